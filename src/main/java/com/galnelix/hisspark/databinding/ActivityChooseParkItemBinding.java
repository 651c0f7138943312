/*
 * Binds one choose-park list row to a ChooseParkRP record, filling three TextViews with its lot
 * name, address and number. setChoosePark stores the record, sets bit 0 and requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock, then reads the record and
 * pushes its strings to the views. A null record, or no record before the first pass, leaves all
 * three views with null text. Instances come from the static inflate or bind methods, which check
 * the root's layout tag before building.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.share.response.ChooseParkRP;

/**
 * Binds one activity_choose_park_item row to a ChooseParkRP: lot name, address and number.
 */
public class ActivityChooseParkItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvChooseParkAddress;
    @NonNull
    public final TextView tvChooseParkName;
    @NonNull
    public final TextView tvChooseParkNumber;
    // variables
    @Nullable
    private ChooseParkRP mChoosePark;

    public ActivityChooseParkItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three text views, at indices 1 to 3. Each cast below depends
        // on its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChooseParkAddress = (TextView) bindings[2];
        this.tvChooseParkAddress.setTag(null);
        this.tvChooseParkName = (TextView) bindings[1];
        this.tvChooseParkName.setTag(null);
        this.tvChooseParkNumber = (TextView) bindings[3];
        this.tvChooseParkNumber.setTag(null);
        setRootTag(root);
        // The first pass runs even if setChoosePark is never called, and then writes null text to
        // all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is treated like a model change, because executeBindings tests both bits
                // with the 0x3 mask.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than choosePark returns false, and the stored record is left unchanged.
        if (BR.choosePark == variableId) {
            setChoosePark((ChooseParkRP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChoosePark(@Nullable ChooseParkRP ChoosePark) {
        this.mChoosePark = ChoosePark;
        synchronized(this) {
            // The lock guards the flags against executeBindings, which reads and clears them under
            // the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Tells any observers of this binding that its choosePark property changed.
        notifyPropertyChanged(BR.choosePark);
        // Schedules a pass rather than running one, so several setter calls before it runs lead to
        // a single update with the latest record.
        super.requestRebind();
    }
    @Nullable
    public ChooseParkRP getChoosePark() {
        return mChoosePark;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter call arriving during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseParkRP choosePark = mChoosePark;
        java.lang.String chooseParkParkingLotName = null;
        java.lang.String chooseParkParkingLotAddress = null;
        java.lang.String chooseParkNumber = null;

        // Example: after only setChoosePark, the flags are 0x1, and 0x1 & 0x3 = 0x1, so the record
        // is reread. After invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all three strings null, so the views are cleared rather
                // than keeping an earlier row's text.
                if (choosePark != null) {
                    // read choosePark.parkingLotName
                    chooseParkParkingLotName = choosePark.getParkingLotName();
                    // read choosePark.parkingLotAddress
                    chooseParkParkingLotAddress = choosePark.getParkingLotAddress();
                    // read choosePark.number
                    chooseParkNumber = choosePark.getNumber();
                }
        }
        // Uses the same mask as the read step, so the views are written only when the strings were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvChooseParkAddress, chooseParkParkingLotAddress);
            TextViewBindingAdapter.setText(this.tvChooseParkName, chooseParkParkingLotName);
            TextViewBindingAdapter.setText(this.tvChooseParkNumber, chooseParkNumber);
        }
    }

    @NonNull
    public static ActivityChooseParkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseParkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent, and attachToRoot decides whether the
        // row is added to it.
        return DataBindingUtil.<ActivityChooseParkItemBinding>inflate(inflater, R.layout.activity_choose_park_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseParkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseParkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the row is inflated detached and then validated by bind.
        return bind(inflater.inflate(R.layout.activity_choose_park_item, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChooseParkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseParkItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root without this row layout's tag, reporting the tag it found.
        if (!"layout/activity_choose_park_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseParkItemBinding(bindingComponent, view);
    }
    // dirty flag: bit 0 (0x1L) choosePark changed, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
