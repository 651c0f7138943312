/*
 * Connects the coin screen layout to a MineHissCoinModel. The constructor maps the layout's views
 * into fields. Assigning a model starts observing it and marks the binding dirty. executeBindings
 * later turns the dirty bits into view updates: it writes the model's usable coin string into the
 * count TextView and attaches listeners to three RelativeLayouts that forward clicks to the
 * model's earn, mall and lottery handlers. mDirtyFlags is shared state guarded by synchronizing on
 * the binding. Setters and change callbacks raise bits, and executeBindings reads and clears them
 * in one step. With a null model, the text and all three listeners are set to null.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.MineHissCoinModel;

public class ActivityMineHissCoinBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids carry no binding expression and are mapped to slots 5-9 of the array
        // mapBindings fills. Slot 0 is the root, and slots 1-4 are the views whose values or
        // listeners are set in executeBindings.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_hiss_coin_earn, 6);
        sViewsWithIds.put(R.id.iv_hiss_coin_mall, 7);
        sViewsWithIds.put(R.id.iv_hiss_coin_lottery, 8);
        sViewsWithIds.put(R.id.rv_mine_hiss_coin, 9);
    }
    // views
    @NonNull
    public final ImageView ivHissCoinEarn;
    @NonNull
    public final ImageView ivHissCoinLottery;
    @NonNull
    public final ImageView ivHissCoinMall;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    public final RecyclerView rvMineHissCoin;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvMineHissIconNum;
    // variables
    @Nullable
    private MineHissCoinModel mMineHissCoinModel;
    /**
     * One listener of each kind is kept and re-pointed through setValue on every rebind, so a new
     * model does not allocate new listeners.
     */
    private OnClickListenerImpl mMineHissCoinModelEarnHissCoinClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMineHissCoinModelHissCoinLotteryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMineHissCoinModelHissCoinMallClickAndroidViewViewOnClickListener;

    public ActivityMineHissCoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects. Slot 0 is the model registered in
        // setMineHissCoinModel.
        super(bindingComponent, root, 1);
        // 10 is the array size, covering indexes 0 through 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivHissCoinEarn = (ImageView) bindings[6];
        this.ivHissCoinLottery = (ImageView) bindings[8];
        this.ivHissCoinMall = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view, so the tag is free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvMineHissCoin = (RecyclerView) bindings[9];
        this.toolbar = (Toolbar) bindings[5];
        this.tvMineHissIconNum = (TextView) bindings[1];
        this.tvMineHissIconNum.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is flag 2, which belongs to no variable. It still lies inside both the 0x5
                // and 0x7 masks (0x4 & 0x5 = 0x4), so the first executeBindings sets the text and
                // all three listeners even before any model is assigned.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the all-ones starting value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only the model's id is accepted. Any other id returns false and leaves the binding
            // unchanged.
            if (BR.mineHissCoinModel == variableId) {
                setMineHissCoinModel((MineHissCoinModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineHissCoinModel(@Nullable MineHissCoinModel MineHissCoinModel) {
        // Replaces whatever object was observed in slot 0 with this model, so the model's property
        // changes come back through onFieldChange with localFieldId 0.
        updateRegistration(0, MineHissCoinModel);
        this.mMineHissCoinModel = MineHissCoinModel;
        synchronized(this) {
            // Flag 0 falls inside both masks, so a new model refreshes the text and rebuilds all
            // three listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineHissCoinModel);
        super.requestRebind();
    }
    @Nullable
    public MineHissCoinModel getMineHissCoinModel() {
        return mMineHissCoinModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot ever registered. Any other slot returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMineHissCoinModel((MineHissCoinModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineHissCoinModel(MineHissCoinModel MineHissCoinModel, int fieldId) {
        // fieldId 0 means every property may have changed and raises flag 0. usableCoin raises only
        // flag 1, which lies inside 0x7 but not 0x5, so it refreshes the coin text without
        // rebuilding listeners.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.usableCoin) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to any other property of the model return false, so they never schedule a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the bind
        // then raises fresh bits for another pass instead of being wiped out afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl mineHissCoinModelEarnHissCoinClickAndroidViewViewOnClickListener = null;
        MineHissCoinModel mineHissCoinModel = mMineHissCoinModel;
        String mineHissCoinModelUsableCoin = null;
        OnClickListenerImpl1 mineHissCoinModelHissCoinLotteryClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mineHissCoinModelHissCoinMallClickAndroidViewViewOnClickListener = null;

        // Example: after a usableCoin change dirtyFlags is 0x2. Then 0x2 & 0x7 = 0x2, so the text
        // is read, while 0x2 & 0x5 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mineHissCoinModel != null) {
                    // read mineHissCoinModel.usableCoin
                    mineHissCoinModelUsableCoin = mineHissCoinModel.getUsableCoin();
                }
            // Listeners are rebuilt only for flag 0 (model replaced or every property changed) or
            // flag 2 (full invalidate).
            if ((dirtyFlags & 0x5L) != 0) {

                    if (mineHissCoinModel != null) {
                        // read mineHissCoinModel::earnHissCoinClick
                        if (mMineHissCoinModelEarnHissCoinClickAndroidViewViewOnClickListener == null) { mMineHissCoinModelEarnHissCoinClickAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
                        mineHissCoinModelEarnHissCoinClickAndroidViewViewOnClickListener = mMineHissCoinModelEarnHissCoinClickAndroidViewViewOnClickListener.setValue(mineHissCoinModel);
                        // read mineHissCoinModel::hissCoinLotteryClick
                        if (mMineHissCoinModelHissCoinLotteryClickAndroidViewViewOnClickListener == null) { mMineHissCoinModelHissCoinLotteryClickAndroidViewViewOnClickListener = new OnClickListenerImpl1(); }
                        mineHissCoinModelHissCoinLotteryClickAndroidViewViewOnClickListener = mMineHissCoinModelHissCoinLotteryClickAndroidViewViewOnClickListener.setValue(mineHissCoinModel);
                        // read mineHissCoinModel::hissCoinMallClick
                        if (mMineHissCoinModelHissCoinMallClickAndroidViewViewOnClickListener == null) { mMineHissCoinModelHissCoinMallClickAndroidViewViewOnClickListener = new OnClickListenerImpl2(); }
                        mineHissCoinModelHissCoinMallClickAndroidViewViewOnClickListener = mMineHissCoinModelHissCoinMallClickAndroidViewViewOnClickListener.setValue(mineHissCoinModel);
                    }
            }
        }
        // If the model was null, the three locals are still null here, so the click listeners are
        // removed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(mineHissCoinModelEarnHissCoinClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mineHissCoinModelHissCoinMallClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(mineHissCoinModelHissCoinLotteryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model leaves the local null, so the count text is set to null.
            TextViewBindingAdapter.setText(this.tvMineHissIconNum, mineHissCoinModelUsableCoin);
        }
    }

    /**
     * This and the overloads below differ only in the parent and the DataBindingComponent they
     * use. Without a component argument, the default from DataBindingUtil is used.
     */
    @NonNull
    public static ActivityMineHissCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineHissCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMineHissCoinBinding>inflate(inflater, R.layout.activity_mine_hiss_coin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMineHissCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineHissCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result through bind, which checks the root tag
        // first.
        return bind(inflater.inflate(R.layout.activity_mine_hiss_coin, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMineHissCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineHissCoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/activity_mine_hiss_coin_0". A view from
        // another layout fails here with a RuntimeException instead of being mapped wrongly.
        if (!"layout/activity_mine_hiss_coin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineHissCoinBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MineHissCoinModel value;
        /**
         * Returns null for a null model, so executeBindings installs no listener rather than one
         * holding a null target.
         */
        public OnClickListenerImpl setValue(MineHissCoinModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's earn handler. The next two listeners do
            // the same for lottery and mall.
            this.value.earnHissCoinClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MineHissCoinModel value;
        public OnClickListenerImpl1 setValue(MineHissCoinModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hissCoinLotteryClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MineHissCoinModel value;
        public OnClickListenerImpl2 setValue(MineHissCoinModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hissCoinMallClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineHissCoinModel
        flag 1 (0x2L): mineHissCoinModel property 100
        flag 2 (0x4L): null
    flag mapping end*/
}
