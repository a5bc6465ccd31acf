/*
 * Base binding for a premium plan services layout holding two icon and text pairs, exposed as
 * final ImageView and TextView fields that the subclass constructor sets once. Every inflate
 * overload reaches inflateInternal with R.layout.layout_premium_plan_services. The shorter forms
 * fill in DataBindingUtil's default component, and the inflater-only forms use a null parent
 * without attaching. bind wraps a view tree already inflated from this layout.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public abstract class LayoutPremiumPlanServicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Parameter order is icon1, icon2, text1, text2, while the mapped slots alternate icon and text,
   * so the subclass must reorder them.
   */
  protected LayoutPremiumPlanServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon1, ImageView icon2, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static LayoutPremiumPlanServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumPlanServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPremiumPlanServicesBinding>inflateInternal(inflater, R.layout.layout_premium_plan_services, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPremiumPlanServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which uses a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumPlanServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPremiumPlanServicesBinding>inflateInternal(inflater, R.layout.layout_premium_plan_services, null, false, component);
  }

  public static LayoutPremiumPlanServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPremiumPlanServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_premium_plan_services.
    return (LayoutPremiumPlanServicesBinding)bind(component, view, R.layout.layout_premium_plan_services);
  }
}
