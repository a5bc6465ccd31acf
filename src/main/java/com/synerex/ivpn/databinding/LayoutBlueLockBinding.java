/*
 * Typed handle for the layout_blue_lock layout, exposing two ImageViews as lockDownBlue and
 * lockUpBlue. The constructor stores them in that parameter order, which a subclass must follow.
 * Every inflate and bind overload ends in a ViewDataBinding call with layout_blue_lock. Overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class LayoutBlueLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lockDownBlue;

  @NonNull
  public final ImageView lockUpBlue;

  protected LayoutBlueLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lockDownBlue, ImageView lockUpBlue) {
    // The parent constructor must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.lockDownBlue = lockDownBlue;
    this.lockUpBlue = lockUpBlue;
  }

  @NonNull
  public static LayoutBlueLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlueLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_blue_lock into root, attaching only if attachToRoot is true, and returns the
    // binding for the new views.
    return ViewDataBinding.<LayoutBlueLockBinding>inflateInternal(inflater, R.layout.layout_blue_lock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBlueLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlueLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the inflated root is returned without being attached anywhere.
    return ViewDataBinding.<LayoutBlueLockBinding>inflateInternal(inflater, R.layout.layout_blue_lock, null, false, component);
  }

  public static LayoutBlueLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBlueLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects a view tree from layout_blue_lock.
    return (LayoutBlueLockBinding)bind(component, view, R.layout.layout_blue_lock);
  }
}
