/*
 * Declares the one-field binding for a dialog menu item and its static factories. Every inflate
 * and bind overload resolves R.layout.item_dialog_menu through ViewDataBinding, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.tormefen.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormefen.baselib.R;

/**
 * Holds the single view of R.layout.item_dialog_menu, its text.
 */
public abstract class ItemDialogMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvText;

    /**
     * tvText arrives already cast by the subclass; _localFieldCount is the number of observable
     * fields ViewDataBinding should track.
     */
    protected ItemDialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    @NonNull
    public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the inflated item is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDialogMenuBinding>inflateInternal(inflater, R.layout.item_dialog_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the item's own layout attributes have no parent to
        // resolve against until it is added somewhere.
        return ViewDataBinding.<ItemDialogMenuBinding>inflateInternal(inflater, R.layout.item_dialog_menu, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDialogMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDialogMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, looked up by this layout id; the cast presumes
        // the view is an item_dialog_menu root.
        return (ItemDialogMenuBinding)bind(bindingComponent, view, R.layout.item_dialog_menu);
    }
}
