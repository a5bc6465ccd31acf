/*
 * Base binding for an HTML dialog layout, exposing its close Button and its WebView as final
 * fields set by the subclass constructor. Every inflate overload ends in inflateInternal with
 * R.layout.layout_html_dialog, and the shorter forms fill in DataBindingUtil's default component.
 * bind instead attaches to a view tree that is already inflated.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public abstract class LayoutHtmlDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final WebView webView;

  protected LayoutHtmlDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.webView = webView;
  }

  @NonNull
  public static LayoutHtmlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHtmlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, but the binding for the layout's own
    // root is returned either way.
    return ViewDataBinding.<LayoutHtmlDialogBinding>inflateInternal(inflater, R.layout.layout_html_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHtmlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHtmlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHtmlDialogBinding>inflateInternal(inflater, R.layout.layout_html_dialog, null, false, component);
  }

  public static LayoutHtmlDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHtmlDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_html_dialog; the layout id is
    // passed along so the matching binding is resolved.
    return (LayoutHtmlDialogBinding)bind(component, view, R.layout.layout_html_dialog);
  }
}
