/*
 * Declares the binding for a single-text list item, holding the text view and two image views,
 * along with its static factories. Every overload resolves R.layout.item_single_text through
 * ViewDataBinding. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one.
 */
package com.tormefen.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormefen.baselib.R;

/**
 * Holds the views of R.layout.item_single_text: the text, its check mark and its edit mark.
 */
public abstract class ItemSingleTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final TextView tvText;

    /**
     * Views come in field-name order, ivCheck, ivEdit, tvText, already cast by the subclass, not
     * in the order they appear in the layout.
     */
    protected ItemSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCheck
        , ImageView ivEdit
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivEdit = ivEdit;
        this.tvText = tvText;
    }

    @NonNull
    public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses root for layout params but does not attach, since attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSingleTextBinding>inflateInternal(inflater, R.layout.item_single_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the item stands alone until added to a
        // container.
        return ViewDataBinding.<ItemSingleTextBinding>inflateInternal(inflater, R.layout.item_single_text, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSingleTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSingleTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or builds the binding for an already inflated item_single_text view; the cast
        // presumes that layout.
        return (ItemSingleTextBinding)bind(bindingComponent, view, R.layout.item_single_text);
    }
}
