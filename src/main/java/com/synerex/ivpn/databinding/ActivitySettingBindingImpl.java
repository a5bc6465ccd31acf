/*
 * Fills the settings binding from an inflated tree. Static tables place the title include and
 * eight id-only views into an 11-slot array, and the constructor assigns them to the fields. The
 * nested title binding is the only part that is ever rebound. One dirty bit tracks a full title
 * change and a second stands for a complete refresh; executeBindings clears both and runs the
 * title binding.
 */
package com.synerex.ivpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 11 matches the count passed to mapBindings. Slot 0 is the root, slot 1 the
        // title container, slot 2 the title include, and slots 3 to 10 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_default_title"},
                new int[]{2},
                new int[]{R.layout.layout_default_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorHomeBackground, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.rl_go_premium, 5);
        sViewsWithIds.put(R.id.btn_go_premium, 6);
        sViewsWithIds.put(R.id.btn_contact_support, 7);
        sViewsWithIds.put(R.id.btn_share, 8);
        sViewsWithIds.put(R.id.btn_faq, 9);
        sViewsWithIds.put(R.id.btn_about_us, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the title at local id 0. The arguments follow the
        // parent constructor's order, not slot order; for example, btnAboutUs comes from slot 10.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.synerex.ivpn.databinding.LayoutDefaultTitleBinding) bindings[2]
        );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags mapBindings matched on. setRootTag and then invalidateAll run last, so
        // the first pass sees every field already set.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the refresh-all bit beside the title's 0x1. requestRebind schedules the pass
            // instead of running it now.
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((com.synerex.ivpn.databinding.LayoutDefaultTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(com.synerex.ivpn.databinding.LayoutDefaultTitleBinding Title, int fieldId) {
        // Only a whole-binding change of the title sets bit 0x1 and reports true; a single-field
        // change returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the title runs, so a change that arrives during the pass leaves
        // a new bit set.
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
