/*
 * Typed handle for the premium plan layout, holding its views and seven nested bindings: a title,
 * three service blocks and three price blocks. The service blocks share one binding type, as do
 * the price blocks, so each field is a separate instance of the same included layout. Static
 * inflate and bind methods go through R.layout.activity_premium_plan, and the non-deprecated
 * overloads supply DataBindingUtil's default component.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public abstract class ActivityPremiumPlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView btnRestoreSubscription;

  @NonNull
  public final ImageView btnStartNow;

  /**
   * First of three fields typed LayoutPremiumPlanServicesBinding; only the field name tells them
   * apart.
   */
  @NonNull
  public final LayoutPremiumPlanServicesBinding firstServices;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView midContent1;

  @NonNull
  public final TextView midSubTitle1;

  @NonNull
  public final TextView midTitle2;

  @NonNull
  public final TextView midTitle3;

  /**
   * price1 to price3 are three instances of the same price layout binding, told apart only by
   * field.
   */
  @NonNull
  public final LayoutPremiumPlanPricesBinding price1;

  @NonNull
  public final LayoutPremiumPlanPricesBinding price2;

  @NonNull
  public final LayoutPremiumPlanPricesBinding price3;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Typed as a RelativeLayout container, not a ProgressBar.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed only as View.
   */
  @NonNull
  public final View rowDevider;

  @NonNull
  public final LayoutPremiumPlanServicesBinding secondServices;

  @NonNull
  public final LinearLayout servicesBackground;

  @NonNull
  public final TextView termOfService;

  @NonNull
  public final LayoutPremiumPlanServicesBinding thirdServices;

  @NonNull
  public final LayoutDefaultTitleBinding title;

  @NonNull
  public final RelativeLayout titleBackground;

  /**
   * Parameters follow the alphabetical order of the field names; a subclass must pass its mapped
   * slots in exactly this order, since neighbours such as price1 to price3 or midTitle2 and
   * midTitle3 share a type, and a swap would still compile but bind the wrong view.
   */
  protected ActivityPremiumPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, ImageView btnRestoreSubscription, ImageView btnStartNow,
      LayoutPremiumPlanServicesBinding firstServices, LinearLayout footer, TextView midContent1,
      TextView midSubTitle1, TextView midTitle2, TextView midTitle3,
      LayoutPremiumPlanPricesBinding price1, LayoutPremiumPlanPricesBinding price2,
      LayoutPremiumPlanPricesBinding price3, TextView privacyPolicy, RelativeLayout progressBar,
      RelativeLayout rootView, View rowDevider, LayoutPremiumPlanServicesBinding secondServices,
      LinearLayout servicesBackground, TextView termOfService,
      LayoutPremiumPlanServicesBinding thirdServices, LayoutDefaultTitleBinding title,
      RelativeLayout titleBackground) {
    // Every field is final and set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.btnRestoreSubscription = btnRestoreSubscription;
    this.btnStartNow = btnStartNow;
    this.firstServices = firstServices;
    this.footer = footer;
    this.midContent1 = midContent1;
    this.midSubTitle1 = midSubTitle1;
    this.midTitle2 = midTitle2;
    this.midTitle3 = midTitle3;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rowDevider = rowDevider;
    this.secondServices = secondServices;
    this.servicesBackground = servicesBackground;
    this.termOfService = termOfService;
    this.thirdServices = thirdServices;
    this.title = title;
    this.titleBackground = titleBackground;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityPremiumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the inflate overloads without one pass DataBindingUtil's
   * default component here.
   */
  @NonNull
  @Deprecated
  public static ActivityPremiumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumPlanBinding>inflateInternal(inflater, R.layout.activity_premium_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityPremiumPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumPlanBinding>inflateInternal(inflater, R.layout.activity_premium_plan, null, false, component);
  }

  public static ActivityPremiumPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_premium_plan layout; the result is cast to this type.
   */
  @Deprecated
  public static ActivityPremiumPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPremiumPlanBinding)bind(component, view, R.layout.activity_premium_plan);
  }
}
