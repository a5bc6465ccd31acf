/*
 * Wraps the premium plan price row, whose root LinearLayout doubles as the background field rather
 * than having a separate root field. The public constructor maps the tree into a six-slot array
 * via sViewsWithIds, and the private one casts slot 0 and slots 1 to 5 into the base fields. The
 * only state is a dirty flag, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings; no variables are bound.
 */
package com.synerex.ivpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public class LayoutPremiumPlanPricesBindingImpl extends LayoutPremiumPlanPricesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.discount, 2);
        sViewsWithIds.put(R.id.value_discount, 3);
        sViewsWithIds.put(R.id.discount_dash, 4);
        // Slots 1 to 5 follow the order time, discount, value_discount, discount_dash, price. The
        // private constructor reorders them; for example, slot 5 becomes price.
        sViewsWithIds.put(R.id.price, 5);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutPremiumPlanPricesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutPremiumPlanPricesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared through the background field, since slot 0 is the root.
        this.background.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
