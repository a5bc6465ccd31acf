/*
 * Base binding for the green lock layout, holding its two ImageViews as final fields that the
 * subclass constructor sets once. Every static inflate overload ends in inflateInternal with
 * R.layout.layout_green_lock. The short forms fill in DataBindingUtil's default component, and the
 * inflater-only form passes a null parent with attachToRoot false. bind attaches a binding to a
 * view that was already inflated from the same layout.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public abstract class LayoutGreenLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lockDownGreen;

  @NonNull
  public final ImageView lockUpGreen;

  protected LayoutGreenLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lockDownGreen, ImageView lockUpGreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockDownGreen = lockDownGreen;
    this.lockUpGreen = lockUpGreen;
  }

  @NonNull
  public static LayoutGreenLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplying the default component lets callers skip the deprecated overload that takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGreenLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGreenLockBinding>inflateInternal(inflater, R.layout.layout_green_lock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGreenLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGreenLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root comes back unattached, and with no parent the layout params from the XML
    // root are not applied.
    return ViewDataBinding.<LayoutGreenLockBinding>inflateInternal(inflater, R.layout.layout_green_lock, null, false, component);
  }

  public static LayoutGreenLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGreenLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGreenLockBinding)bind(component, view, R.layout.layout_green_lock);
  }
}
