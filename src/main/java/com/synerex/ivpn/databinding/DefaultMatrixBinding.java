/*
 * Typed handle for the default_matrix layout, exposing head and tail images for two matrices. The
 * home binding includes this layout into its slot 6 and casts the result to this type, while the
 * static methods inflate or bind it on its own through R.layout.default_matrix.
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

public abstract class DefaultMatrixBinding extends ViewDataBinding {
  @NonNull
  public final ImageView matrix1Head;

  @NonNull
  public final ImageView matrix1Tail;

  @NonNull
  public final ImageView matrix2Head;

  @NonNull
  public final ImageView matrix2Tail;

  /**
   * Parameters come in the order matrix1 head, matrix1 tail, matrix2 head, matrix2 tail; all four
   * are ImageViews, so a subclass passing them out of order would still compile but bind the wrong
   * images.
   */
  protected DefaultMatrixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView matrix1Head, ImageView matrix1Tail, ImageView matrix2Head, ImageView matrix2Tail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matrix1Head = matrix1Head;
    this.matrix1Tail = matrix1Tail;
    this.matrix2Head = matrix2Head;
    this.matrix2Tail = matrix2Tail;
  }

  @NonNull
  public static DefaultMatrixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the overloads without one pass DataBindingUtil's default
   * component here.
   */
  @NonNull
  @Deprecated
  public static DefaultMatrixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultMatrixBinding>inflateInternal(inflater, R.layout.default_matrix, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultMatrixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DefaultMatrixBinding>inflateInternal(inflater, R.layout.default_matrix, null, false, component);
  }

  /**
   * The view must be the root of a default_matrix layout; the result is cast to this type.
   */
  public static DefaultMatrixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultMatrixBinding bind(@NonNull View view, @Nullable Object component) {
    return (DefaultMatrixBinding)bind(component, view, R.layout.default_matrix);
  }
}
