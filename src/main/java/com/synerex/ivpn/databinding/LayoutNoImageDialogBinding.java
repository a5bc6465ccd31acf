/*
 * Base binding for a two-button dialog layout without an image, exposing close and OK Buttons plus
 * title and content TextViews as final fields assigned once by the subclass constructor. Each
 * inflate overload reaches inflateInternal with R.layout.layout_no_image_dialog. The short forms
 * supply DataBindingUtil's default component, and the inflater-only forms use a null parent with
 * no attach. bind wraps a view tree already inflated from this layout.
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

public abstract class LayoutNoImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes views in this parameter order, which differs from their slot order in the
   * mapped array.
   */
  protected LayoutNoImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnOk, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static LayoutNoImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoImageDialogBinding>inflateInternal(inflater, R.layout.layout_no_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so no parent is used and
    // the result stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoImageDialogBinding>inflateInternal(inflater, R.layout.layout_no_image_dialog, null, false, component);
  }

  public static LayoutNoImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoImageDialogBinding)bind(component, view, R.layout.layout_no_image_dialog);
  }
}
