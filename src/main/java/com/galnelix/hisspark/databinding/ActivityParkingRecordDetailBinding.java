/*
 * Binds one ParkingRecordDetailModel to the parking record detail layout. Nine text views show the
 * model's strings, and two buttons pass their clicks to the model's confirmClick and cancleClick.
 * Setting the model, or a change to one of its properties, sets bits in a shared dirty mask.
 * requestRebind then schedules executeBindings, which takes and clears the mask and refreshes only
 * the views whose bits are set. The static inflate and bind factories create instances, and the
 * constructor maps the view tree into fields and queues a full first pass. The dirty mask is read
 * and written only under the instance lock.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.ParkingRecordDetailModel;

/**
 * Views that have an id get public fields named after that id. Views that only show bound values
 * and have no id stay private as mboundView fields, numbered by their slot in the bindings array.
 */
public class ActivityParkingRecordDetailBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 12 to 31 are views reached only by
     * id, and slots 0 to 11 are views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tv_toolbar_right, 13);
        sViewsWithIds.put(R.id.tv_parking_record_detail_num, 14);
        sViewsWithIds.put(R.id.tv_parking_record_detail_park, 15);
        sViewsWithIds.put(R.id.tv_parking_record_detail_address, 16);
        sViewsWithIds.put(R.id.tv_parking_record_detail_park_num, 17);
        sViewsWithIds.put(R.id.tv_parking_record_detail_price, 18);
        sViewsWithIds.put(R.id.tv_parking_record_detail_freetime, 19);
        sViewsWithIds.put(R.id.tv_parking_record_detail_car, 20);
        sViewsWithIds.put(R.id.tv_parking_record_detail_book, 21);
        sViewsWithIds.put(R.id.tv_parking_record_detail_book_content, 22);
        sViewsWithIds.put(R.id.tv_parking_record_detail_appear, 23);
        sViewsWithIds.put(R.id.tv_parking_record_detail_appear_content, 24);
        sViewsWithIds.put(R.id.tv_parking_record_detail_duration, 25);
        sViewsWithIds.put(R.id.tv_parking_record_detail_fee, 26);
        sViewsWithIds.put(R.id.tv_parking_record_detail_statue, 27);
        sViewsWithIds.put(R.id.tv_parking_record_detail_statue_content, 28);
        sViewsWithIds.put(R.id.rl_parking_record_detail_cancle, 29);
        sViewsWithIds.put(R.id.tv_parking_record_detail_cancle, 30);
        sViewsWithIds.put(R.id.tv_parking_record_detail_cancle_content, 31);
    }
    // views
    @NonNull
    public final android.widget.Button btParkingRecordDetailCancle;
    @NonNull
    public final android.widget.Button btParkingRecordDetailSure;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.RelativeLayout rlParkingRecordDetailCancle;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailAddress;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailAppear;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailAppearContent;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailBook;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailBookContent;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailCancle;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailCancleContent;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailCar;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailDuration;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailFee;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailFreetime;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailFreetimeContent;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailNum;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailPark;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailParkContent;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailParkNum;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailPrice;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailStatue;
    @NonNull
    public final android.widget.TextView tvParkingRecordDetailStatueContent;
    @NonNull
    public final android.widget.TextView tvToolbarRight;
    // variables
    @Nullable
    private ParkingRecordDetailModel mParkingRecord;
    /**
     * Cached listener objects are reused across passes. executeBindings only swaps the model they
     * point to, so no new listener is allocated for each rebind.
     */
    private OnClickListenerImpl mParkingRecordConfirmClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mParkingRecordCancleClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityParkingRecordDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding watches. The model is local field
        // 0, which matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // 32 is the array size and covers slots 0 to 11 (views with expressions) and 12 to 31
        // (views listed in sViewsWithIds).
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.btParkingRecordDetailCancle = (android.widget.Button) bindings[10];
        // Only views at slots 0 to 11 have their tag cleared, because the layout tagged them to
        // mark binding expressions. Views found by id, such as rlParkingRecordDetailCancle below,
        // are assigned without touching their tags.
        this.btParkingRecordDetailCancle.setTag(null);
        this.btParkingRecordDetailSure = (android.widget.Button) bindings[11];
        this.btParkingRecordDetailSure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlParkingRecordDetailCancle = (android.widget.RelativeLayout) bindings[29];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[12];
        this.tvParkingRecordDetailAddress = (android.widget.TextView) bindings[16];
        this.tvParkingRecordDetailAppear = (android.widget.TextView) bindings[23];
        this.tvParkingRecordDetailAppearContent = (android.widget.TextView) bindings[24];
        this.tvParkingRecordDetailBook = (android.widget.TextView) bindings[21];
        this.tvParkingRecordDetailBookContent = (android.widget.TextView) bindings[22];
        this.tvParkingRecordDetailCancle = (android.widget.TextView) bindings[30];
        this.tvParkingRecordDetailCancleContent = (android.widget.TextView) bindings[31];
        this.tvParkingRecordDetailCar = (android.widget.TextView) bindings[20];
        this.tvParkingRecordDetailDuration = (android.widget.TextView) bindings[25];
        this.tvParkingRecordDetailFee = (android.widget.TextView) bindings[26];
        this.tvParkingRecordDetailFreetime = (android.widget.TextView) bindings[19];
        // The free time and park name views have both an id and a binding expression, so they are
        // public fields and also have their tags cleared.
        this.tvParkingRecordDetailFreetimeContent = (android.widget.TextView) bindings[6];
        this.tvParkingRecordDetailFreetimeContent.setTag(null);
        this.tvParkingRecordDetailNum = (android.widget.TextView) bindings[14];
        this.tvParkingRecordDetailPark = (android.widget.TextView) bindings[15];
        this.tvParkingRecordDetailParkContent = (android.widget.TextView) bindings[2];
        this.tvParkingRecordDetailParkContent.setTag(null);
        this.tvParkingRecordDetailParkNum = (android.widget.TextView) bindings[17];
        this.tvParkingRecordDetailPrice = (android.widget.TextView) bindings[18];
        this.tvParkingRecordDetailStatue = (android.widget.TextView) bindings[27];
        this.tvParkingRecordDetailStatueContent = (android.widget.TextView) bindings[28];
        this.tvToolbarRight = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // mDirtyFlags starts at -1 and is replaced here by 0x400. The first executeBindings
        // therefore writes every text view and both listeners. If no model is set by then, all
        // texts and listeners become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 lies outside the ten model bits (0x1 to 0x200) and is part of every mask
                // in executeBindings, so it forces every view to update.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a model set or property change has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the parkingRecord variable is accepted. Any other id returns false and leaves
     * the state unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.parkingRecord == variableId) {
            setParkingRecord((ParkingRecordDetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setParkingRecord(@Nullable ParkingRecordDetailModel ParkingRecord) {
        // Registers this binding as the observer of the new model under local id 0, replacing the
        // observer on any previous model. After this, property changes on the old model no longer
        // reach onFieldChange.
        updateRegistration(0, ParkingRecord);
        this.mParkingRecord = ParkingRecord;
        synchronized(this) {
            // Bit 0x1 appears in every mask in executeBindings, so setting a model refreshes all
            // nine texts and both click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding see the
        // variable change.
        notifyPropertyChanged(BR.parkingRecord);
        super.requestRebind();
    }
    @Nullable
    public ParkingRecordDetailModel getParkingRecord() {
        return mParkingRecord;
    }

    /**
     * The base class calls this when a watched observable reports a change. A true result makes it
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeParkingRecord((ParkingRecordDetailModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own dirty bit: _all -> 0x1, then 0x2 to 0x200 in the order
     * below. executeBindings
     * tests these bits, so a new property needs an unused bit here and in every mask that reads
     * it. Returning false for other ids leaves the views untouched.
     */
    private boolean onChangeParkingRecord(ParkingRecordDetailModel ParkingRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.number) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.freeTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.carNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.parkingTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.totalMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock in one step. A property change that
        // arrives while this pass runs sets fresh bits, which the next pass handles, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ParkingRecordName = null;
        java.lang.String ParkingRecordNumber = null;
        android.view.View.OnClickListener ParkingRecordConfirmClickAndroidViewViewOnClickListener = null;
        java.lang.String ParkingRecordTotalMoney = null;
        java.lang.String ParkingRecordFreeTime = null;
        // The model is read once into a local, so every read in this pass comes from the same
        // object even if setParkingRecord runs meanwhile.
        com.galnelix.hisspark.mine.model.ParkingRecordDetailModel ParkingRecord = mParkingRecord;
        java.lang.String ParkingRecordAddress = null;
        java.lang.String ParkingRecordOrderNum = null;
        android.view.View.OnClickListener ParkingRecordCancleClickAndroidViewViewOnClickListener = null;
        java.lang.String ParkingRecordCarNumber = null;
        java.lang.String ParkingRecordParkingTime = null;
        java.lang.String ParkingRecordPrice = null;

        // 0x7ff covers all eleven bits: the ten model bits plus 0x400. If none is set, every text
        // stays null, but each write below is also skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Each mask is 0x400 | 0x1 | one property bit. For example, if only orderNum
                // changes, the mask is 0x2. Then 0x403 matches and 0x405 does not, so only
                // getOrderNum is read and only mboundView1 is rewritten. When the model is null,
                // the local strings stay null and the matched views are cleared.
                if ((dirtyFlags & 0x405L) != 0 && ParkingRecord != null) {
                    // read ParkingRecord.name
                    ParkingRecordName = ParkingRecord.getName();
                }
                if ((dirtyFlags & 0x411L) != 0 && ParkingRecord != null) {
                    // read ParkingRecord.number
                    ParkingRecordNumber = ParkingRecord.getNumber();
                }
                if ((dirtyFlags & 0x601L) != 0 && ParkingRecord != null) {
                    // read ParkingRecord.totalMoney
                    ParkingRecordTotalMoney = ParkingRecord.getTotalMoney();
                }
                if ((dirtyFlags & 0x409L) != 0 && ParkingRecord != null) {
                    // read ParkingRecord.address
                    ParkingRecordAddress = ParkingRecord.getAddress();
                }
                if ((dirtyFlags & 0x501L) != 0 && ParkingRecord != null) {
                    // read ParkingRecord.parkingTime
                    ParkingRecordParkingTime = ParkingRecord.getParkingTime();
                }
                if ((dirtyFlags & 0x421L) != 0 && ParkingRecord != null) {
                    // read ParkingRecord.price
                    ParkingRecordPrice = ParkingRecord.getPrice();
                }
                if ((dirtyFlags & 0x441L) != 0 && ParkingRecord != null) {
                    // read ParkingRecord.freeTime
                    ParkingRecordFreeTime = ParkingRecord.getFreeTime();
                }
                if ((dirtyFlags & 0x403L) != 0 && ParkingRecord != null) {
                    // read ParkingRecord.orderNum
                    ParkingRecordOrderNum = ParkingRecord.getOrderNum();
                }
                if ((dirtyFlags & 0x481L) != 0 && ParkingRecord != null) {
                    // read ParkingRecord.carNumber
                    ParkingRecordCarNumber = ParkingRecord.getCarNumber();
                }


                // The listeners depend only on which model object is set, not on its properties,
                // so they are rebuilt only for bit 0x1 or the full refresh bit. A null model skips
                // this block, leaving both listener locals null.
                if ((dirtyFlags & 0x401L) != 0 && ParkingRecord != null) {
                    // read (ParkingRecord) -> ParkingRecord.confirmClick(android.view.View)
                    ParkingRecordConfirmClickAndroidViewViewOnClickListener = (((mParkingRecordConfirmClickAndroidViewViewOnClickListener == null) ? (mParkingRecordConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mParkingRecordConfirmClickAndroidViewViewOnClickListener).setValue(ParkingRecord));
                    // read (ParkingRecord) -> ParkingRecord.cancleClick(android.view.View)
                    ParkingRecordCancleClickAndroidViewViewOnClickListener = (((mParkingRecordCancleClickAndroidViewViewOnClickListener == null) ? (mParkingRecordCancleClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mParkingRecordCancleClickAndroidViewViewOnClickListener).setValue(ParkingRecord));
                }
        }
        // The mask has no property bit, so a property change alone never touches the buttons. With
        // a null model both buttons get a null listener.
        if ((dirtyFlags & 0x401L) != 0) {

            this.btParkingRecordDetailCancle.setOnClickListener(ParkingRecordCancleClickAndroidViewViewOnClickListener);
            this.btParkingRecordDetailSure.setOnClickListener(ParkingRecordConfirmClickAndroidViewViewOnClickListener);
        }
        // The order number goes to mboundView1, the view at slot 1. The blocks below follow the
        // same pattern: one view per property bit, each also refreshed by 0x1 and 0x400.
        if ((dirtyFlags & 0x403L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ParkingRecordOrderNum);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ParkingRecordAddress);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ParkingRecordNumber);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ParkingRecordPrice);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ParkingRecordCarNumber);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ParkingRecordParkingTime);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ParkingRecordTotalMoney);
        }
        // The free time and park name are written to their public id fields rather than to
        // mboundView fields, because those views also have ids.
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkingRecordDetailFreetimeContent, ParkingRecordFreeTime);
        }
        // The name bit 0x4 drives tvParkingRecordDetailParkContent. A change that sets only this
        // bit updates no other view.
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkingRecordDetailParkContent, ParkingRecordName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose confirmClick receives clicks on the confirm button. It is
         * reassigned on every pass that matches mask 0x401.
         */
        private ParkingRecordDetailModel value;
        public OnClickListenerImpl setValue(ParkingRecordDetailModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings install a null listener instead
            // of one with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged as the argument to the model's handler.
            this.value.confirmClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but it forwards clicks to the cancel handler.
         */
        private ParkingRecordDetailModel value;
        public OnClickListenerImpl1 setValue(ParkingRecordDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called only while this listener is installed, which happens only when setValue was
            // given a non-null model.
            this.value.cancleClick(arg0);
        }
    }

    /**
     * Uses the library's default binding component.
     */
    @NonNull
    public static ActivityParkingRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParkingRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_parking_record_detail, creates the binding, and
        // attaches the view to root only when attachToRoot is true.
        return (ActivityParkingRecordDetailBinding)android.databinding.DataBindingUtil.<ActivityParkingRecordDetailBinding>inflate(inflater, com.galnelix.hisspark.R.layout.activity_parking_record_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityParkingRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParkingRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed through bind, which
        // checks the root tag before constructing.
        return bind(inflater.inflate(com.galnelix.hisspark.R.layout.activity_parking_record_detail, null, false), bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, using the default binding component.
     */
    @NonNull
    public static ActivityParkingRecordDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParkingRecordDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag. Any other view, including one with a
        // null tag, throws before any view is mapped.
        if (!"layout/activity_parking_record_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParkingRecordDetailBinding(bindingComponent, view);
    }
}
