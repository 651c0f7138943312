/*
 * Connects the park detail screen layout to a ParkDetailModel. The constructor captures the
 * inflated views from slots in a bindings array. Setting the model, or a property change reported
 * by the observed model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and re-reads only the model values whose masks match. It writes them
 * into five text views and attaches the model's two click handlers to two more views. The static
 * inflate and bind methods are the entry points, and every change to or read-and-clear of the
 * flags holds the instance lock.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.flyco.tablayout.CommonTabLayout;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.nearby.model.ParkDetailModel;

public class ActivityParkDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. The constructor reads these
        // same slot numbers back, so renumbering an entry here needs the matching bindings[...]
        // index below changed too. Slots 0 through 7 have no entry because they are the views that
        // receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.map, 10);
        sViewsWithIds.put(R.id.tv_park_detail_open_navigation, 11);
        sViewsWithIds.put(R.id.tv_park_detail_open_time_tip, 12);
        sViewsWithIds.put(R.id.tv_park_detail_total, 13);
        sViewsWithIds.put(R.id.tv_park_detail_free, 14);
        sViewsWithIds.put(R.id.tv_park_detail_free_time, 15);
        sViewsWithIds.put(R.id.tv_park_detail_come_way_tip, 16);
        sViewsWithIds.put(R.id.tv_park_detail_come_way, 17);
        sViewsWithIds.put(R.id.tv_park_detail_site_tip, 18);
        sViewsWithIds.put(R.id.tv_park_detail_site, 19);
        sViewsWithIds.put(R.id.tv_park_detail_charge_tip, 20);
        sViewsWithIds.put(R.id.tv_park_detail_charge, 21);
        sViewsWithIds.put(R.id.tv_park_detail_car_tip, 22);
        sViewsWithIds.put(R.id.tv_park_detail_car, 23);
        sViewsWithIds.put(R.id.rv_charge, 24);
        sViewsWithIds.put(R.id.iv_park_detail_park, 25);
        sViewsWithIds.put(R.id.tv_park_detail_park, 26);
        sViewsWithIds.put(R.id.common_tab, 27);
        sViewsWithIds.put(R.id.frame, 28);
        sViewsWithIds.put(R.id.tv_book_station_detail_booked, 29);
        sViewsWithIds.put(R.id.tv_book_station_detail_book, 30);
        sViewsWithIds.put(R.id.tv_book_station_detail_charge, 31);
        sViewsWithIds.put(R.id.tv_book_station_detail_selected, 32);
    }
    // views
    @NonNull
    public final CommonTabLayout commonTab;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView ivParkDetailPark;
    @NonNull
    public final TextureMapView map;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    public final RecyclerView rvCharge;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvBookStationDetailBook;
    @NonNull
    public final TextView tvBookStationDetailBooked;
    @NonNull
    public final TextView tvBookStationDetailCharge;
    @NonNull
    public final TextView tvBookStationDetailSelected;
    @NonNull
    public final TextView tvParkDetailCar;
    @NonNull
    public final TextView tvParkDetailCarTip;
    @NonNull
    public final TextView tvParkDetailCharge;
    @NonNull
    public final TextView tvParkDetailChargeTip;
    @NonNull
    public final TextView tvParkDetailComeWay;
    @NonNull
    public final TextView tvParkDetailComeWayTip;
    @NonNull
    public final TextView tvParkDetailFree;
    @NonNull
    public final TextView tvParkDetailFreeTime;
    @NonNull
    public final TextView tvParkDetailOpenNavigation;
    @NonNull
    public final TextView tvParkDetailOpenTime;
    @NonNull
    public final TextView tvParkDetailOpenTimeTip;
    @NonNull
    public final TextView tvParkDetailPark;
    @NonNull
    public final TextView tvParkDetailSite;
    @NonNull
    public final TextView tvParkDetailSiteTip;
    @NonNull
    public final TextView tvParkDetailTotal;
    // variables
    @Nullable
    private ParkDetailModel mParkDetailModel;
    /**
     * These listener objects are created lazily on the first bind that has a model. After that
     * they are reused, and each bind only re-points them at the current model through setValue.
     */
    private com.galnelix.hisspark.databinding.ActivityParkDetailBinding.OnClickListenerImpl mParkDetailModelCommitBookClickAndroidViewViewOnClickListener;
    private com.galnelix.hisspark.databinding.ActivityParkDetailBinding.OnClickListenerImpl1 mParkDetailModelIntoParkMsgFeedbackClickAndroidViewViewOnClickListener;

    public ActivityParkDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed-field slot. That is slot 0, which
        // setParkDetailModel registers the model in and onFieldChange switches on.
        super(bindingComponent, root, 1);
        // The array has 33 entries so that indexes 0 to 32 cover the bound views and the id-only
        // views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.commonTab = (CommonTabLayout) bindings[27];
        this.frame = (FrameLayout) bindings[28];
        this.ivParkDetailPark = (ImageView) bindings[25];
        this.map = (TextureMapView) bindings[10];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the views that receive bound values have their tag cleared here. Id-only views such
        // as toolbar or rvCharge keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.rvCharge = (RecyclerView) bindings[24];
        this.toolbar = (Toolbar) bindings[8];
        this.toolbarTitle = (TextView) bindings[9];
        this.tvBookStationDetailBook = (TextView) bindings[30];
        this.tvBookStationDetailBooked = (TextView) bindings[29];
        this.tvBookStationDetailCharge = (TextView) bindings[31];
        this.tvBookStationDetailSelected = (TextView) bindings[32];
        this.tvParkDetailCar = (TextView) bindings[23];
        this.tvParkDetailCarTip = (TextView) bindings[22];
        this.tvParkDetailCharge = (TextView) bindings[21];
        this.tvParkDetailChargeTip = (TextView) bindings[20];
        this.tvParkDetailComeWay = (TextView) bindings[17];
        this.tvParkDetailComeWayTip = (TextView) bindings[16];
        this.tvParkDetailFree = (TextView) bindings[14];
        this.tvParkDetailFreeTime = (TextView) bindings[15];
        this.tvParkDetailOpenNavigation = (TextView) bindings[11];
        this.tvParkDetailOpenTime = (android.widget.TextView) bindings[2];
        this.tvParkDetailOpenTime.setTag(null);
        this.tvParkDetailOpenTimeTip = (TextView) bindings[12];
        this.tvParkDetailPark = (TextView) bindings[26];
        this.tvParkDetailSite = (TextView) bindings[19];
        this.tvParkDetailSiteTip = (TextView) bindings[18];
        this.tvParkDetailTotal = (TextView) bindings[13];
        // The binding is stored on the root view. invalidateAll then schedules the first full
        // pass, so the views are filled even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which belongs to no model property. Every mask in
                // executeBindings includes it, so this one bit makes every bound view refresh. For
                // example, 0x40 & 0x43 is nonzero, so the address is written.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding stays pending from any flag set until executeBindings copies and zeroes
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as unhandled by
        // returning false, and the value is ignored.
        if (BR.parkDetailModel == variableId) {
            // A null variable passes the cast and clears the model. A value of another type throws
            // ClassCastException.
            setParkDetailModel((ParkDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParkDetailModel(@Nullable ParkDetailModel ParkDetailModel) {
        // Slot 0 must point at the new model before it is stored. That way, property changes
        // raised by the new model reach onFieldChange and changes from the previous one no longer
        // do.
        updateRegistration(0, ParkDetailModel);
        this.mParkDetailModel = ParkDetailModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so swapping the model re-reads all
            // five strings and both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parkDetailModel);
        super.requestRebind();
    }
    @Nullable
    public ParkDetailModel getParkDetailModel() {
        return mParkDetailModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeParkDetailModel((ParkDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParkDetailModel(ParkDetailModel ParkDetailModel, int fieldId) {
        // The model's property ids are turned into single bits. BR._all takes the full-refresh bit
        // 0x1. Any id not listed returns false, and nothing is marked dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.remainingNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.freeTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while this
            // pass runs sets new bits for the next pass instead of being wiped out after the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String parkDetailModelAddress = null;
        java.lang.String parkDetailModelTotal = null;
        android.view.View.OnClickListener parkDetailModelCommitBookClickAndroidViewViewOnClickListener = null;
        java.lang.String parkDetailModelRemainingNum = null;
        com.galnelix.hisspark.nearby.model.ParkDetailModel parkDetailModel = mParkDetailModel;
        java.lang.String parkDetailModelTime = null;
        android.view.View.OnClickListener parkDetailModelIntoParkMsgFeedbackClickAndroidViewViewOnClickListener = null;
        java.lang.String parkDetailModelFreeTime = null;

        // 0x7f covers flags 0 to 6. If none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is a property bit plus 0x1 (model swap) and 0x40 (invalidateAll). A time
            // change sets 0x4. Since 0x4 & 0x43 is 0, the address is not re-read, while 0x4 & 0x45
            // is nonzero, so the time is.
            if (((dirtyFlags & 0x43L) != 0)) {
                    // With no model, the locals stay null. The matching text views then receive
                    // null text and both click listeners are set to null.
                    if (parkDetailModel != null) {
                        // read parkDetailModel.address
                        parkDetailModelAddress = parkDetailModel.getAddress();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (parkDetailModel != null) {
                        // read parkDetailModel.total
                        parkDetailModelTotal = parkDetailModel.getTotal();
                    }
            }
            // The listeners depend only on which model is bound, not on any of its properties.
            // That is why only 0x1 or 0x40 refreshes them.
            if (((dirtyFlags & 0x41L) != 0)) {
                    if (parkDetailModel != null) {
                        // read parkDetailModel::commitBookClick
                        parkDetailModelCommitBookClickAndroidViewViewOnClickListener = (((mParkDetailModelCommitBookClickAndroidViewViewOnClickListener == null) ? (mParkDetailModelCommitBookClickAndroidViewViewOnClickListener = new com.galnelix.hisspark.databinding.ActivityParkDetailBinding.OnClickListenerImpl()) : mParkDetailModelCommitBookClickAndroidViewViewOnClickListener).setValue(parkDetailModel));
                        // read parkDetailModel::intoParkMsgFeedbackClick
                        parkDetailModelIntoParkMsgFeedbackClickAndroidViewViewOnClickListener = (((mParkDetailModelIntoParkMsgFeedbackClickAndroidViewViewOnClickListener == null) ? (mParkDetailModelIntoParkMsgFeedbackClickAndroidViewViewOnClickListener = new com.galnelix.hisspark.databinding.ActivityParkDetailBinding.OnClickListenerImpl1()) : mParkDetailModelIntoParkMsgFeedbackClickAndroidViewViewOnClickListener).setValue(parkDetailModel));
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (parkDetailModel != null) {
                        // read parkDetailModel.remainingNum
                        parkDetailModelRemainingNum = parkDetailModel.getRemainingNum();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (parkDetailModel != null) {
                        // read parkDetailModel.time
                        parkDetailModelTime = parkDetailModel.getTime();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (parkDetailModel != null) {
                        // read parkDetailModel.freeTime
                        parkDetailModelFreeTime = parkDetailModel.getFreeTime();
                    }
            }
        }
        // The writes reuse the read masks exactly. A view is touched only when its value was just
        // re-read, never with a stale null local.
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, parkDetailModelAddress);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, parkDetailModelTotal);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, parkDetailModelRemainingNum);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, parkDetailModelFreeTime);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // mboundView6 triggers intoParkMsgFeedbackClick, and the Button mboundView7 triggers
            // commitBookClick.
            this.mboundView6.setOnClickListener(parkDetailModelIntoParkMsgFeedbackClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(parkDetailModelCommitBookClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkDetailOpenTime, parkDetailModelTime);
        }
    }

    @NonNull
    public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component fill in DataBindingUtil's default component and
        // then delegate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityParkDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_park_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path inflates with no parent and then goes through bind, so the layout-tag check
        // below also applies.
        return bind(inflater.inflate(R.layout.activity_park_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityParkDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout. Any other view, including one from a
        // different layout, is rejected with its actual tag in the message.
        if (!"layout/activity_park_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParkDetailBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ParkDetailModel value;
        /**
         * setValue returns this only for a non-null model. A null model would produce a null
         * listener, so the view gets no click handler instead of one that fails on click.
         */
        public com.galnelix.hisspark.databinding.ActivityParkDetailBinding.OnClickListenerImpl setValue(ParkDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view receives this listener only after executeBindings has set a non-null model
            // through setValue. onClick therefore always forwards to the model bound at the last
            // pass.
            this.value.commitBookClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ParkDetailModel value;
        public com.galnelix.hisspark.databinding.ActivityParkDetailBinding.OnClickListenerImpl1 setValue(ParkDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.intoParkMsgFeedbackClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parkDetailModel
        flag 1 (0x2L): parkDetailModel.address
        flag 2 (0x4L): parkDetailModel.time
        flag 3 (0x8L): parkDetailModel.total
        flag 4 (0x10L): parkDetailModel.remainingNum
        flag 5 (0x20L): parkDetailModel.freeTime
        flag 6 (0x40L): null
    flag mapping end*/
}
