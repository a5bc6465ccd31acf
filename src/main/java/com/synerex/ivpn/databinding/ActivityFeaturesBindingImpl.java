/*
 * Binds the features layout to a five-slot array of views built in one pass over the view tree.
 * The root sits in slot 0 and four views found by id sit in slots 1–4, and the constructor passes
 * them to the superclass. No variables or observed fields exist, so mDirtyFlags only records
 * whether a rebind was asked for, and executeBindings just clears it.
 */
package com.synerex.ivpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.R;

public class ActivityFeaturesBindingImpl extends ActivityFeaturesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array. Slot 0 is kept for the root, so the numbers start
        // at 1 and mapBindings is told the size is 5.
        sViewsWithIds.put(R.id.colorHomeBackground, 1);
        sViewsWithIds.put(R.id.home_background_light, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.tabs, 4);
    }

    /**
     * The field starts at -1 (all bits set), so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeaturesBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFeaturesBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
                );
        // The mapped root's layout tag is cleared, and setRootTag then marks the root view with
        // this binding.
        this.rootView.setTag(null);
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
