/*
 * Declares the view fields of the list dialog layout and the static factories that produce them.
 * Each inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_list_view, and the data binding library builds the concrete subclass, which
 * fills the fields through the protected constructor. The overloads without a binding component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.tormefen.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormefen.baselib.R;

/**
 * Holds the views of R.layout.dialog_list_view: container, title, search box, list, empty text and button row.
 */
public abstract class DialogListViewBinding extends ViewDataBinding {
    @NonNull
    public final Button bPositive;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ListView listviewDialog;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in field-name order, not layout order, already cast by the subclass from its
     * bindings array. _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected DialogListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bPositive
        , EditText etSearch
        , ImageView ivClose
        , ListView listviewDialog
        , LinearLayout llButton
        , RelativeLayout rlContainer
        , RelativeLayout rlSearch
        , RelativeLayout rlTitle
        , TextView tvNoData
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bPositive = bPositive;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.listviewDialog = listviewDialog;
        this.llButton = llButton;
        this.rlContainer = rlContainer;
        this.rlSearch = rlSearch;
        this.rlTitle = rlTitle;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates against the given parent. With attachToRoot false, the parent only supplies layout
     * params and the new root is not added to it.
     */
    @NonNull
    public static DialogListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogListViewBinding>inflateInternal(inflater, R.layout.dialog_list_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout attributes have nothing to be resolved against, and
        // the view is left unattached.
        return ViewDataBinding.<DialogListViewBinding>inflateInternal(inflater, R.layout.dialog_list_view, null, false, bindingComponent);
    }
    @NonNull
    public static DialogListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogListViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks the library for the binding of a view that is already inflated, identified by this
        // layout id. The cast assumes the view really came from dialog_list_view.
        return (DialogListViewBinding)bind(bindingComponent, view, R.layout.dialog_list_view);
    }
}
