/*
 * Concrete data binding for activity_change_location: mapBindings finds every view once, the
 * private constructor hands them to the abstract parent, and the two included bindings, title and
 * optimize, are registered so they follow this binding's lifecycle. With no layout variables,
 * mDirtyFlags only records which child changed; invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding and then forward to title and
 * optimize in that order.
 */
package com.synerex.ivpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.BR;
import com.synerex.ivpn.R;

public class ActivityChangeLocationBindingImpl extends ActivityChangeLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 and 2 the LinearLayouts wrapping the includes, 3 and 4 the
        // included bindings, and 5 to 9 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_title"},
            new int[] {3},
            new int[] {com.synerex.ivpn.R.layout.layout_default_title});
        // The item_location include inside slot 2 is stored in slot 4, which becomes the optimize
        // field.
        sIncludes.setIncludes(2, 
            new String[] {"item_location"},
            new int[] {4},
            new int[] {com.synerex.ivpn.R.layout.item_location});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colorHomeBackground, 5);
        sViewsWithIds.put(R.id.rcLocation, 6);
        sViewsWithIds.put(R.id.btn_premium_footer, 7);
        sViewsWithIds.put(R.id.tv_footer_title, 8);
        sViewsWithIds.put(R.id.tv_footer_content, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityChangeLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: title is local field 0 and optimize is local field 1,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.synerex.ivpn.databinding.ItemLocationBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.synerex.ivpn.databinding.LayoutDefaultTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering both includes as contained bindings makes their whole-object changes come
        // back through onFieldChange.
        setContainedBinding(this.optimize);
        this.rootView.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own flag; the children are invalidated directly on the
                // next lines rather than through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        optimize.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so a caller waiting for a clean state also
        // waits for both includes.
        if (title.hasPendingBindings()) {
            return true;
        }
        if (optimize.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        optimize.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.synerex.ivpn.databinding.LayoutDefaultTitleBinding) object, fieldId);
            case 1 :
                // Local field 1 is optimize; any other id returns false.
                return onChangeOptimize((com.synerex.ivpn.databinding.ItemLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.synerex.ivpn.databinding.LayoutDefaultTitleBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptimize(com.synerex.ivpn.databinding.ItemLocationBinding Optimize, int fieldId) {
        // A BR._all change in optimize sets bit 0x2; other field ids return false and leave the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children rebind, so a change that arrives
            // meanwhile sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
        executeBindingsOn(optimize);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): optimize
        flag 2 (0x4L): null
    flag mapping end*/
}
