/*
 * Declares the terms screen binding: a background image, the root layout, the nested title binding
 * and a WebView, each a final public field set once through the protected constructor. The static
 * factories inflate the terms layout or wrap an existing view. The factories without a component
 * pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.synerex.ivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public abstract class ActivityTermBinding extends ViewDataBinding {
    @NonNull
    public final ImageView colorHomeBackground;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LayoutDefaultTitleBinding title;
    /**
     * Nothing here loads content into the web view; callers reach it only through this field.
     */
    @NonNull
    public final WebView webView;

    protected ActivityTermBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView colorHomeBackground
        , RelativeLayout rootView
        , LayoutDefaultTitleBinding title
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorHomeBackground = colorHomeBackground;
        this.rootView = rootView;
        this.title = title;
        this.webView = webView;
    }

    /**
     * attachToRoot decides whether the new tree is added to root or root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityTermBinding>inflateInternal(inflater, R.layout.activity_term, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityTermBinding>inflateInternal(inflater, R.layout.activity_term, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from the terms layout.
     */
    @NonNull
    public static ActivityTermBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTermBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityTermBinding)bind(bindingComponent, view, R.layout.activity_term);
    }
}
