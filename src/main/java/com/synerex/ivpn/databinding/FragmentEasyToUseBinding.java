/*
 * Typed handle for the fragment_easy_to_use layout, exposing its one Button as btnNext. Every
 * inflate and bind overload ends in a ViewDataBinding call with that layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated ones.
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

public abstract class FragmentEasyToUseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  protected FragmentEasyToUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  @NonNull
  public static FragmentEasyToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEasyToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding made for the new view tree.
    return ViewDataBinding.<FragmentEasyToUseBinding>inflateInternal(inflater, R.layout.fragment_easy_to_use, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEasyToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEasyToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any container.
    return ViewDataBinding.<FragmentEasyToUseBinding>inflateInternal(inflater, R.layout.fragment_easy_to_use, null, false, component);
  }

  public static FragmentEasyToUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEasyToUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // fragment_easy_to_use.
    return (FragmentEasyToUseBinding)bind(component, view, R.layout.fragment_easy_to_use);
  }
}
