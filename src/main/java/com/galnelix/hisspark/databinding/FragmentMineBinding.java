/*
 * Binds the fragment_mine layout to a MineModel, exposing its views as fields and wiring eleven
 * clickable rows to the model's click handlers. The constructor finds the views through
 * mapBindings, and invalidateAll then schedules the first binding pass. setMineModel, or a
 * whole-model change notification, sets a bit in mDirtyFlags and requests another pass.
 * executeBindings takes and clears those bits under the object lock. When the model is non-null,
 * it reuses or creates one cached listener per row, points it at the model and installs it; with a
 * null model every row gets a null listener. The static inflate and bind methods create instances.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;

/**
 * Slots 0 to 11 of the 23-entry bindings array hold the views that carry click bindings, and slots
 * 12 to 22 hold views found only by id; the constructor casts each slot to its field.
 */
public class FragmentMineBinding extends android.databinding.ViewDataBinding {

    /**
     * Null, so mapBindings is given no included-layout table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, starting at 12 so it follows
        // slots 0 to 11; any change here must match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.iv_mine_head lands in slot 12, which the constructor casts to the
        // ImageView ivMineHead.
        sViewsWithIds.put(R.id.iv_mine_head, 12);
        sViewsWithIds.put(R.id.tv_mine_nick_name, 13);
        sViewsWithIds.put(R.id.ll_mine, 14);
        sViewsWithIds.put(R.id.tv_mine_balance_tip, 15);
        sViewsWithIds.put(R.id.tv_mine_balance, 16);
        sViewsWithIds.put(R.id.tv_mine_car_tip, 17);
        sViewsWithIds.put(R.id.tv_mine_car, 18);
        sViewsWithIds.put(R.id.tv_mine_vouchers_num, 19);
        sViewsWithIds.put(R.id.tv_mine_vouchers, 20);
        sViewsWithIds.put(R.id.tv_mine_coin_tip, 21);
        sViewsWithIds.put(R.id.tv_mine_coin, 22);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivMineHead;
    @NonNull
    public final android.widget.LinearLayout llMine;
    /**
     * The root ScrollView is kept private; the constructor only clears its tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView2 to mboundView5 are private rows without ids; executeBindings gives them the
     * balance, my-car, vouchers and coin listeners in that order.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.RelativeLayout rlMineCollection;
    @NonNull
    public final android.widget.RelativeLayout rlMineContacts;
    @NonNull
    public final android.widget.RelativeLayout rlMineFriends;
    @NonNull
    public final android.widget.RelativeLayout rlMineHead;
    @NonNull
    public final android.widget.RelativeLayout rlMineHelp;
    @NonNull
    public final android.widget.RelativeLayout rlMineRecord;
    @NonNull
    public final android.widget.RelativeLayout rlMineSetting;
    @NonNull
    public final android.widget.TextView tvMineBalance;
    @NonNull
    public final android.widget.TextView tvMineBalanceTip;
    @NonNull
    public final android.widget.TextView tvMineCar;
    @NonNull
    public final android.widget.TextView tvMineCarTip;
    @NonNull
    public final android.widget.TextView tvMineCoin;
    @NonNull
    public final android.widget.TextView tvMineCoinTip;
    @NonNull
    public final android.widget.TextView tvMineNickName;
    @NonNull
    public final android.widget.TextView tvMineVouchers;
    @NonNull
    public final android.widget.TextView tvMineVouchersNum;
    // variables
    @Nullable
    private com.galnelix.hisspark.mine.model.MineModel mMineModel;
    // listeners
    private com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl mMineModelIntoInviteFriendsClickAndroidViewViewOnClickListener;
    /**
     * Cached listener objects, one per clickable row. Each is created the first time a pass runs
     * with a non-null model and then reused, with setValue swapping in the current model instead
     * of allocating again.
     */
    private com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl1 mMineModelIntoBalanceClickAndroidViewViewOnClickListener;
    private com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl2 mMineModelIntoAccountManagerClickAndroidViewViewOnClickListener;
    private com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl3 mMineModelIntoContactsClickAndroidViewViewOnClickListener;
    private com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl4 mMineModelIntoSettingClickAndroidViewViewOnClickListener;
    private com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl5 mMineModelIntoParkingRecordClickAndroidViewViewOnClickListener;
    private com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl6 mMineModelIntoVouchersClickAndroidViewViewOnClickListener;
    private com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl7 mMineModelIntoCoinClickAndroidViewViewOnClickListener;
    private com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl8 mMineModelIntoMyCarClickAndroidViewViewOnClickListener;
    private com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl9 mMineModelIntoMyCollectClickAndroidViewViewOnClickListener;
    private com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl10 mMineModelIntoUserHelpClickAndroidViewViewOnClickListener;

    /**
     * root must be a view inflated from fragment_mine; bind checks its tag before calling this.
     */
    public FragmentMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, slot 0, which setMineModel registers the model
        // in and onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // 23 is the array size, one more than the highest slot 22 used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.ivMineHead = (android.widget.ImageView) bindings[12];
        this.llMine = (android.widget.LinearLayout) bindings[14];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag after lookup frees it for other use; the id-only views are not touched
        // and keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rlMineCollection = (android.widget.RelativeLayout) bindings[8];
        this.rlMineCollection.setTag(null);
        this.rlMineContacts = (android.widget.RelativeLayout) bindings[7];
        this.rlMineContacts.setTag(null);
        this.rlMineFriends = (android.widget.RelativeLayout) bindings[10];
        this.rlMineFriends.setTag(null);
        this.rlMineHead = (android.widget.RelativeLayout) bindings[1];
        this.rlMineHead.setTag(null);
        this.rlMineHelp = (android.widget.RelativeLayout) bindings[9];
        this.rlMineHelp.setTag(null);
        this.rlMineRecord = (android.widget.RelativeLayout) bindings[6];
        this.rlMineRecord.setTag(null);
        this.rlMineSetting = (android.widget.RelativeLayout) bindings[11];
        this.rlMineSetting.setTag(null);
        this.tvMineBalance = (android.widget.TextView) bindings[16];
        this.tvMineBalanceTip = (android.widget.TextView) bindings[15];
        this.tvMineCar = (android.widget.TextView) bindings[18];
        this.tvMineCarTip = (android.widget.TextView) bindings[17];
        this.tvMineCoin = (android.widget.TextView) bindings[22];
        this.tvMineCoinTip = (android.widget.TextView) bindings[21];
        this.tvMineNickName = (android.widget.TextView) bindings[13];
        this.tvMineVouchers = (android.widget.TextView) bindings[20];
        this.tvMineVouchersNum = (android.widget.TextView) bindings[19];
        // Stores this binding on the root view so the binding can be found again from the view.
        setRootTag(root);
        // Forces a first pass even before any model is set, so every row starts with a null
        // listener.
        invalidateAll();
    }

    /**
     * This assigns 0x2 rather than OR-ing it in, which also replaces the all-ones starting value.
     * 0x2 lies inside the 0x3 mask, so executeBindings still recomputes every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock its writers use; any set bit, from a model change or
     * invalidateAll, means a pass is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.mineModel; any other id leaves state untouched and returns false. A
     * non-MineModel object passed with that id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mineModel == variableId) {
            setMineModel((com.galnelix.hisspark.mine.model.MineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted; the next pass then removes every row's click listener.
     */
    public void setMineModel(@Nullable com.galnelix.hisspark.mine.model.MineModel MineModel) {
        // Slot 0 must match the case in onFieldChange, or the model's change notifications would
        // never reach onChangeMineModel.
        updateRegistration(0, MineModel);
        this.mMineModel = MineModel;
        synchronized(this) {
            // Bit 0x1 marks a model replacement. It is OR-ed in so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // The id must stay the same id that setVariable checks, or a generic setVariable call will
        // no longer reach setMineModel.
        notifyPropertyChanged(BR.mineModel);
        super.requestRebind();
    }
    /**
     * Returns the last value passed to setMineModel, which may be null.
     */
    @Nullable
    public com.galnelix.hisspark.mine.model.MineModel getMineModel() {
        return mMineModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Only slot 0 exists, so any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineModel((com.galnelix.hisspark.mine.model.MineModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-model notification marks the bindings dirty. A single-property change returns
     * false, because executeBindings reads no model properties; it only uses the model as the
     * target of the listeners.
     */
    private boolean onChangeMineModel(com.galnelix.hisspark.mine.model.MineModel MineModel, int fieldId) {
        // field id 0 stands for a change of the whole model
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock means a setMineModel call during this pass
     * sets a fresh bit and gets a later pass of its own instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl mMineModelIntoInviteFriendsClickAndroidViewViewOnClickListenerValue = null;
        // The field is read once into a local, so the whole pass works against one model
        // reference.
        com.galnelix.hisspark.mine.model.MineModel MineModel = mMineModel;
        com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl1 mMineModelIntoBalanceClickAndroidViewViewOnClickListenerValue = null;
        com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl2 mMineModelIntoAccountManagerClickAndroidViewViewOnClickListenerValue = null;
        com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl3 mMineModelIntoContactsClickAndroidViewViewOnClickListenerValue = null;
        com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl4 mMineModelIntoSettingClickAndroidViewViewOnClickListenerValue = null;
        com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl5 mMineModelIntoParkingRecordClickAndroidViewViewOnClickListenerValue = null;
        com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl6 mMineModelIntoVouchersClickAndroidViewViewOnClickListenerValue = null;
        com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl7 mMineModelIntoCoinClickAndroidViewViewOnClickListenerValue = null;
        com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl8 mMineModelIntoMyCarClickAndroidViewViewOnClickListenerValue = null;
        com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl9 mMineModelIntoMyCollectClickAndroidViewViewOnClickListenerValue = null;
        com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl10 mMineModelIntoUserHelpClickAndroidViewViewOnClickListenerValue = null;

        // The mask 0x3 covers both bits. After setMineModel the flags are 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either case runs the block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener locals keep their null starting values, so the
                // block below removes every row's click listener. The cached listener objects keep
                // the model they last held but are no longer attached.
                if (MineModel != null) {
                    // read MineModel::intoInviteFriendsClick
                    mMineModelIntoInviteFriendsClickAndroidViewViewOnClickListenerValue = (((mMineModelIntoInviteFriendsClickAndroidViewViewOnClickListener == null) ? (mMineModelIntoInviteFriendsClickAndroidViewViewOnClickListener = new com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl()) : mMineModelIntoInviteFriendsClickAndroidViewViewOnClickListener).setValue(MineModel));
                    // read MineModel::intoBalanceClick
                    mMineModelIntoBalanceClickAndroidViewViewOnClickListenerValue = (((mMineModelIntoBalanceClickAndroidViewViewOnClickListener == null) ? (mMineModelIntoBalanceClickAndroidViewViewOnClickListener = new com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl1()) : mMineModelIntoBalanceClickAndroidViewViewOnClickListener).setValue(MineModel));
                    // read MineModel::intoAccountManagerClick
                    mMineModelIntoAccountManagerClickAndroidViewViewOnClickListenerValue = (((mMineModelIntoAccountManagerClickAndroidViewViewOnClickListener == null) ? (mMineModelIntoAccountManagerClickAndroidViewViewOnClickListener = new com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl2()) : mMineModelIntoAccountManagerClickAndroidViewViewOnClickListener).setValue(MineModel));
                    // read MineModel::intoContactsClick
                    mMineModelIntoContactsClickAndroidViewViewOnClickListenerValue = (((mMineModelIntoContactsClickAndroidViewViewOnClickListener == null) ? (mMineModelIntoContactsClickAndroidViewViewOnClickListener = new com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl3()) : mMineModelIntoContactsClickAndroidViewViewOnClickListener).setValue(MineModel));
                    // read MineModel::intoSettingClick
                    mMineModelIntoSettingClickAndroidViewViewOnClickListenerValue = (((mMineModelIntoSettingClickAndroidViewViewOnClickListener == null) ? (mMineModelIntoSettingClickAndroidViewViewOnClickListener = new com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl4()) : mMineModelIntoSettingClickAndroidViewViewOnClickListener).setValue(MineModel));
                    // read MineModel::intoParkingRecordClick
                    mMineModelIntoParkingRecordClickAndroidViewViewOnClickListenerValue = (((mMineModelIntoParkingRecordClickAndroidViewViewOnClickListener == null) ? (mMineModelIntoParkingRecordClickAndroidViewViewOnClickListener = new com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl5()) : mMineModelIntoParkingRecordClickAndroidViewViewOnClickListener).setValue(MineModel));
                    // read MineModel::intoVouchersClick
                    mMineModelIntoVouchersClickAndroidViewViewOnClickListenerValue = (((mMineModelIntoVouchersClickAndroidViewViewOnClickListener == null) ? (mMineModelIntoVouchersClickAndroidViewViewOnClickListener = new com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl6()) : mMineModelIntoVouchersClickAndroidViewViewOnClickListener).setValue(MineModel));
                    // read MineModel::intoCoinClick
                    mMineModelIntoCoinClickAndroidViewViewOnClickListenerValue = (((mMineModelIntoCoinClickAndroidViewViewOnClickListener == null) ? (mMineModelIntoCoinClickAndroidViewViewOnClickListener = new com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl7()) : mMineModelIntoCoinClickAndroidViewViewOnClickListener).setValue(MineModel));
                    // read MineModel::intoMyCarClick
                    mMineModelIntoMyCarClickAndroidViewViewOnClickListenerValue = (((mMineModelIntoMyCarClickAndroidViewViewOnClickListener == null) ? (mMineModelIntoMyCarClickAndroidViewViewOnClickListener = new com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl8()) : mMineModelIntoMyCarClickAndroidViewViewOnClickListener).setValue(MineModel));
                    // read MineModel::intoMyCollectClick
                    mMineModelIntoMyCollectClickAndroidViewViewOnClickListenerValue = (((mMineModelIntoMyCollectClickAndroidViewViewOnClickListener == null) ? (mMineModelIntoMyCollectClickAndroidViewViewOnClickListener = new com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl9()) : mMineModelIntoMyCollectClickAndroidViewViewOnClickListener).setValue(MineModel));
                    // read MineModel::intoUserHelpClick
                    mMineModelIntoUserHelpClickAndroidViewViewOnClickListenerValue = (((mMineModelIntoUserHelpClickAndroidViewViewOnClickListener == null) ? (mMineModelIntoUserHelpClickAndroidViewViewOnClickListener = new com.galnelix.hisspark.databinding.FragmentMineBinding.OnClickListenerImpl10()) : mMineModelIntoUserHelpClickAndroidViewViewOnClickListener).setValue(MineModel));
                }
        }
        // This uses the same mask as above, so listeners are set exactly when they were
        // recomputed. Each row gets the local for its own model method, for example rlMineHead
        // gets the account-manager listener and mboundView3 the my-car listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setOnClickListener(mMineModelIntoBalanceClickAndroidViewViewOnClickListenerValue);
            this.mboundView3.setOnClickListener(mMineModelIntoMyCarClickAndroidViewViewOnClickListenerValue);
            this.mboundView4.setOnClickListener(mMineModelIntoVouchersClickAndroidViewViewOnClickListenerValue);
            this.mboundView5.setOnClickListener(mMineModelIntoCoinClickAndroidViewViewOnClickListenerValue);
            this.rlMineCollection.setOnClickListener(mMineModelIntoMyCollectClickAndroidViewViewOnClickListenerValue);
            this.rlMineContacts.setOnClickListener(mMineModelIntoContactsClickAndroidViewViewOnClickListenerValue);
            this.rlMineFriends.setOnClickListener(mMineModelIntoInviteFriendsClickAndroidViewViewOnClickListenerValue);
            this.rlMineHead.setOnClickListener(mMineModelIntoAccountManagerClickAndroidViewViewOnClickListenerValue);
            this.rlMineHelp.setOnClickListener(mMineModelIntoUserHelpClickAndroidViewViewOnClickListenerValue);
            this.rlMineRecord.setOnClickListener(mMineModelIntoParkingRecordClickAndroidViewViewOnClickListenerValue);
            this.rlMineSetting.setOnClickListener(mMineModelIntoSettingClickAndroidViewViewOnClickListenerValue);
        }
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_mine and returns the binding it creates for
        // that view.
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached view directly through bind.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag check rejects views not inflated from this layout; for example, a view whose tag is
     * null fails with "view tag isn't correct on view:null".
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to; executeBindings replaces it on each pass that has a
         * non-null model.
         */
        private com.galnelix.hisspark.mine.model.MineModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one whose
         * onClick would call a method on null.
         */
        public OnClickListenerImpl setValue(com.galnelix.hisspark.mine.model.MineModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's invite-friends handler. When installed by
            // executeBindings, value is non-null, because setValue returns this only for a
            // non-null model.
            this.value.intoInviteFriendsClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; it forwards to intoBalanceClick and is installed on
     * mboundView2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galnelix.hisspark.mine.model.MineModel value;
        public OnClickListenerImpl1 setValue(com.galnelix.hisspark.mine.model.MineModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked row is passed through unchanged as the handler's argument.
            this.value.intoBalanceClick(arg0); 
        }
    }
    /**
     * Forwards to intoAccountManagerClick; executeBindings installs it on rlMineHead.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galnelix.hisspark.mine.model.MineModel value;
        public OnClickListenerImpl2 setValue(com.galnelix.hisspark.mine.model.MineModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.intoAccountManagerClick(arg0); 
        }
    }
    /**
     * Forwards to intoContactsClick; executeBindings installs it on rlMineContacts.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galnelix.hisspark.mine.model.MineModel value;
        public OnClickListenerImpl3 setValue(com.galnelix.hisspark.mine.model.MineModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.intoContactsClick(arg0); 
        }
    }
    /**
     * Forwards to intoSettingClick; executeBindings installs it on rlMineSetting.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galnelix.hisspark.mine.model.MineModel value;
        public OnClickListenerImpl4 setValue(com.galnelix.hisspark.mine.model.MineModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.intoSettingClick(arg0); 
        }
    }
    /**
     * Forwards to intoParkingRecordClick; executeBindings installs it on rlMineRecord.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.galnelix.hisspark.mine.model.MineModel value;
        public OnClickListenerImpl5 setValue(com.galnelix.hisspark.mine.model.MineModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.intoParkingRecordClick(arg0); 
        }
    }
    /**
     * Forwards to intoVouchersClick; executeBindings installs it on mboundView4.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.galnelix.hisspark.mine.model.MineModel value;
        public OnClickListenerImpl6 setValue(com.galnelix.hisspark.mine.model.MineModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.intoVouchersClick(arg0); 
        }
    }
    /**
     * Forwards to intoCoinClick; executeBindings installs it on mboundView5.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.galnelix.hisspark.mine.model.MineModel value;
        public OnClickListenerImpl7 setValue(com.galnelix.hisspark.mine.model.MineModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.intoCoinClick(arg0); 
        }
    }
    /**
     * Forwards to intoMyCarClick; executeBindings installs it on mboundView3.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.galnelix.hisspark.mine.model.MineModel value;
        public OnClickListenerImpl8 setValue(com.galnelix.hisspark.mine.model.MineModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.intoMyCarClick(arg0); 
        }
    }
    /**
     * Forwards to intoMyCollectClick; executeBindings installs it on rlMineCollection.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.galnelix.hisspark.mine.model.MineModel value;
        public OnClickListenerImpl9 setValue(com.galnelix.hisspark.mine.model.MineModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.intoMyCollectClick(arg0); 
        }
    }
    /**
     * Forwards to intoUserHelpClick; executeBindings installs it on rlMineHelp.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.galnelix.hisspark.mine.model.MineModel value;
        public OnClickListenerImpl10 setValue(com.galnelix.hisspark.mine.model.MineModel value) {
            this.value = value;
            // As in the other listeners, a null model yields null so rlMineHelp is left without a
            // click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.intoUserHelpClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
