/*
 * Binds the pay-order screen to an observable PayOrderModel. Three text views show its total fee,
 * difference and user fee, and four views forward clicks to the model's balanceClick, payClick,
 * alipayPayClick and wechatPayClick. Setting the model registers this binding as its observer, so
 * property changes from the model arrive in onFieldChange and each sets one dirty bit.
 * executeBindings takes and clears mDirtyFlags under the lock and rewrites only the views whose
 * masks include a set bit, so a change to a single property touches a single text view. Click
 * listeners are reusable holder objects that point at the current model.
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
import com.galnelix.hisspark.mine.model.PayOrderModel;

public class ActivityPayOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression occupy slots 8 to 13 of the mapBindings
        // array. Slots 0 to 7 hold the root and the views the model writes to or takes clicks on.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_pay_order_balance, 9);
        sViewsWithIds.put(R.id.iv_pay_order_balance, 10);
        sViewsWithIds.put(R.id.rl_pay_order_wechat, 11);
        sViewsWithIds.put(R.id.iv_pay_order_wechat, 12);
        sViewsWithIds.put(R.id.iv_pay_order_alipay, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivPayOrderAlipay;
    @NonNull
    public final android.widget.ImageView ivPayOrderBalance;
    @NonNull
    public final android.widget.ImageView ivPayOrderWechat;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView4 show the total fee, diff and user fee. mboundView3
     * and mboundView7 receive the balance and pay click listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    public final android.widget.RelativeLayout rlPayOrderAlipay;
    @NonNull
    public final android.widget.TextView rlPayOrderWechat;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvPayOrderBalance;
    /**
     * This view is filled from slot 5 and gets the wechatPayClick listener in executeBindings;
     * rlPayOrderAlipay, from slot 6, gets the alipayPayClick one.
     */
    @NonNull
    public final android.widget.RelativeLayout tvPayOrderWechat;
    // variables
    @Nullable
    private PayOrderModel mPayOrderModel;
    // listeners
    private OnClickListenerImpl mPayOrderModelAlipayPayClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on first use in executeBindings and then kept, with only its
     * target model swapped. While the model is non-null, the views therefore keep the same
     * listener objects.
     */
    private OnClickListenerImpl1 mPayOrderModelBalanceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPayOrderModelPayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPayOrderModelWechatPayClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPayOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; field 0 is the model, registered in
        // setPayOrderModel.
        super(bindingComponent, root, 1);
        // The array has 14 slots, indices 0 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivPayOrderAlipay = (android.widget.ImageView) bindings[13];
        this.ivPayOrderBalance = (android.widget.ImageView) bindings[10];
        this.ivPayOrderWechat = (android.widget.ImageView) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.rlPayOrderAlipay = (android.widget.RelativeLayout) bindings[6];
        this.rlPayOrderAlipay.setTag(null);
        this.rlPayOrderWechat = (android.widget.TextView) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        this.tvPayOrderBalance = (android.widget.TextView) bindings[9];
        this.tvPayOrderWechat = (android.widget.RelativeLayout) bindings[5];
        this.tvPayOrderWechat.setTag(null);
        setRootTag(root);
        // The flags start with only bit 0x10 set, which lies in every mask, so the first pass
        // reads every property and wires every listener. With no model, the texts and listeners
        // are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in each of the masks 0x11, 0x13, 0x15, 0x19 and 0x1f, so a full
                // invalidation refreshes every view whichever properties changed.
                mDirtyFlags = 0x10L;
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
        if (BR.payOrderModel == variableId) {
            // A matching id paired with an object that is not a PayOrderModel fails here with
            // ClassCastException.
            setPayOrderModel((PayOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayOrderModel(@Nullable PayOrderModel PayOrderModel) {
        // Moves the observer registration from the previous model, if any, to this one before the
        // field is replaced. Later property changes from the old model then no longer reach
        // onFieldChange; a null model just drops the registration.
        updateRegistration(0, PayOrderModel);
        this.mPayOrderModel = PayOrderModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model causes all three properties to be reread
            // and all four listeners to be rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payOrderModel);
        super.requestRebind();
    }
    @Nullable
    public PayOrderModel getPayOrderModel() {
        return mPayOrderModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangePayOrderModel((PayOrderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayOrderModel(PayOrderModel PayOrderModel, int fieldId) {
        // fieldId 0 means every property changed and marks the whole model dirty, as if it were
        // set again. The other BR ids are single properties and set only their own
        // bit; the flag mapping at the end of the file gives which bit is which.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that the change matters, which leads to a
            // rebind request.
            return true;
        }
        else if (fieldId == BR.totalFee) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.diff) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.userFee) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unrelated property id returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock means that a property change arriving during the
            // writes below sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String payOrderModelDiff = null;
        java.lang.String payOrderModelTotalFee = null;
        java.lang.String payOrderModelUserFee = null;
        com.galnelix.hisspark.mine.model.PayOrderModel payOrderModel = mPayOrderModel;
        OnClickListenerImpl3 payOrderModelWechatPayClickAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl payOrderModelAlipayPayClickAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 payOrderModelPayClickAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 payOrderModelBalanceClickAndroidViewViewOnClickListenerValue = null;

        // The mask 0x1f covers all five bits. When none is set, the whole read block is skipped
        // and the writes below do nothing either.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The mask 0x15 is bits 0, 2 and 4: a new model, a diff change or a full invalidation.
            // Example: when the model reports only totalFee, the flags are 0x2, and 0x2 & 0x15 is
            // 0, so diff is neither read nor written.
            if ((dirtyFlags & 0x15L) != 0) {
                if (payOrderModel != null) {
                    // read payOrderModel.diff
                    payOrderModelDiff = payOrderModel.getDiff();
                }
            }
            // The mask 0x13 is bits 0, 1 and 4, so the 0x2 from a totalFee change passes here and
            // only mboundView1 is refreshed.
            if ((dirtyFlags & 0x13L) != 0) {
                if (payOrderModel != null) {
                    // read payOrderModel.totalFee
                    payOrderModelTotalFee = payOrderModel.getTotalFee();
                }
            }
            // The mask 0x19 is bits 0, 3 and 4, which covers a new model, a userFee change or a
            // full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (payOrderModel != null) {
                    // read payOrderModel.userFee
                    payOrderModelUserFee = payOrderModel.getUserFee();
                }
            }
            // The mask 0x11 is only bits 0 and 4, so property changes never rebuild listeners,
            // because the handlers depend only on which model is bound. With a null model the four
            // values stay null and the views lose their listeners.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (payOrderModel != null) {
                        // read payOrderModel::alipayPayClick
                        payOrderModelAlipayPayClickAndroidViewViewOnClickListenerValue = ((mPayOrderModelAlipayPayClickAndroidViewViewOnClickListener == null) ? (mPayOrderModelAlipayPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPayOrderModelAlipayPayClickAndroidViewViewOnClickListener).setValue(payOrderModel);
                        // read payOrderModel::balanceClick
                        payOrderModelBalanceClickAndroidViewViewOnClickListenerValue = ((mPayOrderModelBalanceClickAndroidViewViewOnClickListener == null) ? (mPayOrderModelBalanceClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPayOrderModelBalanceClickAndroidViewViewOnClickListener).setValue(payOrderModel);
                        // read payOrderModel::payClick
                        payOrderModelPayClickAndroidViewViewOnClickListenerValue = ((mPayOrderModelPayClickAndroidViewViewOnClickListener == null) ? (mPayOrderModelPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPayOrderModelPayClickAndroidViewViewOnClickListener).setValue(payOrderModel);
                        // read payOrderModel::wechatPayClick
                        payOrderModelWechatPayClickAndroidViewViewOnClickListenerValue = ((mPayOrderModelWechatPayClickAndroidViewViewOnClickListener == null) ? (mPayOrderModelWechatPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPayOrderModelWechatPayClickAndroidViewViewOnClickListener).setValue(payOrderModel);
                    }
            }
        }
        // Each write uses the same mask as its read, so a text view is written only when its value
        // was just read; a null model writes null.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, payOrderModelUserFee);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, payOrderModelTotalFee);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, payOrderModelDiff);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView3.setOnClickListener(payOrderModelBalanceClickAndroidViewViewOnClickListenerValue);
            this.mboundView7.setOnClickListener(payOrderModelPayClickAndroidViewViewOnClickListenerValue);
            this.rlPayOrderAlipay.setOnClickListener(payOrderModelAlipayPayClickAndroidViewViewOnClickListenerValue);
            this.tvPayOrderWechat.setOnClickListener(payOrderModelWechatPayClickAndroidViewViewOnClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PayOrderModel value;
        /**
         * Returns null for a null model, which leaves the view without a listener. Otherwise it
         * returns itself so the result can be passed straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(PayOrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model bound at the last executeBindings; a newer
            // model takes effect only after the next pass calls setValue.
            this.value.alipayPayClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to balanceClick;
     * OnClickListenerImpl2 and OnClickListenerImpl3 do the same for payClick and wechatPayClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PayOrderModel value;
        public OnClickListenerImpl1 setValue(PayOrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.balanceClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PayOrderModel value;
        public OnClickListenerImpl2 setValue(PayOrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PayOrderModel value;
        public OnClickListenerImpl3 setValue(PayOrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.wechatPayClick(arg0); 
        }
    }
    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPayOrderBinding)DataBindingUtil.<ActivityPayOrderBinding>inflate(inflater, R.layout.activity_pay_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the layout tag in bind.
        return bind(inflater.inflate(R.layout.activity_pay_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayOrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout marker is accepted. Any other view, including
        // one with a null tag, throws with the tag it carried.
        if (!"layout/activity_pay_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): payOrderModel
        flag 1 (0x2L): payOrderModel.totalFee
        flag 2 (0x4L): payOrderModel.diff
        flag 3 (0x8L): payOrderModel.userFee
        flag 4 (0x10L): null
    flag mapping end*/
}
