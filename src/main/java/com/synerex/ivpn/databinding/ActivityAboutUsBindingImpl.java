/*
 * Concrete data binding for activity_about_us: it locates every view once through mapBindings,
 * hands the views to the abstract parent, and keeps the included title binding in step. The layout
 * has no variables, so the only work tracked by mDirtyFlags is refreshing the title;
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to title
 * after handling this binding's own state.
 */
package com.synerex.ivpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.BR;
import com.synerex.ivpn.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: index 0 is the root, 1 the untagged LinearLayout holding the include, 2 the
        // included title binding, and 3 to 11 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include inside slot 1 is stored in slot 2 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_title"},
            new int[] {2},
            new int[] {com.synerex.ivpn.R.layout.layout_default_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colorHomeBackground, 3);
        sViewsWithIds.put(R.id.app_name, 4);
        sViewsWithIds.put(R.id.version, 5);
        sViewsWithIds.put(R.id.ll_profile, 6);
        sViewsWithIds.put(R.id.androidId, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.btn_privacy_policy, 9);
        sViewsWithIds.put(R.id.btn_term_conditions, 10);
        sViewsWithIds.put(R.id.edt_logs, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 12-entry array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the title binding watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.synerex.ivpn.databinding.LayoutDefaultTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Registers title as a contained binding, so its changes reach onFieldChange and it
        // rebinds together with this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind before the binding is handed back.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for this binding itself, per the mapping at the end of the
                // class; title is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.synerex.ivpn.databinding.LayoutDefaultTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.synerex.ivpn.databinding.LayoutDefaultTitleBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) of the title sets bit 0x1; specific field ids are
        // left to the title binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the title runs its bindings, so changes
            // arriving during execution mark new work instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
