/*
 * Connects the activity_home2 layout to ActivityHome2Binding. One pass over the view tree fills a
 * 33-slot array: untagged-by-id views in slots 0–5, the bindings of four included layouts in slots
 * 6–9, and id-mapped views in slots 10–32. The constructor then casts each slot into the
 * superclass in parameter order. The included bindings are registered as children, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to them.
 * mDirtyFlags holds one bit per included binding plus 0x10 for a full invalidation, and every
 * access is synchronized on this. No variables are bound, so executing bindings only clears the
 * flags and runs the children.
 */
package com.synerex.ivpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.BR;
import com.synerex.ivpn.R;

public class ActivityHome2BindingImpl extends ActivityHome2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 33 must equal the count passed to mapBindings. Each setIncludes call names a
        // container slot and the slots its included bindings go to: slot 1 holds default_matrix in
        // 6, slot 2 holds layout_circle_matrix in 7, and slot 3 holds both lock layouts in 8 and
        // 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"default_matrix"},
            new int[] {6},
            new int[] {R.layout.default_matrix});
        sIncludes.setIncludes(2, 
            new String[] {"layout_circle_matrix"},
            new int[] {7},
            new int[] {R.layout.layout_circle_matrix});
        sIncludes.setIncludes(3, 
            new String[] {"layout_green_lock", "layout_blue_lock"},
            new int[] {8, 9},
            new int[] {R.layout.layout_green_lock,
                R.layout.layout_blue_lock});
        // Views found by id take slots 10–32, after the tagged views and the included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGreenBackground, 10);
        sViewsWithIds.put(R.id.ivBlueBackground, 11);
        sViewsWithIds.put(R.id.ivGreenGradientBackground, 12);
        sViewsWithIds.put(R.id.ivBlueGradientBackground, 13);
        sViewsWithIds.put(R.id.rl_title, 14);
        sViewsWithIds.put(R.id.btn_settings, 15);
        sViewsWithIds.put(R.id.rl_upgrade_to_pro_version, 16);
        sViewsWithIds.put(R.id.btn_upgrade_to_pro_version, 17);
        sViewsWithIds.put(R.id.ic_upgrade_to_pro_version, 18);
        sViewsWithIds.put(R.id.ll_status, 19);
        sViewsWithIds.put(R.id.app_name, 20);
        sViewsWithIds.put(R.id.status_circle, 21);
        sViewsWithIds.put(R.id.status, 22);
        sViewsWithIds.put(R.id.ll_time, 23);
        sViewsWithIds.put(R.id.time, 24);
        sViewsWithIds.put(R.id.ll_info, 25);
        sViewsWithIds.put(R.id.tv_ip_address, 26);
        sViewsWithIds.put(R.id.tv_location, 27);
        sViewsWithIds.put(R.id.rl_connect_vpn, 28);
        sViewsWithIds.put(R.id.btn_connect_vpn, 29);
        sViewsWithIds.put(R.id.tv_connect_vpn, 30);
        sViewsWithIds.put(R.id.rl_change_location, 31);
        sViewsWithIds.put(R.id.btn_change_location, 32);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bits used: 0x1 green lock, 0x2 circle matrix, 0x4 matrix, 0x8 blue lock, and 0x10 from
     * invalidateAll. Starting at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityHome2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // this(...) must come first, so the array is built inside the argument list before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityHome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observed local fields, matching cases 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.synerex.ivpn.databinding.LayoutBlueLockBinding) bindings[9]
            , (com.synerex.ivpn.databinding.LayoutCircleMatrixBinding) bindings[7]
            , (com.synerex.ivpn.databinding.LayoutGreenLockBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.synerex.ivpn.databinding.DefaultMatrixBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Slots 0–5 are the views not mapped by id. Each has its layout tag cleared once it is
        // mapped.
        this.connectProgressBar.setTag(null);
        // Registering an included binding makes it a child of this one. From then on its pending
        // work runs from this binding's executeBindings.
        setContainedBinding(this.layoutBlueLock);
        setContainedBinding(this.layoutCircleMatrix);
        setContainedBinding(this.layoutGreenLock);
        this.lock.setTag(null);
        setContainedBinding(this.matrix);
        // Slot 0 is the layout's actual root, a RelativeLayout kept private here, while the public
        // rootView field holds the ConstraintLayout from slot 1.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rlLocks.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so after this call they are exactly
                // 0x10. The children are invalidated separately because each keeps its own dirty
                // flags.
                mDirtyFlags = 0x10L;
        }
        matrix.invalidateAll();
        layoutCircleMatrix.invalidateAll();
        layoutGreenLock.invalidateAll();
        layoutBlueLock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending, even when its own flags are
        // 0.
        if (matrix.hasPendingBindings()) {
            return true;
        }
        if (layoutCircleMatrix.hasPendingBindings()) {
            return true;
        }
        if (layoutGreenLock.hasPendingBindings()) {
            return true;
        }
        if (layoutBlueLock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding, so anything they observe follows the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        matrix.setLifecycleOwner(lifecycleOwner);
        layoutCircleMatrix.setLifecycleOwner(lifecycleOwner);
        layoutGreenLock.setLifecycleOwner(lifecycleOwner);
        layoutBlueLock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed-field slot (0–3), and object is cast to the binding type
        // expected in that slot. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGreenLock((com.synerex.ivpn.databinding.LayoutGreenLockBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCircleMatrix((com.synerex.ivpn.databinding.LayoutCircleMatrixBinding) object, fieldId);
            case 2 :
                return onChangeMatrix((com.synerex.ivpn.databinding.DefaultMatrixBinding) object, fieldId);
            case 3 :
                return onChangeLayoutBlueLock((com.synerex.ivpn.databinding.LayoutBlueLockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGreenLock(com.synerex.ivpn.databinding.LayoutGreenLockBinding LayoutGreenLock, int fieldId) {
        // Only a whole-object change (BR._all) sets this bit and returns true, which tells the
        // caller a rebind is needed. Other field ids return false. For example, flags of 0x10
        // become 0x11 here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCircleMatrix(com.synerex.ivpn.databinding.LayoutCircleMatrixBinding LayoutCircleMatrix, int fieldId) {
        // Same pattern for the circle matrix, using bit 0x2. Flags of 0x1 would become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatrix(com.synerex.ivpn.databinding.DefaultMatrixBinding Matrix, int fieldId) {
        // Same pattern for the matrix include, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBlueLock(com.synerex.ivpn.databinding.LayoutBlueLockBinding LayoutBlueLock, int fieldId) {
        // Same pattern for the blue lock, using bit 0x8. If all four reported changes, the flags
        // would be 0xF.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first and under the lock. A change reported while the children run
        // then sets a fresh bit and leads to another pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending work now, within this pass, instead of leaving
        // it to the child's own schedule.
        executeBindingsOn(matrix);
        executeBindingsOn(layoutCircleMatrix);
        executeBindingsOn(layoutGreenLock);
        executeBindingsOn(layoutBlueLock);
    }
}
