/*
 * Binds the home screen layout by mapping its view tree into 33 slots, handing most of them to the
 * superclass as typed fields and owning four nested bindings for the included matrix and lock
 * layouts. Dirty bits record what needs refreshing: invalidateAll, the onChange handlers and
 * executeBindings set, update and clear them under this object's lock. executeBindings forwards
 * the rebind to each nested binding. Nothing is read from variables, so a rebind only refreshes
 * the included layouts.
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

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Each entry gives the parent slot, the include's tag name, the slot that receives the
     * included binding and its layout resource; slot 3 hosts two includes, the green and blue lock
     * layouts in slots 8 and 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot mapBindings fills with that view; slots 10 to 32 come from
     * here, while slot 0, the tagged views in slots 1 to 5 and the includes in 6 to 9 do not.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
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
    /**
     * The root RelativeLayout from slot 0, held here because the superclass constructor takes no
     * argument for slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits set so the binding counts as pending from construction; the constructor's
     * invalidateAll then narrows it to bit 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns the 33-slot array that the private constructor
     * unpacks.
     */
    public ActivityHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, one per nested binding handled in onFieldChange, then the
     * slot views in the order of the superclass constructor's parameters, which is not slot order;
     * reordering would hand views to the wrong fields or fail a cast.
     */
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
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
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Clearing the tags removes the markers used while mapping; setContainedBinding makes each
        // included binding route its rebind requests through this one.
        this.connectProgressBar.setTag(null);
        setContainedBinding(this.layoutBlueLock);
        setContainedBinding(this.layoutCircleMatrix);
        setContainedBinding(this.layoutGreenLock);
        this.lock.setTag(null);
        setContainedBinding(this.matrix);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rlLocks.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it, then
        // invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 marks a full refresh, while bits 0x1 to 0x8 belong to the nested bindings; each
     * nested binding is invalidated too, so the next pass refreshes all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        matrix.invalidateAll();
        layoutCircleMatrix.invalidateAll();
        layoutGreenLock.invalidateAll();
        layoutBlueLock.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set or any nested binding has pending work; the nested checks
     * run outside this object's lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    /**
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so every nested binding shares this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        matrix.setLifecycleOwner(lifecycleOwner);
        layoutCircleMatrix.setLifecycleOwner(lifecycleOwner);
        layoutGreenLock.setLifecycleOwner(lifecycleOwner);
        layoutBlueLock.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids follow the nested bindings: 0 green lock, 1 circle matrix, 2 default matrix,
     * 3 blue lock; any other id returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only a change of all fields, BR._all, sets bit 0x1 and returns true; a change of a single
     * named field is ignored. The three handlers below do the same with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeLayoutGreenLock(com.synerex.ivpn.databinding.LayoutGreenLockBinding LayoutGreenLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCircleMatrix(com.synerex.ivpn.databinding.LayoutCircleMatrixBinding LayoutCircleMatrix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatrix(com.synerex.ivpn.databinding.DefaultMatrixBinding Matrix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBlueLock(com.synerex.ivpn.databinding.LayoutBlueLockBinding LayoutBlueLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are cleared before the nested bindings run, so a change raised during the run leaves a
     * fresh bit for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(matrix);
        executeBindingsOn(layoutCircleMatrix);
        executeBindingsOn(layoutGreenLock);
        executeBindingsOn(layoutBlueLock);
    }
}
