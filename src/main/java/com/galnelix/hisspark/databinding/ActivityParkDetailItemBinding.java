/*
 * Connects a list row layout, a RelativeLayout holding a CheckBox, to one parking-space entry, and
 * shows the entry's number as the checkbox text. setParkingSpacesBean sets flag 0 and
 * invalidateAll sets flag 1. executeBindings takes and clears the flags under the instance lock
 * and rewrites the text when either flag is set. The entry is not registered for change events, so
 * edits to an entry that is already set appear only after the setter or invalidateAll runs again.
 * The static inflate and bind methods check the root's layout tag before constructing.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.nearby.request.ParkDetailRP;

public class ActivityParkDetailItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CheckBox cbClaimItem;
    @NonNull
    public final RelativeLayout rlClaimItem;

    @Nullable
    private ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean mParkingSpacesBean;

    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityParkDetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots are reserved. This matches setParkingSpacesBean never calling
        // updateRegistration and onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // sViewsWithIds is null, so only the two bound views are mapped: the root at slot 0 and
        // the checkbox at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cbClaimItem = (CheckBox) bindings[1];
        this.cbClaimItem.setTag(null);
        this.rlClaimItem = (RelativeLayout) bindings[0];
        this.rlClaimItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 (0x2) is part of the 0x3 mask, so this alone forces the checkbox text to be
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of another type throws on the cast.
        if (BR.parkingSpacesBean == variableId) {
            setParkingSpacesBean((ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setParkingSpacesBean(@Nullable ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean ParkingSpacesBean) {
        // The entry is only stored, not observed. Changing its number in place does not mark this
        // binding dirty.
        this.mParkingSpacesBean = ParkingSpacesBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parkingSpacesBean);
        super.requestRebind();
    }

    @Nullable
    public ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean getParkingSpacesBean() {
        return mParkingSpacesBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change event can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setter call during the pass
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String parkingSpacesBeanNumber = null;
        ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean parkingSpacesBean = mParkingSpacesBean;

        if ((dirtyFlags & 0x3L) != 0) {


            // Both flags use the same 0x3 mask. Either a new entry (0x1) or invalidateAll (0x2)
            // re-reads the number.
            if (((dirtyFlags & 0x3L) != 0)) {
                // With no entry set, the number stays null and the checkbox text is set to null.
                if (parkingSpacesBean != null) {
                    // read parkingSpacesBean.number
                    parkingSpacesBeanNumber = parkingSpacesBean.getNumber();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The shared TextView adapter can set this text because CheckBox extends TextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbClaimItem, parkingSpacesBeanNumber);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): parkingSpacesBean
    //   flag 1 (0x2L): null
    // flag mapping end

    @NonNull
    public static ActivityParkDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityParkDetailItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_park_detail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityParkDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_park_detail_item, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityParkDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted. Anything else throws with the tag
        // that was found.
        if (!"layout/activity_park_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParkDetailItemBinding(bindingComponent, view);
    }
}
