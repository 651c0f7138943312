/*
 * Connects the views of the activity_my_park_detail layout to one observable MyParkDetailModel,
 * copying its string properties into text views and routing two button clicks back to the model.
 * The constructor looks up every view once and caches it. It then marks everything dirty and asks
 * for a rebind. Changes reach the views in two ways: replacing the model through
 * setMyParkDetailModel or setVariable, or the model reporting a change to one property, which
 * onFieldChange turns into one bit in dirtyBits. executeBindings later takes those bits under the
 * lock, clears them, reads only the affected getters and updates only the matching views, so both
 * paths share dirtyBits as their one piece of state.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.MyParkDetailModel;

/**
 * Each instance owns one inflated view tree and at most one model, and is built only through the
 * static inflate and bind methods or by the data binding library calling the constructor.
 */
public class ActivityMyParkDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 18 to 51 are the id-only views; slots 0 to 17 are the tagged views that take part
        // in bindings, and the constructor reads both ranges from the same array.
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.toolbar_title, 19);
        sViewsWithIds.put(R.id.tv_toolbar_right, 20);
        sViewsWithIds.put(R.id.rl_my_park_detail_ordernum, 21);
        sViewsWithIds.put(R.id.tv_my_park_detail_ordernum, 22);
        sViewsWithIds.put(R.id.tv_my_park_detail_parking, 23);
        sViewsWithIds.put(R.id.tv_my_park_detail_address, 24);
        sViewsWithIds.put(R.id.tv_my_park_detail_num, 25);
        sViewsWithIds.put(R.id.rl_my_park_detail_lock_num, 26);
        sViewsWithIds.put(R.id.tv_my_park_detail_lock_num, 27);
        sViewsWithIds.put(R.id.rl_my_park_detail_battery, 28);
        sViewsWithIds.put(R.id.tv_my_park_detail_battery, 29);
        sViewsWithIds.put(R.id.rl_my_park_detail_deadline, 30);
        sViewsWithIds.put(R.id.tv_my_park_detail_deadline, 31);
        sViewsWithIds.put(R.id.rl_my_park_detail_share, 32);
        sViewsWithIds.put(R.id.tv_my_park_detail_share_tip, 33);
        sViewsWithIds.put(R.id.tv_my_park_detail_share, 34);
        sViewsWithIds.put(R.id.ll_park_detail_share, 35);
        sViewsWithIds.put(R.id.tv_my_park_detail_price_tip, 36);
        sViewsWithIds.put(R.id.tv_my_park_detail_free_tip, 37);
        sViewsWithIds.put(R.id.rl_my_park_detail_period, 38);
        sViewsWithIds.put(R.id.tv_my_park_detail_period, 39);
        sViewsWithIds.put(R.id.rl_my_park_detail_repeat, 40);
        sViewsWithIds.put(R.id.tv_my_park_detail_repeat, 41);
        sViewsWithIds.put(R.id.rl_my_park_detail_book_statue, 42);
        sViewsWithIds.put(R.id.tv_my_park_detail_book_statue_tip, 43);
        sViewsWithIds.put(R.id.tv_my_park_detail_book_statue, 44);
        sViewsWithIds.put(R.id.ll_my_park_detail_book, 45);
        sViewsWithIds.put(R.id.tv_my_park_detail_plate_tip, 46);
        sViewsWithIds.put(R.id.tv_my_park_detail_book_tip, 47);
        sViewsWithIds.put(R.id.tv_my_park_detail_stop_tip, 48);
        sViewsWithIds.put(R.id.tv_my_park_detail_stopcost_tip, 49);
        sViewsWithIds.put(R.id.tv_my_park_detail_statue_tip, 50);
        sViewsWithIds.put(R.id.tv_my_park_detail_statue, 51);
    }
    // views
    @NonNull
    public final Button btParkDetailGps;
    @NonNull
    public final Button btParkDetailPublish;
    @NonNull
    public final LinearLayout llMyParkDetailBook;
    @NonNull
    public final LinearLayout llParkDetailShare;
    /**
     * The private views are the root and the text views written only by executeBindings, so
     * callers cannot reach them and cannot overwrite bound text without the model.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView orderNoText;
    @NonNull
    private final TextView shareTimeText;
    @NonNull
    private final TextView repeatCycleText;
    @NonNull
    private final TextView lotNameText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView numberText;
    @NonNull
    private final TextView parkingLotNameText;
    @NonNull
    private final TextView parkingLockDumpEnergyText;
    @NonNull
    private final TextView dateText;
    @NonNull
    public final RelativeLayout rlMyParkDetailBattery;
    @NonNull
    public final RelativeLayout rlMyParkDetailBookStatue;
    @NonNull
    public final RelativeLayout rlMyParkDetailDeadline;
    @NonNull
    public final RelativeLayout rlMyParkDetailLockNum;
    @NonNull
    public final RelativeLayout rlMyParkDetailOrdernum;
    @NonNull
    public final RelativeLayout rlMyParkDetailPeriod;
    @NonNull
    public final RelativeLayout rlMyParkDetailRepeat;
    @NonNull
    public final RelativeLayout rlMyParkDetailShare;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvMyParkDetailAddress;
    @NonNull
    public final TextView tvMyParkDetailBattery;
    @NonNull
    public final TextView tvMyParkDetailBook;
    @NonNull
    public final TextView tvMyParkDetailBookStatue;
    @NonNull
    public final TextView tvMyParkDetailBookStatueTip;
    @NonNull
    public final TextView tvMyParkDetailBookTip;
    @NonNull
    public final TextView tvMyParkDetailDeadline;
    @NonNull
    public final TextView tvMyParkDetailFree;
    @NonNull
    public final TextView tvMyParkDetailFreeTip;
    @NonNull
    public final TextView tvMyParkDetailLockNum;
    @NonNull
    public final TextView tvMyParkDetailNum;
    @NonNull
    public final TextView tvMyParkDetailOrdernum;
    @NonNull
    public final TextView tvMyParkDetailParking;
    @NonNull
    public final TextView tvMyParkDetailPeriod;
    @NonNull
    public final TextView tvMyParkDetailPlate;
    @NonNull
    public final TextView tvMyParkDetailPlateTip;
    @NonNull
    public final TextView tvMyParkDetailPrice;
    @NonNull
    public final TextView tvMyParkDetailPriceTip;
    @NonNull
    public final TextView tvMyParkDetailRepeat;
    @NonNull
    public final TextView tvMyParkDetailShare;
    @NonNull
    public final TextView tvMyParkDetailShareTip;
    @NonNull
    public final TextView tvMyParkDetailStatue;
    @NonNull
    public final TextView tvMyParkDetailStatueTip;
    @NonNull
    public final TextView tvMyParkDetailStop;
    @NonNull
    public final TextView tvMyParkDetailStopTip;
    @NonNull
    public final TextView tvMyParkDetailStopcost;
    @NonNull
    public final TextView tvMyParkDetailStopcostTip;
    @NonNull
    public final TextView tvToolbarRight;
    /**
     * The current model, or null when none is set; executeBindings reads it once into a local so a
     * change during a pass cannot mix values from two models.
     */
    @Nullable
    private MyParkDetailModel parkDetailModel;
    /**
     * Created on first need in executeBindings and then reused, with setValue pointing them at the
     * current model instead of allocating a new listener on each pass.
     */
    private OnClickListenerImpl1 publishClickListener;
    private OnClickListenerImpl gpsClickListener;

    /**
     * Pending-change bit set, with one bit per model property, bit 0 for the whole model and bit
     * 16 for a full refresh (see the flag mapping at the end). It starts as all ones, and the
     * constructor then replaces it through invalidateAll.
     */
    private long dirtyBits = -1;

    /**
     * Callers normally reach this through bind, which first checks the root tag; passing a view
     * tree from another layout would give wrong casts on the bindings array.
     */
    public ActivityMyParkDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects; slot 0 is the one used by updateRegistration
        // and onFieldChange for the model.
        super(bindingComponent, root, 1);
        // Walks the tree once and returns 52 views, indexed by binding tag for slots 0 to 17 and
        // by sViewsWithIds for the rest, so no later findViewById is needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds);
        this.btParkDetailGps = (Button) bindings[17];
        // Clearing the binding tag after lookup frees the view's tag for other use; only tagged,
        // bound views are cleared, while id-only views such as llMyParkDetailBook never had a
        // binding tag.
        this.btParkDetailGps.setTag(null);
        this.btParkDetailPublish = (Button) bindings[16];
        this.btParkDetailPublish.setTag(null);
        this.llMyParkDetailBook = (LinearLayout) bindings[45];
        this.llParkDetailShare = (LinearLayout) bindings[35];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNoText = (TextView) bindings[1];
        this.orderNoText.setTag(null);
        this.shareTimeText = (TextView) bindings[10];
        this.shareTimeText.setTag(null);
        this.repeatCycleText = (TextView) bindings[11];
        this.repeatCycleText.setTag(null);
        this.lotNameText = (TextView) bindings[2];
        this.lotNameText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.numberText = (TextView) bindings[4];
        this.numberText.setTag(null);
        this.parkingLotNameText = (TextView) bindings[5];
        this.parkingLotNameText.setTag(null);
        this.parkingLockDumpEnergyText = (TextView) bindings[6];
        this.parkingLockDumpEnergyText.setTag(null);
        this.dateText = (TextView) bindings[7];
        this.dateText.setTag(null);
        this.rlMyParkDetailBattery = (RelativeLayout) bindings[28];
        this.rlMyParkDetailBookStatue = (RelativeLayout) bindings[42];
        this.rlMyParkDetailDeadline = (RelativeLayout) bindings[30];
        this.rlMyParkDetailLockNum = (RelativeLayout) bindings[26];
        this.rlMyParkDetailOrdernum = (RelativeLayout) bindings[21];
        this.rlMyParkDetailPeriod = (RelativeLayout) bindings[38];
        this.rlMyParkDetailRepeat = (RelativeLayout) bindings[40];
        this.rlMyParkDetailShare = (RelativeLayout) bindings[32];
        this.toolbar = (Toolbar) bindings[18];
        this.toolbarTitle = (TextView) bindings[19];
        this.tvMyParkDetailAddress = (TextView) bindings[24];
        this.tvMyParkDetailBattery = (TextView) bindings[29];
        // Slot 13 is tagged and bound, so this public view receives orderTime text in
        // executeBindings even though callers can also reach it.
        this.tvMyParkDetailBook = (TextView) bindings[13];
        this.tvMyParkDetailBook.setTag(null);
        this.tvMyParkDetailBookStatue = (TextView) bindings[44];
        this.tvMyParkDetailBookStatueTip = (TextView) bindings[43];
        this.tvMyParkDetailBookTip = (TextView) bindings[47];
        this.tvMyParkDetailDeadline = (TextView) bindings[31];
        this.tvMyParkDetailFree = (TextView) bindings[9];
        this.tvMyParkDetailFree.setTag(null);
        this.tvMyParkDetailFreeTip = (TextView) bindings[37];
        this.tvMyParkDetailLockNum = (TextView) bindings[27];
        this.tvMyParkDetailNum = (TextView) bindings[25];
        this.tvMyParkDetailOrdernum = (TextView) bindings[22];
        this.tvMyParkDetailParking = (TextView) bindings[23];
        this.tvMyParkDetailPeriod = (TextView) bindings[39];
        this.tvMyParkDetailPlate = (TextView) bindings[12];
        this.tvMyParkDetailPlate.setTag(null);
        this.tvMyParkDetailPlateTip = (TextView) bindings[46];
        this.tvMyParkDetailPrice = (TextView) bindings[8];
        this.tvMyParkDetailPrice.setTag(null);
        this.tvMyParkDetailPriceTip = (TextView) bindings[36];
        this.tvMyParkDetailRepeat = (TextView) bindings[41];
        this.tvMyParkDetailShare = (TextView) bindings[34];
        this.tvMyParkDetailShareTip = (TextView) bindings[33];
        this.tvMyParkDetailStatue = (TextView) bindings[51];
        this.tvMyParkDetailStatueTip = (TextView) bindings[50];
        this.tvMyParkDetailStop = (TextView) bindings[14];
        this.tvMyParkDetailStop.setTag(null);
        this.tvMyParkDetailStopTip = (TextView) bindings[48];
        this.tvMyParkDetailStopcost = (TextView) bindings[15];
        this.tvMyParkDetailStopcost.setTag(null);
        this.tvMyParkDetailStopcostTip = (TextView) bindings[49];
        this.tvToolbarRight = (TextView) bindings[20];
        // Stores this binding on the root view so later lookups of the same tree can find it
        // instead of building a second binding.
        setRootTag(root);
        // Guarantees the first pass fills every bound view, even before a model is set, in which
        // case all texts and click listeners are set to null.
        invalidateAll();
    }

    /**
     * Forces a full refresh on the next pass, whatever bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is still complete: bit 0x10000 is part of every
                // mask tested in executeBindings, so every view is rewritten and no earlier bit
                // matters.
                dirtyBits = 0x10000L;
        }
        // The rebind is scheduled rather than run here, so several invalidations before the next
        // frame lead to one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyBits != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable this layout accepts. Any other id returns false so the caller
        // can tell the variable was not applied. A value of the wrong type for it fails the
        // cast.
        if (BR.myParkDetailModel == variableId) {
            setMyParkDetailModel((MyParkDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which clears every bound text and both click listeners on the next pass.
     */
    public void setMyParkDetailModel(@Nullable MyParkDetailModel parkDetailModel) {
        // Moves the observation in slot 0 to the new model, so property changes from the old model
        // stop arriving and those of the new one reach onFieldChange.
        updateRegistration(0, parkDetailModel);
        // Assigned before the bit is set and the rebind requested, so the pass that follows reads
        // the new model.
        this.parkDetailModel = parkDetailModel;
        synchronized(this) {
            dirtyBits |= 0x1L;
        }
        // Notifies listeners observing this binding that the myParkDetailModel variable changed, then schedules a
        // rebind. The 0x1 bit makes every bound view refresh from the new model.
        notifyPropertyChanged(BR.myParkDetailModel);
        super.requestRebind();
    }
    @Nullable
    public MyParkDetailModel getMyParkDetailModel() {
        return parkDetailModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id cannot come from this binding and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyParkDetailModel((MyParkDetailModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model into its own dirty bit so that only the views using that
     * property are refreshed.
     */
    private boolean onChangeMyParkDetailModel(MyParkDetailModel parkDetailModel, int fieldId) {
        // BR._all means every property may have changed, so it sets bit 0x1, which is in every
        // mask and refreshes all views just as a new model does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyBits |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderNo) {
            // Example: the model reporting orderNo sets 0x2; in executeBindings only the mask
            // 0x10003 contains 0x2, so only getOrderNo is read and only orderNoText is updated.
            synchronized(this) {
                    dirtyBits |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.lotName) {
            synchronized(this) {
                    dirtyBits |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    dirtyBits |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.number) {
            synchronized(this) {
                    dirtyBits |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.parkingLotName) {
            // Example: parkingLotName sets 0x20, which only mask 0x10021 includes, so
            // parkingLotNameText alone is rewritten.
            synchronized(this) {
                    dirtyBits |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.parkingLockDumpEnergy) {
            synchronized(this) {
                    dirtyBits |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    dirtyBits |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    dirtyBits |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.freeTime) {
            synchronized(this) {
                    dirtyBits |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.shareTime) {
            synchronized(this) {
                    dirtyBits |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.repeatCycle) {
            synchronized(this) {
                    dirtyBits |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.plate) {
            synchronized(this) {
                    dirtyBits |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.orderTime) {
            synchronized(this) {
                    dirtyBits |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.parkingTime) {
            // parkingTime sets 0x4000, matched only by mask 0x14001, which updates
            // tvMyParkDetailStop.
            synchronized(this) {
                    dirtyBits |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.parkingFee) {
            synchronized(this) {
                    dirtyBits |= 0x8000L;
            }
            return true;
        }
        // A change to any other property, including any the layout does not display, leaves the
        // bits alone and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits inside one lock means a change reported while this pass
            // runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        java.lang.String parkDetailModelOrderTime = null;
        android.view.View.OnClickListener parkDetailModelGpsClickAndroidViewViewOnClickListener = null;
        java.lang.String parkDetailModelAddress = null;
        java.lang.String parkDetailModelParkingTime = null;
        java.lang.String parkDetailModelParkingLockDumpEnergy = null;
        java.lang.String parkDetailModelFreeTime = null;
        java.lang.String parkDetailModelPlate = null;
        java.lang.String parkDetailModelPrice = null;
        java.lang.String parkDetailModelDate = null;
        java.lang.String parkDetailModelShareTime = null;
        java.lang.String parkDetailModelOrderNo = null;
        java.lang.String parkDetailModelParkingLotName = null;
        android.view.View.OnClickListener parkDetailModelPublishClickAndroidViewViewOnClickListener = null;
        java.lang.String parkDetailModelLotName = null;
        java.lang.String parkDetailModelNumber = null;
        java.lang.String parkDetailModelRepeatCycle = null;
        java.lang.String parkDetailModelParkingFee = null;
        // Reading the field once keeps every getter in this pass on the same model even if
        // setMyParkDetailModel runs meanwhile.
        com.galnelix.hisspark.mine.model.MyParkDetailModel parkDetailModel = this.parkDetailModel;

        // 0x1ffff covers all seventeen bits, so the getter section is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask is the property's own bit plus 0x1 (new model) and 0x10000 (full refresh);
            // here 0x2000 for orderTime, so 0x12001.
            if (((dirtyFlags & 0x12001L) != 0)) {

                    // With a null model the local stays null, and the view update below then sets
                    // null text on the view.
                    if (parkDetailModel != null) {
                        // read parkDetailModel.orderTime
                        parkDetailModelOrderTime = parkDetailModel.getOrderTime();
                    }
            }
            // The click listeners depend on the model object alone, so only bit 0x1 or a full
            // refresh rebuilds them, never a single property change.
            if (((dirtyFlags & 0x10001L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel::gpsClick
                        if (gpsClickListener == null) {
                            // Kept across passes; setValue only moves it to the current model, so
                            // the listener set on the button stays the same object.
                            gpsClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null when given null, but this branch only runs with a
                        // non-null model, so a real listener is always returned here.
                        parkDetailModelGpsClickAndroidViewViewOnClickListener = gpsClickListener.setValue(parkDetailModel);
                        // read parkDetailModel::publishClick
                        if (publishClickListener == null) {
                            publishClickListener = new OnClickListenerImpl1();
                        }
                        parkDetailModelPublishClickAndroidViewViewOnClickListener = publishClickListener.setValue(parkDetailModel);
                    }
            }
            if (((dirtyFlags & 0x10009L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.address
                        parkDetailModelAddress = parkDetailModel.getAddress();
                    }
            }
            if (((dirtyFlags & 0x14001L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.parkingTime
                        parkDetailModelParkingTime = parkDetailModel.getParkingTime();
                    }
            }
            if (((dirtyFlags & 0x10041L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.parkingLockDumpEnergy
                        parkDetailModelParkingLockDumpEnergy = parkDetailModel.getParkingLockDumpEnergy();
                    }
            }
            if (((dirtyFlags & 0x10201L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.freeTime
                        parkDetailModelFreeTime = parkDetailModel.getFreeTime();
                    }
            }
            if (((dirtyFlags & 0x11001L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.plate
                        parkDetailModelPlate = parkDetailModel.getPlate();
                    }
            }
            if (((dirtyFlags & 0x10101L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.price
                        parkDetailModelPrice = parkDetailModel.getPrice();
                    }
            }
            if (((dirtyFlags & 0x10081L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.date
                        parkDetailModelDate = parkDetailModel.getDate();
                    }
            }
            if (((dirtyFlags & 0x10401L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.shareTime
                        parkDetailModelShareTime = parkDetailModel.getShareTime();
                    }
            }
            if (((dirtyFlags & 0x10003L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.orderNo
                        parkDetailModelOrderNo = parkDetailModel.getOrderNo();
                    }
            }
            if (((dirtyFlags & 0x10021L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.parkingLotName
                        parkDetailModelParkingLotName = parkDetailModel.getParkingLotName();
                    }
            }
            if (((dirtyFlags & 0x10005L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.lotName
                        parkDetailModelLotName = parkDetailModel.getLotName();
                    }
            }
            if (((dirtyFlags & 0x10011L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.number
                        parkDetailModelNumber = parkDetailModel.getNumber();
                    }
            }
            if (((dirtyFlags & 0x10801L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.repeatCycle
                        parkDetailModelRepeatCycle = parkDetailModel.getRepeatCycle();
                    }
            }
            if (((dirtyFlags & 0x18001L) != 0)) {

                    if (parkDetailModel != null) {
                        // read parkDetailModel.parkingFee
                        parkDetailModelParkingFee = parkDetailModel.getParkingFee();
                    }
            }
        }
        // Uses the same mask as the block that produced the listeners, so when the model is null
        // both buttons lose their listeners.
        if ((dirtyFlags & 0x10001L) != 0) {

            // gpsClickListener forwards to gpsClick and publishClickListener to publishClick, each
            // passing the clicked view.
            this.btParkDetailGps.setOnClickListener(parkDetailModelGpsClickAndroidViewViewOnClickListener);
            this.btParkDetailPublish.setOnClickListener(parkDetailModelPublishClickAndroidViewViewOnClickListener);
        }
        // Each view update below repeats the mask used to read its value, so a view is written
        // exactly when its local was refreshed above.
        if ((dirtyFlags & 0x10003L) != 0) {

            // Goes through the binding library's setText adapter for TextView rather than calling
            // setText directly on the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, parkDetailModelOrderNo);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareTimeText, parkDetailModelShareTime);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.repeatCycleText, parkDetailModelRepeatCycle);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lotNameText, parkDetailModelLotName);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, parkDetailModelAddress);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, parkDetailModelNumber);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.parkingLotNameText, parkDetailModelParkingLotName);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.parkingLockDumpEnergyText, parkDetailModelParkingLockDumpEnergy);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, parkDetailModelDate);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            // tvMyParkDetailBook displays orderTime; the text views are matched to properties by
            // the masks, not by their names.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyParkDetailBook, parkDetailModelOrderTime);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyParkDetailFree, parkDetailModelFreeTime);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyParkDetailPlate, parkDetailModelPlate);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyParkDetailPrice, parkDetailModelPrice);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            // tvMyParkDetailStop shows parkingTime (bit 0x4000) and the next block's
            // tvMyParkDetailStopcost shows parkingFee (bit 0x8000).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyParkDetailStop, parkDetailModelParkingTime);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyParkDetailStopcost, parkDetailModelParkingFee);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to; it is replaced on each pass through setValue.
         */
        private MyParkDetailModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can hand the result
         * straight to setOnClickListener and a null model clears the click handler.
         */
        public OnClickListenerImpl1 setValue(MyParkDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the model's publishClick.
            this.value.publishClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Same design as OnClickListenerImpl1, but forwarding to gpsClick.
         */
        private MyParkDetailModel value;
        public OnClickListenerImpl setValue(MyParkDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the model's gpsClick.
            this.value.gpsClick(arg0);
        }
    }
    /**
     * Uses the app's default binding component and passes the parent and attach flag on to the
     * overload below.
     */
    @NonNull
    public static ActivityMyParkDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyParkDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the parent's layout params are applied and the view
        // is attached when attachToRoot is true.
        return (ActivityMyParkDetailBinding)DataBindingUtil.<ActivityMyParkDetailBinding>inflate(inflater, com.galnelix.hisspark.R.layout.activity_my_park_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Variant without a parent, using the default binding component.
     */
    @NonNull
    public static ActivityMyParkDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyParkDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // in bind also applies here.
        return bind(inflater.inflate(com.galnelix.hisspark.R.layout.activity_my_park_detail, null, false), bindingComponent);
    }
    /**
     * Wraps a view that was inflated elsewhere, using the default binding component.
     */
    @NonNull
    public static ActivityMyParkDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyParkDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag, so any other view is refused here before the
        // constructor would cast its children to the wrong types.
        if (!"layout/activity_my_park_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding on the given view and does not reuse one stored by
        // setRootTag.
        return new ActivityMyParkDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): parkDetailModel
        flag 1 (0x2L): parkDetailModel.orderNo
        flag 2 (0x4L): parkDetailModel.lotName
        flag 3 (0x8L): parkDetailModel.address
        flag 4 (0x10L): parkDetailModel.number
        flag 5 (0x20L): parkDetailModel.parkingLotName
        flag 6 (0x40L): parkDetailModel.parkingLockDumpEnergy
        flag 7 (0x80L): parkDetailModel.date
        flag 8 (0x100L): parkDetailModel.price
        flag 9 (0x200L): parkDetailModel.freeTime
        flag 10 (0x400L): parkDetailModel.shareTime
        flag 11 (0x800L): parkDetailModel.repeatCycle
        flag 12 (0x1000L): parkDetailModel.plate
        flag 13 (0x2000L): parkDetailModel.orderTime
        flag 14 (0x4000L): parkDetailModel.parkingTime
        flag 15 (0x8000L): parkDetailModel.parkingFee
        flag 16 (0x10000L): invalidate all
    flag mapping end*/
}
