/*
 * Exposes typed references to the views of the activity_about_us layout, including the nested
 * binding for its included default title, and provides the static inflate and bind entry points
 * for that layout. Each inflate overload ends in inflateInternal with R.layout.activity_about_us,
 * and bind attaches to an already inflated view; the concrete subclass fills the fields from the
 * view tree through the protected constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

  @NonNull
  public final TextView androidId;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView btnPrivacyPolicy;

  @NonNull
  public final ImageView btnTermConditions;

  @NonNull
  public final ImageView colorHomeBackground;

  @NonNull
  public final AppCompatEditText edtLogs;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView password;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Binding of the included title layout rather than a plain view, so the title's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutDefaultTitleBinding title;

  @NonNull
  public final TextView version;

  /**
   * _localFieldCount is the number of child bindings the subclass observes, which is 1 here, for
   * the title.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView androidId, TextView appName, ImageView btnPrivacyPolicy,
      ImageView btnTermConditions, ImageView colorHomeBackground, AppCompatEditText edtLogs,
      LinearLayout llProfile, TextView password, RelativeLayout rootView,
      LayoutDefaultTitleBinding title, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.androidId = androidId;
    this.appName = appName;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermConditions = btnTermConditions;
    this.colorHomeBackground = colorHomeBackground;
    this.edtLogs = edtLogs;
    this.llProfile = llProfile;
    this.password = password;
    this.rootView = rootView;
    this.title = title;
    this.version = version;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from activity_about_us.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
