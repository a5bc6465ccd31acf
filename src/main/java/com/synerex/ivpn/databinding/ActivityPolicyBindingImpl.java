/*
 * Concrete binding for the policy layout: mapBindings fills five slots, and the constructor hands
 * them to the superclass and registers the title include as a nested binding. The title is the
 * single observed field, so its change sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * clears both and forwards the rebind to the title.
 */
package com.synerex.ivpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.synerex.ivpn.BR;
import com.synerex.ivpn.R;

public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, a LinearLayout, hosts the title include whose binding lands in slot 2; slots 3
        // and 4 are found by id and slot 0 is the root, five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_default_title"},
                new int[]{2},
                new int[]{R.layout.layout_default_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorHomeBackground, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    /**
     * The LinearLayout in slot 1, held only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * All bits set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots go in the superclass parameter order: image 3, root 0, title 2, WebView 4; the 1 is
     * the title as the one local field.
     */
    private ActivityPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.synerex.ivpn.databinding.LayoutDefaultTitleBinding) bindings[2]
                , (android.webkit.WebView) bindings[4]
        );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also invalidates the title so its own views are refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if a local bit is set or the title has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title, is handled; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((com.synerex.ivpn.databinding.LayoutDefaultTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Marks dirty only for BR._all; a single-field change returns false.
     */
    private boolean onChangeTitle(com.synerex.ivpn.databinding.LayoutDefaultTitleBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are cleared before the title runs, so a change raised meanwhile is kept for a later
     * pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
