/*
 * Binds the recharge screen's views to a RechargeModel. The amount field mirrors the model's
 * inputMoney in both directions, and two clickable rows plus a confirm button forward clicks to
 * three click methods on the model. Only two dirty bits exist: 0x1 for a new model or a
 * whole-model notification, and 0x2 for a full refresh. Any change therefore rewrites every bound
 * view in one pass of executeBindings. Notifications for a single property are ignored, so a
 * model-side setInputMoney shows in the field only after a whole-model notification, a new model
 * or invalidateAll.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.RechargeModel;

/**
 * The eight views located by id are exposed as public fields. mboundView0 to mboundView4 are the
 * tagged views that executeBindings writes to.
 */
public class ActivityRechargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 12 hold views located by id rather than by binding tag. The constructor stores
     * them without touching their tags and never writes to them during a pass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rv_recharge_money, 6);
        sViewsWithIds.put(R.id.tv_recharge_left_line, 7);
        sViewsWithIds.put(R.id.tv_recharge_left_text, 8);
        sViewsWithIds.put(R.id.tv_recharge_right_line, 9);
        sViewsWithIds.put(R.id.tv_pay_order_wechat, 10);
        sViewsWithIds.put(R.id.iv_pay_order_wechat, 11);
        sViewsWithIds.put(R.id.iv_pay_order_alipay, 12);
    }
    // views
    @NonNull
    public final ImageView ivPayOrderAlipay;
    @NonNull
    public final ImageView ivPayOrderWechat;
    @NonNull
    public final RecyclerView rvRechargeMoney;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvPayOrderWechat;
    @NonNull
    public final TextView tvRechargeLeftLine;
    @NonNull
    public final TextView tvRechargeLeftText;
    @NonNull
    public final TextView tvRechargeRightLine;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final Button mboundView4;
    // variables
    @Nullable
    private RechargeModel mRechargeModel;
    // listeners
    private OnClickListenerImpl mRechargeModelAlipayPayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mRechargeModelConfirmRechargeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mRechargeModelWechatPayClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRechargeModel.inputMoney
            //         is mRechargeModel.setInputMoney((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mRechargeModel != null
            boolean mRechargeModelJavaLangObjectNull = false;
            // mRechargeModel
            RechargeModel mRechargeModel = ActivityRechargeBinding.this.mRechargeModel;

            // With no model set, for example while the user types before setRechargeModel runs,
            // the typed amount is dropped rather than stored.
            mRechargeModelJavaLangObjectNull = (mRechargeModel) != (null);
            if (mRechargeModelJavaLangObjectNull) {


                mRechargeModel.setInputMoney(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // state
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to the base class is the single observed slot, localFieldId 0, which
     * setRechargeModel registers and onFieldChange routes.
     */
    public ActivityRechargeBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Thirteen slots in all: 0 to 4 from binding tags, and 5 to 12 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivPayOrderAlipay = (ImageView) bindings[12];
        this.ivPayOrderWechat = (ImageView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only tagged views have their tag cleared; the root gets its binding through setRootTag
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.rvRechargeMoney = (RecyclerView) bindings[6];
        this.toolbar = (Toolbar) bindings[5];
        this.tvPayOrderWechat = (TextView) bindings[10];
        this.tvRechargeLeftLine = (TextView) bindings[7];
        this.tvRechargeLeftText = (TextView) bindings[8];
        this.tvRechargeRightLine = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-refresh bit. It lies inside the 0x3 mask and is the only bit that attaches
     * the text watcher. Because the constructor calls this method, the -1L start value is replaced
     * by 0x2 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x2 left by the constructor, means a pass is still due.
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
        // Any other id returns false so the caller
        // can try another binding.
        if (BR.rechargeModel == variableId) {
            setRechargeModel((RechargeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRechargeModel(@Nullable RechargeModel RechargeModel) {
        // Moves the slot-0 observer from the old model to the new one, so later notifications
        // reach onFieldChange; null removes observation.
        updateRegistration(0, RechargeModel);
        this.mRechargeModel = RechargeModel;
        synchronized (this) {
            // Bit 0x1 matches the 0x3 mask, so the amount text and all three listeners are
            // refreshed. A null model clears the field and removes the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rechargeModel);
        super.requestRebind();
    }

    @Nullable
    public RechargeModel getRechargeModel() {
        return mRechargeModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRechargeModel((RechargeModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRechargeModel(RechargeModel RechargeModel, int fieldId) {
        // Only a whole-model notification dirties the binding and returns true to schedule a pass.
        // A notification carrying any single property id returns false and leaves the views as
        // they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock the setters use, so a change arriving
        // mid-pass sets a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String rechargeModelInputMoney = null;
        android.view.View.OnClickListener rechargeModelAlipayPayClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener rechargeModelConfirmRechargeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener rechargeModelWechatPayClickAndroidViewViewOnClickListener = null;
        // localize variables for thread safety
        // rechargeModel
        RechargeModel rechargeModel = mRechargeModel;


        // One mask covers both bits, so any pass rereads inputMoney and refreshes every listener.
        // Example: right after construction the flags are 0x2, which matches here and at the
        // watcher test below; a later setRechargeModel gives 0x1, which matches here but not the
        // 0x2 test.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rechargeModel != null) {
                    // read rechargeModel.inputMoney
                    rechargeModelInputMoney = rechargeModel.getInputMoney();
                    // The three listener objects are created on first use and reused afterwards;
                    // setValue repoints each one at the current model.
                    rechargeModelAlipayPayClickAndroidViewViewOnClickListener = ((mRechargeModelAlipayPayClickAndroidViewViewOnClickListener == null) ? (mRechargeModelAlipayPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRechargeModelAlipayPayClickAndroidViewViewOnClickListener).setValue(rechargeModel);
                    rechargeModelConfirmRechargeClickAndroidViewViewOnClickListener = ((mRechargeModelConfirmRechargeClickAndroidViewViewOnClickListener == null) ? (mRechargeModelConfirmRechargeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRechargeModelConfirmRechargeClickAndroidViewViewOnClickListener).setValue(rechargeModel);
                    rechargeModelWechatPayClickAndroidViewViewOnClickListener = ((mRechargeModelWechatPayClickAndroidViewViewOnClickListener == null) ? (mRechargeModelWechatPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mRechargeModelWechatPayClickAndroidViewViewOnClickListener).setValue(rechargeModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, rechargeModelInputMoney);
            // mboundView2 and mboundView3 are the two payment rows and mboundView4 is the confirm
            // button. A null listener from a null model removes their click handler.
            this.mboundView2.setOnClickListener(rechargeModelWechatPayClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(rechargeModelAlipayPayClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(rechargeModelConfirmRechargeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full refresh, since the watcher reads the model field at change
            // time and stays valid across model swaps.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RechargeModel value;
        public OnClickListenerImpl setValue(RechargeModel value) {
            this.value = value;
            // Returning null for a null model leaves the row without a listener rather than with
            // one that has no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to alipayPayClick on the model stored by the last setValue
            // call.
            this.value.alipayPayClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RechargeModel value;
        public OnClickListenerImpl1 setValue(RechargeModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to confirmRechargeClick on the model stored by the last
            // setValue call.
            this.value.confirmRechargeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RechargeModel value;
        public OnClickListenerImpl2 setValue(RechargeModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to wechatPayClick on the model stored by the last setValue
            // call.
            this.value.wechatPayClick(arg0); 
        }
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; the four-argument overload lets DataBindingUtil
        // inflate and bind together, optionally attaching the result to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRechargeBinding)DataBindingUtil.<ActivityRechargeBinding>inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind, so the root tag is still
        // checked.
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the expected layout's root carries this tag. Any other view makes bind throw a
        // RuntimeException that reports the tag it actually found.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeBinding(bindingComponent, view);
    }
}
