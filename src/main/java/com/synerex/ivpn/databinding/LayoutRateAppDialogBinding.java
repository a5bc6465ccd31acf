/*
 * Binding type for the rate-app dialog layout, exposing its three buttons and two text views as
 * public final fields that the constructor sets once from views a subclass supplies. Callers get
 * an instance in one of two ways. inflate builds the view tree from
 * R.layout.layout_rate_app_dialog and returns its binding. bind wraps a view that was already
 * inflated from that layout. The overloads without a component forward to the deprecated ones,
 * passing the library's default component.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public abstract class LayoutRateAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnNoThanks;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass each view already cast to its type, in exactly this parameter order, and each
   * one is stored in the field of the same name.
   */
  protected LayoutRateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnNoThanks, Button btnOk, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNoThanks = btnNoThanks;
    this.btnOk = btnOk;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static LayoutRateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root as a child;
    // otherwise it is returned detached.
    return ViewDataBinding.<LayoutRateAppDialogBinding>inflateInternal(inflater, R.layout.layout_rate_app_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRateAppDialogBinding>inflateInternal(inflater, R.layout.layout_rate_app_dialog, null, false, component);
  }

  public static LayoutRateAppDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRateAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, since the layout id tells the library which
    // binding class to build for it.
    return (LayoutRateAppDialogBinding)bind(component, view, R.layout.layout_rate_app_dialog);
  }
}
