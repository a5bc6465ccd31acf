/*
 * Typed handle for the fragment_high_speed layout, exposing its single Button as btnNext. The
 * inflate overloads and bind overloads all resolve to ViewDataBinding calls with that layout id.
 * Variants without a component argument substitute DataBindingUtil's default component and forward
 * to the deprecated forms.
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

public abstract class FragmentHighSpeedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  protected FragmentHighSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  @NonNull
  public static FragmentHighSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_high_speed into root, attaching only if attachToRoot is true, and returns
    // the binding tied to the new views.
    return ViewDataBinding.<FragmentHighSpeedBinding>inflateInternal(inflater, R.layout.fragment_high_speed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHighSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root comes back detached from any container.
    return ViewDataBinding.<FragmentHighSpeedBinding>inflateInternal(inflater, R.layout.fragment_high_speed, null, false, component);
  }

  public static FragmentHighSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHighSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated; the cast holds only if the view was
    // inflated from fragment_high_speed.
    return (FragmentHighSpeedBinding)bind(component, view, R.layout.fragment_high_speed);
  }
}
