/*
 * Base binding for the alert dialog layout without an image, exposing a title TextView, a content
 * TextView and a close Button as final fields set once by the subclass constructor. Every inflate
 * overload reaches inflateInternal with R.layout.layout_no_image_alert_dialog, and the short ones
 * supply DataBindingUtil's default component. The inflater-only form uses no parent and does not
 * attach. bind wraps a view that was already inflated from this layout.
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

public abstract class LayoutNoImageAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in name order (button, content, title), not in the order the views are
   * mapped, so subclasses must pass their casts to match.
   */
  protected LayoutNoImageAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static LayoutNoImageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoImageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoImageAlertDialogBinding>inflateInternal(inflater, R.layout.layout_no_image_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoImageAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoImageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoImageAlertDialogBinding>inflateInternal(inflater, R.layout.layout_no_image_alert_dialog, null, false, component);
  }

  public static LayoutNoImageAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoImageAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the given component and casts it to this
    // type.
    return (LayoutNoImageAlertDialogBinding)bind(component, view, R.layout.layout_no_image_alert_dialog);
  }
}
