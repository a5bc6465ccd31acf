/*
 * Holds typed references to the two buttons and the title text of the trial-expired half alert
 * dialog layout, and offers static factories that create or attach that binding. Each inflate
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated Object-taking twin. That twin hands
 * R.layout.layout_trial_expired_half_alert_dialog to ViewDataBinding.inflateInternal, while bind
 * does the same for a view tree that already exists. The view fields are final and set once in the
 * constructor, so callers can read them as soon as inflate or bind returns.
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

public abstract class LayoutTrialExpiredHalfAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already looked up by the concrete subclass; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected LayoutTrialExpiredHalfAlertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnUpgrade, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnUpgrade = btnUpgrade;
    this.title = title;
  }

  @NonNull
  public static LayoutTrialExpiredHalfAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTrialExpiredHalfAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTrialExpiredHalfAlertDialogBinding>inflateInternal(inflater, R.layout.layout_trial_expired_half_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrialExpiredHalfAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTrialExpiredHalfAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated tree has no parent and gets no layout
    // params from one; the caller decides where to attach it.
    return ViewDataBinding.<LayoutTrialExpiredHalfAlertDialogBinding>inflateInternal(inflater, R.layout.layout_trial_expired_half_alert_dialog, null, false, component);
  }

  public static LayoutTrialExpiredHalfAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutTrialExpiredHalfAlertDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the cast narrows
    // it to this type.
    return (LayoutTrialExpiredHalfAlertDialogBinding)bind(component, view, R.layout.layout_trial_expired_half_alert_dialog);
  }
}
