/*
 * Declares typed references to the views of the activity_home2 layout, plus the static methods
 * that create a binding for it. Each inflate or bind overload that takes no component supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload asks
 * ViewDataBinding to inflate or bind against R.layout.activity_home2. The library then builds the
 * concrete subclass, which hands every view to the protected constructor. All fields are final, so
 * they are set once there and never reassigned.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

/**
 * Views are stored as public final fields, so callers reach them directly, as in
 * binding.btnConnectVpn, rather than through findViewById.
 */
public abstract class ActivityHome2Binding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final AppCompatImageView btnChangeLocation;

  @NonNull
  public final AppCompatImageView btnConnectVpn;

  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final AppCompatImageView btnUpgradeToProVersion;

  @NonNull
  public final RelativeLayout connectProgressBar;

  @NonNull
  public final AppCompatImageView icUpgradeToProVersion;

  @NonNull
  public final AppCompatImageView ivBlueBackground;

  @NonNull
  public final AppCompatImageView ivBlueGradientBackground;

  @NonNull
  public final AppCompatImageView ivGreenBackground;

  @NonNull
  public final AppCompatImageView ivGreenGradientBackground;

  /**
   * layoutBlueLock, layoutCircleMatrix, layoutGreenLock and matrix hold bindings of included
   * layouts, not views. Their own views are reached through those binding objects.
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
   * Despite its name, this is whichever ConstraintLayout the subclass passes in this position. It
   * need not be the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final AppCompatImageView statusCircle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvConnectVpn;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvLocation;

  /**
   * Arguments are assigned purely by position. Many share a type (thirteen AppCompatImageView,
   * eight RelativeLayout, six TextView), so a subclass that swaps two of them still compiles but
   * silently puts views into the wrong fields.
   */
  protected ActivityHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, AppCompatImageView btnChangeLocation, AppCompatImageView btnConnectVpn,
      AppCompatImageView btnSettings, AppCompatImageView btnUpgradeToProVersion,
      RelativeLayout connectProgressBar, AppCompatImageView icUpgradeToProVersion,
      AppCompatImageView ivBlueBackground, AppCompatImageView ivBlueGradientBackground,
      AppCompatImageView ivGreenBackground, AppCompatImageView ivGreenGradientBackground,
      LayoutBlueLockBinding layoutBlueLock, LayoutCircleMatrixBinding layoutCircleMatrix,
      LayoutGreenLockBinding layoutGreenLock, LinearLayout llInfo, LinearLayout llStatus,
      LinearLayout llTime, RelativeLayout lock, DefaultMatrixBinding matrix,
      RelativeLayout progressBar, RelativeLayout rlChangeLocation, RelativeLayout rlConnectVpn,
      RelativeLayout rlLocks, RelativeLayout rlTitle, RelativeLayout rlUpgradeToProVersion,
      ConstraintLayout rootView, TextView status, AppCompatImageView statusCircle, TextView time,
      TextView tvConnectVpn, TextView tvIpAddress, TextView tvLocation) {
    // _localFieldCount sizes the superclass's table of observed fields. Only the subclass knows
    // how many it registers.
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
   * Supplies DataBindingUtil's default component. With attachToRoot false, the root argument only
   * lends layout params to the inflated tree.
   */
  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, so no cast is needed
    // here.
    return ViewDataBinding.<ActivityHome2Binding>inflateInternal(inflater, R.layout.activity_home2, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent, for a layout that will be given to setContentView or attached
   * by the caller later.
   */
  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree is detached and the
    // caller must add getRoot() itself.
    return ViewDataBinding.<ActivityHome2Binding>inflateInternal(inflater, R.layout.activity_home2, null, false, component);
  }

  /**
   * Binds an already inflated activity_home2 view tree instead of inflating a new one.
   */
  public static ActivityHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given binding component, passed as a plain Object.
   */
  @Deprecated
  public static ActivityHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the static bind inherited from ViewDataBinding, not to
    // an overload of this class. Its result is then cast to this type using the layout id.
    return (ActivityHome2Binding)bind(component, view, R.layout.activity_home2);
  }
}
