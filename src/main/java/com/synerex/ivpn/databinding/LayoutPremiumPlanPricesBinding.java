/*
 * Base binding for a premium plan price row. It exposes the root LinearLayout as background, plus
 * TextViews for the time, discount, discount dash, discount value and price. The fields are final
 * and set once by the subclass constructor. Every inflate overload reaches inflateInternal with
 * R.layout.layout_premium_plan_prices. The shorter forms fill in DataBindingUtil's default
 * component, and the inflater-only forms use a null parent without attaching. bind wraps a view
 * tree already inflated from this layout.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public abstract class LayoutPremiumPlanPricesBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view, the same object the subclass receives in slot 0.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountDash;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView valueDiscount;

  protected LayoutPremiumPlanPricesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, TextView discount, TextView discountDash, TextView price, TextView time, TextView valueDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.discount = discount;
    this.discountDash = discountDash;
    this.price = price;
    this.time = time;
    this.valueDiscount = valueDiscount;
  }

  @NonNull
  public static LayoutPremiumPlanPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumPlanPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; either way the binding for the row's own
    // root is returned.
    return ViewDataBinding.<LayoutPremiumPlanPricesBinding>inflateInternal(inflater, R.layout.layout_premium_plan_prices, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPremiumPlanPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumPlanPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPremiumPlanPricesBinding>inflateInternal(inflater, R.layout.layout_premium_plan_prices, null, false, component);
  }

  public static LayoutPremiumPlanPricesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPremiumPlanPricesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_premium_plan_prices.
    return (LayoutPremiumPlanPricesBinding)bind(component, view, R.layout.layout_premium_plan_prices);
  }
}
