/*
 * Declares the binding for a single-choice list item, holding a radio button and a text view,
 * along with its static factories. Each overload resolves R.layout.item_single_choice through
 * ViewDataBinding. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take one.
 */
package com.tormefen.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormefen.baselib.R;

/**
 * Holds the views of R.layout.item_single_choice: the text and its radio mark.
 */
public abstract class ItemSingleChoiceBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbChoice;
    @NonNull
    public final TextView tvText;

    /**
     * Parameters follow field-name order, rbChoice before tvText, whatever order the views have in
     * the layout; the subclass supplies them already cast.
     */
    protected ItemSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbChoice
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbChoice = rbChoice;
        this.tvText = tvText;
    }

    @NonNull
    public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the new item out of root while still using root for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSingleChoiceBinding>inflateInternal(inflater, R.layout.item_single_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the item is inflated standalone.
        return ViewDataBinding.<ItemSingleChoiceBinding>inflateInternal(inflater, R.layout.item_single_choice, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSingleChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSingleChoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from item_single_choice; the cast
        // presumes the view came from that layout.
        return (ItemSingleChoiceBinding)bind(bindingComponent, view, R.layout.item_single_choice);
    }
}
