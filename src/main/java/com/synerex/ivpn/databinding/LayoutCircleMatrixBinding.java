/*
 * Typed handle for the layout_circle_matrix layout, exposing five ImageViews as circle1 through
 * circle5. The constructor only stores them, in numeric order. The inflate overloads and bind
 * overloads all resolve to ViewDataBinding calls with layout_circle_matrix. Those without a
 * component argument substitute DataBindingUtil's default component and forward to the deprecated
 * versions.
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

public abstract class LayoutCircleMatrixBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ImageView circle4;

  @NonNull
  public final ImageView circle5;

  protected LayoutCircleMatrixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circle1, ImageView circle2, ImageView circle3, ImageView circle4, ImageView circle5) {
    // Java requires the parent constructor to run before these fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
  }

  @NonNull
  public static LayoutCircleMatrixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleMatrixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_circle_matrix under root, attaching only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<LayoutCircleMatrixBinding>inflateInternal(inflater, R.layout.layout_circle_matrix, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleMatrixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag leave the returned root unattached to any container.
    return ViewDataBinding.<LayoutCircleMatrixBinding>inflateInternal(inflater, R.layout.layout_circle_matrix, null, false, component);
  }

  public static LayoutCircleMatrixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleMatrixBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for a view from
    // layout_circle_matrix.
    return (LayoutCircleMatrixBinding)bind(component, view, R.layout.layout_circle_matrix);
  }
}
