/*
 * Typed handle for the item_location layout, exposing three ImageViews (checked, imgAvatar,
 * imgOptimize) and two TextViews (pro, tvName). The constructor only stores the views it receives.
 * Its parameters are in alphabetical order of field name, so a subclass building it must pass
 * views in that order rather than layout order. The inflate and bind overloads all reach
 * ViewDataBinding with item_location, substituting DataBindingUtil's default component when none
 * is given.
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

public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgOptimize;

  @NonNull
  public final TextView pro;

  @NonNull
  public final TextView tvName;

  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checked, ImageView imgAvatar, ImageView imgOptimize, TextView pro, TextView tvName) {
    // The parent constructor is called before any field is set, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.imgAvatar = imgAvatar;
    this.imgOptimize = imgOptimize;
    this.pro = pro;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_location under root, attaching only when attachToRoot is true, and returns the
    // binding for the new row view.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned row view is attached to nothing.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from item_location.
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
