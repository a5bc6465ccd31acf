/*
 * Binding type for the base library's custom dialog layout, exposing eight views as public final
 * fields that never change after construction. inflate builds the tree from R.layout.dialog_custom
 * and returns the matching binding. bind wraps a tree that is already inflated; the mapper accepts
 * it only when its root carries the "layout/dialog_custom_0" tag. The overloads without a
 * component pass the library's default one.
 */
package com.tormefen.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormefen.baselib.R;

/**
 * Holds the views of R.layout.dialog_custom: title row, content area and button row.
 */
public abstract class DialogCustomBinding extends ViewDataBinding {
    @NonNull
    public final Button bNegative;
    @NonNull
    public final Button bPositive;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final RelativeLayout rlCancel;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses must pass the views cast to these types and in this exact order; each is then
     * assigned to the field of the same name.
     */
    protected DialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bNegative
        , Button bPositive
        , ImageView ivClose
        , LinearLayout llButton
        , RelativeLayout rlCancel
        , RelativeLayout rlContent
        , RelativeLayout rlTitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bNegative = bNegative;
        this.bPositive = bPositive;
        this.ivClose = ivClose;
        this.llButton = llButton;
        this.rlCancel = rlCancel;
        this.rlContent = rlContent;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot true gets the tree added as a child; with false, a
        // non-null root only supplies layout parameters.
        return ViewDataBinding.<DialogCustomBinding>inflateInternal(inflater, R.layout.dialog_custom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the tree is returned detached and without parent layout
        // parameters.
        return ViewDataBinding.<DialogCustomBinding>inflateInternal(inflater, R.layout.dialog_custom, null, false, bindingComponent);
    }
    @NonNull
    public static DialogCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCustomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The mapper throws IllegalArgumentException for a view tagged for another layout and
        // RuntimeException for an untagged one.
        return (DialogCustomBinding)bind(bindingComponent, view, R.layout.dialog_custom);
    }
}
