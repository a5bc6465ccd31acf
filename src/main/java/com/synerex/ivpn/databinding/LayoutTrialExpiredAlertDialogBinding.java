/*
 * Binding type for the trial-expired alert layout, holding its progress container, three buttons
 * and title as public final fields fixed at construction. The static inflate methods build the
 * tree from R.layout.layout_trial_expired_alert_dialog and return its binding. bind wraps a view
 * already inflated from that layout. Overloads without a component forward to the deprecated ones
 * using the library's default component.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public abstract class LayoutTrialExpiredAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adProgressBar;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final Button btnWatchAdVideo;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already cast, and a subclass must supply them in exactly this order: progress
   * container, close, upgrade, watch-video, title.
   */
  protected LayoutTrialExpiredAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adProgressBar, Button btnClose, Button btnUpgrade, Button btnWatchAdVideo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adProgressBar = adProgressBar;
    this.btnClose = btnClose;
    this.btnUpgrade = btnUpgrade;
    this.btnWatchAdVideo = btnWatchAdVideo;
    this.title = title;
  }

  @NonNull
  public static LayoutTrialExpiredAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrialExpiredAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the new tree as a child. Otherwise the tree
    // stays detached, and a non-null root only supplies layout parameters.
    return ViewDataBinding.<LayoutTrialExpiredAlertDialogBinding>inflateInternal(inflater, R.layout.layout_trial_expired_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrialExpiredAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrialExpiredAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.<LayoutTrialExpiredAlertDialogBinding>inflateInternal(inflater, R.layout.layout_trial_expired_alert_dialog, null, false, component);
  }

  public static LayoutTrialExpiredAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrialExpiredAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (LayoutTrialExpiredAlertDialogBinding)bind(component, view, R.layout.layout_trial_expired_alert_dialog);
  }
}
