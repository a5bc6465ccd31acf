/*
 * Declares the session screen binding: text views named country, downloaded, uploaded, time and
 * username, a country image, the root layout and the nested title binding. Each is a final public
 * field set once through the protected constructor. The static factories inflate the session
 * layout or wrap an existing view. The shorter overloads pass DataBindingUtil's default component
 * to the deprecated ones.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public abstract class ActivityYourSessionBinding extends ViewDataBinding {
    @NonNull
    public final TextView country;
    @NonNull
    public final TextView downloaded;
    @NonNull
    public final ImageView imgCountry;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView time;
    /**
     * The title is the nested binding of an included layout, not a plain view.
     */
    @NonNull
    public final LayoutDefaultTitleBinding title;
    @NonNull
    public final TextView uploaded;
    @NonNull
    public final TextView username;

    /**
     * _localFieldCount goes to the parent unchanged and sets how many slots it observes; every
     * view argument is stored as given.
     */
    protected ActivityYourSessionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView country
        , TextView downloaded
        , ImageView imgCountry
        , RelativeLayout rootView
        , TextView time
        , LayoutDefaultTitleBinding title
        , TextView uploaded
        , TextView username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.country = country;
        this.downloaded = downloaded;
        this.imgCountry = imgCountry;
        this.rootView = rootView;
        this.time = time;
        this.title = title;
        this.uploaded = uploaded;
        this.username = username;
    }

    /**
     * When attachToRoot is true the tree is added to root; when it is false, root is used only for
     * layout parameters.
     */
    @NonNull
    public static ActivityYourSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYourSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityYourSessionBinding>inflateInternal(inflater, R.layout.activity_your_session, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityYourSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, whatever component is given.
     */
    @NonNull
    @Deprecated
    public static ActivityYourSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityYourSessionBinding>inflateInternal(inflater, R.layout.activity_your_session, null, false, bindingComponent);
    }
    /**
     * Attaches to a view inflated from the session layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityYourSessionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYourSessionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityYourSessionBinding)bind(bindingComponent, view, R.layout.activity_your_session);
    }
}
