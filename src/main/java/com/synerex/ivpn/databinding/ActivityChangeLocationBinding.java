/*
 * Exposes typed references to the views of the activity_change_location layout: a location
 * RecyclerView, a premium footer with title and content text, and two nested bindings for included
 * layouts. The static inflate overloads all reach inflateInternal with
 * R.layout.activity_change_location, and bind wraps an already inflated view; the concrete
 * subclass supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.ivpn.R;

public abstract class ActivityChangeLocationBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnPremiumFooter;

  @NonNull
  public final ImageView colorHomeBackground;

  /**
   * Binding of a single included item_location layout, separate from the rows of rcLocation.
   */
  @NonNull
  public final ItemLocationBinding optimize;

  @NonNull
  public final RecyclerView rcLocation;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutDefaultTitleBinding title;

  @NonNull
  public final TextView tvFooterContent;

  @NonNull
  public final TextView tvFooterTitle;

  /**
   * _localFieldCount is 2 in the subclass, one each for title and optimize, the two child bindings
   * it observes.
   */
  protected ActivityChangeLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnPremiumFooter, ImageView colorHomeBackground,
      ItemLocationBinding optimize, RecyclerView rcLocation, RelativeLayout rootView,
      LayoutDefaultTitleBinding title, TextView tvFooterContent, TextView tvFooterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremiumFooter = btnPremiumFooter;
    this.colorHomeBackground = colorHomeBackground;
    this.optimize = optimize;
    this.rcLocation = rcLocation;
    this.rootView = rootView;
    this.title = title;
    this.tvFooterContent = tvFooterContent;
    this.tvFooterTitle = tvFooterTitle;
  }

  @NonNull
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the parentless variant below, passing the same layout
    // id.
    return ViewDataBinding.<ActivityChangeLocationBinding>inflateInternal(inflater, R.layout.activity_change_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller adds the root view to a container
    // itself.
    return ViewDataBinding.<ActivityChangeLocationBinding>inflateInternal(inflater, R.layout.activity_change_location, null, false, component);
  }

  public static ActivityChangeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_change_location.
    return (ActivityChangeLocationBinding)bind(component, view, R.layout.activity_change_location);
  }
}
