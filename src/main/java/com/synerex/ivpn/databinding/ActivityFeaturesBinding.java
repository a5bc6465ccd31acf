/*
 * Exposes typed references to the views of the activity_features layout: two background images,
 * the root RelativeLayout, and a TabLayout with a ViewPager. It holds no nested bindings, and its
 * static inflate overloads all pass R.layout.activity_features to inflateInternal, while bind
 * wraps an already inflated view.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synerex.ivpn.R;

public abstract class ActivityFeaturesBinding extends ViewDataBinding {

  @NonNull
  public final ImageView colorHomeBackground;

  @NonNull
  public final ImageView homeBackgroundLight;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * This binding only holds the tabs and the pager; it does not link them to each other.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The five fields are the only views it receives; there is no included layout to register.
   */
  protected ActivityFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorHomeBackground, ImageView homeBackgroundLight, RelativeLayout rootView,
      TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorHomeBackground = colorHomeBackground;
    this.homeBackgroundLight = homeBackgroundLight;
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeaturesBinding>inflateInternal(inflater, R.layout.activity_features, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view itself.
    return ViewDataBinding.<ActivityFeaturesBinding>inflateInternal(inflater, R.layout.activity_features, null, false, component);
  }

  public static ActivityFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_features.
    return (ActivityFeaturesBinding)bind(component, view, R.layout.activity_features);
  }
}
