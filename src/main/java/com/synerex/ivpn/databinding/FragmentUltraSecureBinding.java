/*
 * Typed handle for the fragment_ultra_secure layout, with its lone Button exposed as btnNext. Each
 * inflate and bind overload ends in a ViewDataBinding call carrying that layout id. Overloads that
 * take no component use DataBindingUtil's default component and delegate to the deprecated
 * versions that accept one.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public abstract class FragmentUltraSecureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  protected FragmentUltraSecureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  @NonNull
  public static FragmentUltraSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUltraSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ultra_secure under root, attaching it only when attachToRoot is true, and
    // returns the matching binding.
    return ViewDataBinding.<FragmentUltraSecureBinding>inflateInternal(inflater, R.layout.fragment_ultra_secure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUltraSecureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUltraSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller receives a root view not
    // attached to any container.
    return ViewDataBinding.<FragmentUltraSecureBinding>inflateInternal(inflater, R.layout.fragment_ultra_secure, null, false, component);
  }

  public static FragmentUltraSecureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUltraSecureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the view to have come from
    // fragment_ultra_secure.
    return (FragmentUltraSecureBinding)bind(component, view, R.layout.fragment_ultra_secure);
  }
}
