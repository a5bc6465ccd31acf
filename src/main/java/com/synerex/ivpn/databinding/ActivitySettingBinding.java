/*
 * Declares the settings screen binding: one public field for each view the screen code reaches,
 * plus the nested title binding. Static factories either inflate the settings layout or attach to
 * a view tree that is already inflated. The fields are final and are set once by the subclass
 * through the protected constructor. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnAboutUs;
    @NonNull
    public final ImageView btnContactSupport;
    @NonNull
    public final ImageView btnFaq;
    @NonNull
    public final ImageView btnGoPremium;
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final ImageView colorHomeBackground;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout rlGoPremium;
    @NonNull
    public final RelativeLayout rootView;
    /**
     * The title bar is an included layout with its own binding, not a plain view.
     */
    @NonNull
    public final LayoutDefaultTitleBinding title;

    /**
     * _localFieldCount tells the parent how many observed slots the subclass uses; the settings
     * subclass passes 1, for the title.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnAboutUs
        , ImageView btnContactSupport
        , ImageView btnFaq
        , ImageView btnGoPremium
        , ImageView btnShare
        , ImageView colorHomeBackground
        , ImageView icon
        , RelativeLayout rlGoPremium
        , RelativeLayout rootView
        , LayoutDefaultTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAboutUs = btnAboutUs;
        this.btnContactSupport = btnContactSupport;
        this.btnFaq = btnFaq;
        this.btnGoPremium = btnGoPremium;
        this.btnShare = btnShare;
        this.colorHomeBackground = colorHomeBackground;
        this.icon = icon;
        this.rlGoPremium = rlGoPremium;
        this.rootView = rootView;
        this.title = title;
    }

    /**
     * When attachToRoot is true the new view is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the new root gets no layout parameters from a container until
     * something attaches it.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from the settings layout instead of inflating a new one.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
