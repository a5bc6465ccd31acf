/*
 * Connects the premium plan screen's inflated view tree to typed fields, and keeps seven nested
 * layout bindings in step with it: one title, three service rows and three price rows. Two static
 * tables tell mapBindings which of the 26 array slots each tagged view, id-only view and included
 * layout fills. The private constructor hands those slots to the parent, clears the mapping tags,
 * registers the nested bindings and forces a first pass. A bit mask records which nested binding
 * reported a full change. executeBindings clears that mask and runs each nested binding in turn,
 * because no view here is set from a variable.
 */
package com.synerex.ivpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.synerex.ivpn.BR;
import com.synerex.ivpn.R;

public class ActivityPremiumPlanBindingImpl extends ActivityPremiumPlanBinding {

    /**
     * Lists, for each container slot, which layouts are included in it and where their bindings
     * go. It is built once in the static block and read only by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the android:id of each view that has no binding tag to a slot from 14 to 25, so
     * mapBindings can still put that view in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 26 matches the slot count passed to mapBindings, so the two must change
        // together if a slot is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Container slot 1 holds the title include, and its binding goes to slot 7. The name, slot
        // and layout arrays are parallel and must stay the same length.
        sIncludes.setIncludes(
                1,
                new String[]{"layout_default_title"},
                new int[]{7},
                new int[]{R.layout.layout_default_title});
        // Container slot 2 holds three copies of the same services layout, placed in slots 8, 9
        // and 10. setContainedBinding later registers these as firstServices, secondServices and
        // thirdServices.
        sIncludes.setIncludes(
                2,
                new String[]{"layout_premium_plan_services", "layout_premium_plan_services", "layout_premium_plan_services"},
                new int[]{8, 9, 10}
                , new int[]{R.layout.layout_premium_plan_services, R.layout.layout_premium_plan_services, R.layout.layout_premium_plan_services});
        // Slot 13 comes from container 3, while slots 11 and 12 come from containers 4 and 5. Slot
        // order therefore does not follow container order.
        sIncludes.setIncludes(
                3,
                new String[]{"layout_premium_plan_prices"},
                new int[]{13},
                new int[]{R.layout.layout_premium_plan_prices});
        sIncludes.setIncludes(
                4,
                new String[]{"layout_premium_plan_prices"},
                new int[]{11},
                new int[]{R.layout.layout_premium_plan_prices});
        sIncludes.setIncludes(
                5,
                new String[]{"layout_premium_plan_prices"},
                new int[]{12},
                new int[]{R.layout.layout_premium_plan_prices});
        // These slot numbers carry on after the include slots 7 to 13, so no two views share a
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 14);
        sViewsWithIds.put(R.id.services_background, 15);
        sViewsWithIds.put(R.id.row_devider, 16);
        sViewsWithIds.put(R.id.mid_sub_title_1, 17);
        sViewsWithIds.put(R.id.btn_start_now, 18);
        sViewsWithIds.put(R.id.mid_title_2, 19);
        sViewsWithIds.put(R.id.btn_restore_subscription, 20);
        sViewsWithIds.put(R.id.mid_title_3, 21);
        sViewsWithIds.put(R.id.mid_content_1, 22);
        sViewsWithIds.put(R.id.footer, 23);
        sViewsWithIds.put(R.id.term_of_service, 24);
        sViewsWithIds.put(R.id.privacy_policy, 25);
    }

    // views
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Containers 3 to 5 hold the price includes. Like container 2, they are kept in fields only so
     * the constructor can clear their mapping tags.
     */
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 26-slot array from the two static tables. The
     * private constructor then reads that array.
     */
    public ActivityPremiumPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityPremiumPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, one per nested binding, matching cases 0
        // to 6 in onFieldChange. Each view argument is cast from its slot in the order the parent
        // constructor takes them; slot 0 is the root layout.
        super(bindingComponent, root, 7
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[18]
                , (com.synerex.ivpn.databinding.LayoutPremiumPlanServicesBinding) bindings[8]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (com.synerex.ivpn.databinding.LayoutPremiumPlanPricesBinding) bindings[11]
                , (com.synerex.ivpn.databinding.LayoutPremiumPlanPricesBinding) bindings[12]
                , (com.synerex.ivpn.databinding.LayoutPremiumPlanPricesBinding) bindings[13]
                , (android.widget.TextView) bindings[25]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[16]
                , (com.synerex.ivpn.databinding.LayoutPremiumPlanServicesBinding) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[24]
                , (com.synerex.ivpn.databinding.LayoutPremiumPlanServicesBinding) bindings[10]
                , (com.synerex.ivpn.databinding.LayoutDefaultTitleBinding) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
        );
        // Marks the nested binding as owned by this one, so a rebind it requests is routed through
        // this binding instead of running on its own.
        setContainedBinding(this.firstServices);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clears the tag that mapBindings matched on, which leaves the view's tag free for other
        // use. Only tagged views need this, because the id-only views were found by id.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.price1);
        setContainedBinding(this.price2);
        setContainedBinding(this.price3);
        this.progressBar.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.secondServices);
        setContainedBinding(this.thirdServices);
        setContainedBinding(this.title);
        this.titleBackground.setTag(null);
        // setRootTag stores this binding on the root so a later bind of the same view can find it.
        // invalidateAll must come last, once every nested binding field is assigned, because it
        // calls into all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the bit just past the seven per-include bits and stands for a full refresh.
            // Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x80L;
        }
        // Each nested binding is invalidated as well, so one full refresh reaches all seven.
        // requestRebind then schedules executeBindings rather than running it at once.
        title.invalidateAll();
        firstServices.invalidateAll();
        secondServices.invalidateAll();
        thirdServices.invalidateAll();
        price1.invalidateAll();
        price2.invalidateAll();
        price3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, but the nested bindings are asked afterwards, outside
        // it. The result is true if any of the eight sources has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (firstServices.hasPendingBindings()) {
            return true;
        }
        if (secondServices.hasPendingBindings()) {
            return true;
        }
        if (thirdServices.hasPendingBindings()) {
            return true;
        }
        if (price1.hasPendingBindings()) {
            return true;
        }
        if (price2.hasPendingBindings()) {
            return true;
        }
        if (price3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so the id and value are ignored and the call always
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every nested binding, so all of them observe lifecycle-aware
        // data under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        firstServices.setLifecycleOwner(lifecycleOwner);
        secondServices.setLifecycleOwner(lifecycleOwner);
        thirdServices.setLifecycleOwner(lifecycleOwner);
        price1.setLifecycleOwner(lifecycleOwner);
        price2.setLifecycleOwner(lifecycleOwner);
        price3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order, not screen order: 1 is the third services row
        // and 6 the second. Each id's flag bit is 1 shifted left by the id; for example, id 4 sets
        // 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeFirstServices((com.synerex.ivpn.databinding.LayoutPremiumPlanServicesBinding) object, fieldId);
            case 1:
                return onChangeThirdServices((com.synerex.ivpn.databinding.LayoutPremiumPlanServicesBinding) object, fieldId);
            case 2:
                return onChangeTitle((com.synerex.ivpn.databinding.LayoutDefaultTitleBinding) object, fieldId);
            case 3:
                return onChangePrice1((com.synerex.ivpn.databinding.LayoutPremiumPlanPricesBinding) object, fieldId);
            case 4:
                return onChangePrice2((com.synerex.ivpn.databinding.LayoutPremiumPlanPricesBinding) object, fieldId);
            case 5:
                return onChangePrice3((com.synerex.ivpn.databinding.LayoutPremiumPlanPricesBinding) object, fieldId);
            case 6:
                return onChangeSecondServices((com.synerex.ivpn.databinding.LayoutPremiumPlanServicesBinding) object, fieldId);
        }
        // Ids outside 0 to 6 fall through and report no change.
        return false;
    }

    private boolean onChangeFirstServices(com.synerex.ivpn.databinding.LayoutPremiumPlanServicesBinding firstServices, int fieldId) {
        // Only a change of every field (BR._all) dirties this binding. A change to a single field
        // inside the nested binding is left to that binding and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdServices(com.synerex.ivpn.databinding.LayoutPremiumPlanServicesBinding thirdServices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(com.synerex.ivpn.databinding.LayoutDefaultTitleBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrice1(com.synerex.ivpn.databinding.LayoutPremiumPlanPricesBinding price1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrice2(com.synerex.ivpn.databinding.LayoutPremiumPlanPricesBinding price2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrice3(com.synerex.ivpn.databinding.LayoutPremiumPlanPricesBinding price3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondServices(com.synerex.ivpn.databinding.LayoutPremiumPlanServicesBinding secondServices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first, under the lock, so a change reported while the nested bindings
        // run sets a fresh bit and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No flag is tested, so every nested binding is run on each pass, in the same order used
        // by invalidateAll.
        executeBindingsOn(title);
        executeBindingsOn(firstServices);
        executeBindingsOn(secondServices);
        executeBindingsOn(thirdServices);
        executeBindingsOn(price1);
        executeBindingsOn(price2);
        executeBindingsOn(price3);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): firstServices
        flag 1 (0x2L): thirdServices
        flag 2 (0x4L): title
        flag 3 (0x8L): price1
        flag 4 (0x10L): price2
        flag 5 (0x20L): price3
        flag 6 (0x40L): secondServices
        flag 7 (0x80L): null
    flag mapping end*/
}
