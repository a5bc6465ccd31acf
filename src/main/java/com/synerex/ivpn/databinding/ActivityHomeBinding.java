/*
 * Declares typed references to the views of the activity_home layout, plus the static methods that
 * create a binding for it. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding with R.layout.activity_home. A concrete subclass supplies every view to the
 * protected constructor, which stores them in final fields. The field names are the same as in
 * ActivityHome2Binding, but image views are typed as plain ImageView.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

/**
 * The two home binding classes share only ViewDataBinding as a common type, so code written
 * against one cannot accept the other even though the field names match.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView btnChangeLocation;

  @NonNull
  public final ImageView btnConnectVpn;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnUpgradeToProVersion;

  @NonNull
  public final RelativeLayout connectProgressBar;

  @NonNull
  public final ImageView icUpgradeToProVersion;

  @NonNull
  public final ImageView ivBlueBackground;

  @NonNull
  public final ImageView ivBlueGradientBackground;

  @NonNull
  public final ImageView ivGreenBackground;

  @NonNull
  public final ImageView ivGreenGradientBackground;

  /**
   * These three fields, along with matrix, hold bindings of included layouts rather than views.
   * Their inner views are reached through them.
   */
  @NonNull
  public final LayoutBlueLockBinding layoutBlueLock;

  @NonNull
  public final LayoutCircleMatrixBinding layoutCircleMatrix;

  @NonNull
  public final LayoutGreenLockBinding layoutGreenLock;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout lock;

  @NonNull
  public final DefaultMatrixBinding matrix;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout rlChangeLocation;

  @NonNull
  public final RelativeLayout rlConnectVpn;

  @NonNull
  public final RelativeLayout rlLocks;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUpgradeToProVersion;

  /**
   * Typed ConstraintLayout and filled from whatever the subclass passes in this position, which
   * need not be the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusCircle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvConnectVpn;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvLocation;

  /**
   * Fields are assigned by position, and many arguments share a type: ten ImageView, eight
   * RelativeLayout, six TextView. A subclass passing two of them in swapped order would compile
   * while mislabeling views.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, ImageView btnChangeLocation, ImageView btnConnectVpn, ImageView btnSettings,
      ImageView btnUpgradeToProVersion, RelativeLayout connectProgressBar,
      ImageView icUpgradeToProVersion, ImageView ivBlueBackground,
      ImageView ivBlueGradientBackground, ImageView ivGreenBackground,
      ImageView ivGreenGradientBackground, LayoutBlueLockBinding layoutBlueLock,
      LayoutCircleMatrixBinding layoutCircleMatrix, LayoutGreenLockBinding layoutGreenLock,
      LinearLayout llInfo, LinearLayout llStatus, LinearLayout llTime, RelativeLayout lock,
      DefaultMatrixBinding matrix, RelativeLayout progressBar, RelativeLayout rlChangeLocation,
      RelativeLayout rlConnectVpn, RelativeLayout rlLocks, RelativeLayout rlTitle,
      RelativeLayout rlUpgradeToProVersion, ConstraintLayout rootView, TextView status,
      ImageView statusCircle, TextView time, TextView tvConnectVpn, TextView tvIpAddress,
      TextView tvLocation) {
    // _localFieldCount sizes the superclass's table of observed fields. The subclass decides how
    // many it uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.btnChangeLocation = btnChangeLocation;
    this.btnConnectVpn = btnConnectVpn;
    this.btnSettings = btnSettings;
    this.btnUpgradeToProVersion = btnUpgradeToProVersion;
    this.connectProgressBar = connectProgressBar;
    this.icUpgradeToProVersion = icUpgradeToProVersion;
    this.ivBlueBackground = ivBlueBackground;
    this.ivBlueGradientBackground = ivBlueGradientBackground;
    this.ivGreenBackground = ivGreenBackground;
    this.ivGreenGradientBackground = ivGreenGradientBackground;
    this.layoutBlueLock = layoutBlueLock;
    this.layoutCircleMatrix = layoutCircleMatrix;
    this.layoutGreenLock = layoutGreenLock;
    this.llInfo = llInfo;
    this.llStatus = llStatus;
    this.llTime = llTime;
    this.lock = lock;
    this.matrix = matrix;
    this.progressBar = progressBar;
    this.rlChangeLocation = rlChangeLocation;
    this.rlConnectVpn = rlConnectVpn;
    this.rlLocks = rlLocks;
    this.rlTitle = rlTitle;
    this.rlUpgradeToProVersion = rlUpgradeToProVersion;
    this.rootView = rootView;
    this.status = status;
    this.statusCircle = statusCircle;
    this.time = time;
    this.tvConnectVpn = tvConnectVpn;
    this.tvIpAddress = tvIpAddress;
    this.tvLocation = tvLocation;
  }

  /**
   * Fills in DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given R.layout.activity_home, and the type argument sets its return type
    // so no cast is needed.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Form without a parent, for a tree that the caller attaches or gives to setContentView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller receives a detached tree and
    // must add getRoot() itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Wraps an existing activity_home view tree instead of inflating a new one.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given binding component, passed as a plain Object.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the static bind inherited from ViewDataBinding, and its
    // result is cast to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
