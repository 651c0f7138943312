/*
 * Binds one parking-record row layout to a ParkingRecordRP. The layout is either inflated or taken
 * from an existing view after its tag is checked, and the constructor then looks up the views.
 * Whenever a record is set, its lot name, parking name, licence plate and duration are copied into
 * four text views on the next rebind. Setters and invalidateAll only set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits under the object's lock and then
 * writes the views. The record itself is not observed, so changes made inside it show only after
 * setParkingRecordRP is called again or all bindings are invalidated.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.response.ParkingRecordRP;

public class ActivityParkingRecordItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 5 to 11 in the array
        // from mapBindings. Slots 0 to 4 hold the root and the four text views that the record
        // writes to.
        sViewsWithIds.put(R.id.tv_home_parking_record_data, 5);
        sViewsWithIds.put(R.id.tv_parking_record_money, 6);
        sViewsWithIds.put(R.id.tv_home_park_tip_plate, 7);
        sViewsWithIds.put(R.id.tv_parking_record_statue, 8);
        sViewsWithIds.put(R.id.tv_parking_record_statue_content, 9);
        sViewsWithIds.put(R.id.tv_parking_record_time, 10);
        sViewsWithIds.put(R.id.tv_parking_record_pay, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llHomePark;
    /**
     * Private views 1 to 3 receive, in order, the parking lot name, the parking name and the
     * licence plate in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView tvHomeParkTipPlate;
    @NonNull
    public final android.widget.TextView tvHomeParkingRecordData;
    @NonNull
    public final android.widget.TextView tvParkingRecordMoney;
    @NonNull
    public final android.widget.TextView tvParkingRecordPay;
    @NonNull
    public final android.widget.TextView tvParkingRecordStatue;
    @NonNull
    public final android.widget.TextView tvParkingRecordStatueContent;
    @NonNull
    public final android.widget.TextView tvParkingRecordTime;
    /**
     * This view is filled from slot 4. Unlike the other public views, executeBindings writes to
     * it, giving it the record's duration.
     */
    @NonNull
    public final android.widget.TextView tvParkingRecordTimeComtemt;
    // variables
    @Nullable
    private ParkingRecordRP mParkingRecordRP;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityParkingRecordItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 12 is the slot count, indices 0 to 11, which matches the highest id slot registered
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llHomePark = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared on each bound view after lookup; setRootTag then links the root view
        // to this binding.
        this.llHomePark.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHomeParkTipPlate = (android.widget.TextView) bindings[7];
        this.tvHomeParkingRecordData = (android.widget.TextView) bindings[5];
        this.tvParkingRecordMoney = (android.widget.TextView) bindings[6];
        this.tvParkingRecordPay = (android.widget.TextView) bindings[11];
        this.tvParkingRecordStatue = (android.widget.TextView) bindings[8];
        this.tvParkingRecordStatueContent = (android.widget.TextView) bindings[9];
        this.tvParkingRecordTime = (android.widget.TextView) bindings[10];
        this.tvParkingRecordTimeComtemt = (android.widget.TextView) bindings[4];
        this.tvParkingRecordTimeComtemt.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts are filled even if no record is ever set; with a
        // null record all four are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them, leaving only bit
                // 0x2. That bit is inside the 0x3 mask in executeBindings, so every text is
                // rewritten from the current record.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested but executeBindings has not yet run;
            // this stays true from construction until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false so
        // the caller can try another binding.
        if (BR.parkingRecordRP == variableId) {
            // A matching id paired with an object of another type fails here with
            // ClassCastException.
            setParkingRecordRP((ParkingRecordRP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParkingRecordRP(@Nullable ParkingRecordRP ParkingRecordRP) {
        // Only the reference is kept and no listener is registered on the record, which is why
        // onFieldChange always returns false.
        this.mParkingRecordRP = ParkingRecordRP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, then asks for a rebind
        // that will see bit 0x1.
        notifyPropertyChanged(BR.parkingRecordRP);
        super.requestRebind();
    }
    @Nullable
    public ParkingRecordRP getParkingRecordRP() {
        return mParkingRecordRP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means that a setter running during
            // the writes below sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String parkingRecordRPParkingLotName = null;
        java.lang.String parkingRecordRPLicensePlate = null;
        java.lang.String parkingRecordRPDuration = null;
        java.lang.String parkingRecordRPParkingName = null;
        // The field is read once, so every getter below works on the same record even if a setter
        // runs meanwhile.
        com.galnelix.hisspark.mine.response.ParkingRecordRP parkingRecordRP = mParkingRecordRP;

        // Example: after setParkingRecordRP the flags are 0x1, and 0x1 & 0x3 is 1, so all four
        // getters run. With no dirty bit set, nothing is read or written. A null record skips the
        // getters and leaves the four values null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (parkingRecordRP != null) {
                    // read ParkingRecordRP.parkingLotName
                    parkingRecordRPParkingLotName = parkingRecordRP.getParkingLotName();
                    // read ParkingRecordRP.licensePlate
                    parkingRecordRPLicensePlate = parkingRecordRP.getLicensePlate();
                    // read ParkingRecordRP.duration
                    parkingRecordRPDuration = parkingRecordRP.getDuration();
                    // read ParkingRecordRP.parkingName
                    parkingRecordRPParkingName = parkingRecordRP.getParkingName();
                }
        }
        // This uses the same mask as the read block, so the views are written exactly when their
        // values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, parkingRecordRPParkingLotName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, parkingRecordRPParkingName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, parkingRecordRPLicensePlate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkingRecordTimeComtemt, parkingRecordRPDuration);
        }
    }
    @NonNull
    public static ActivityParkingRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParkingRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityParkingRecordItemBinding)DataBindingUtil.<ActivityParkingRecordItemBinding>inflate(inflater, R.layout.activity_parking_record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityParkingRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParkingRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.activity_parking_record_item, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityParkingRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParkingRecordItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout marker is accepted. Any other view, including
        // one with a null tag, throws with the tag it carried.
        if (!"layout/activity_parking_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParkingRecordItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): parkingRecordRP
        flag 1 (0x2L): null
    flag mapping end*/
}
