/*
 * Typed handle for the policy layout, exposing a background image, the root view, a WebView and
 * the binding of the included default title layout. Static inflate and bind methods use
 * R.layout.activity_policy, and the non-deprecated overloads pass DataBindingUtil's default
 * component.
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

public abstract class ActivityPolicyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView colorHomeBackground;
    @NonNull
    public final RelativeLayout rootView;
    /**
     * A nested binding, not a view; the title's own views are reached through it, and the subclass
     * registers it as contained.
     */
    @NonNull
    public final LayoutDefaultTitleBinding title;
    @NonNull
    public final WebView webView;

    /**
     * Each field is final and set once here from the subclass's mapped slots; localFieldCount
     * counts the fields the subclass observes.
     */
    protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
     */
    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an activity_policy layout; the result is cast to this type.
     */
    @NonNull
    public static ActivityPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPolicyBinding)bind(bindingComponent, view, R.layout.activity_policy);
    }
}
