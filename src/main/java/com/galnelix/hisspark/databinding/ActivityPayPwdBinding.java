/*
 * Binds the pay-password screen's views to a PayPwdModel. executeBindings copies the phone,
 * password, security-code label and its enabled state from the model into the views. It also wires
 * two click listeners to the model's getAuthCodeClick and confirmClick, while text typed in
 * etLoginPwd flows back through setPassword. Changes come from setPayPwdModel, from property
 * notifications routed by onFieldChange, or from invalidateAll, and each of these only ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and rewrites only the views whose mask matches, so a model property is read only when
 * its group is dirty.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.PayPwdModel;

/**
 * Views found through the bindings array are held as final fields. The public ones are for
 * callers, and the private mboundView fields exist so executeBindings can write to them.
 */
public class ActivityPayPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots for views located by id rather than by binding tag. Only the
     * toolbar is found this way, at slot 6, and the constructor stores it without touching its
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    public final EditText etLoginPwd;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLoginSecurityCode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final Button mboundView5;
    // variables
    @Nullable
    private PayPwdModel mPayPwdModel;
    // listeners
    private OnClickListenerImpl mPayPwdModelGetAuthCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPayPwdModelConfirmClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etLoginPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPayPwdModel.password
            //         is mPayPwdModel.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginPwd);
            // localize variables for thread safety
            // mPayPwdModel
            PayPwdModel mPayPwdModel = ActivityPayPwdBinding.this.mPayPwdModel;
            // mPayPwdModel != null
            boolean mPayPwdModelJavaLangObjectNull = false;

            // The model is null when the user types before setPayPwdModel runs or after it is set
            // to null. In that case the typed text is dropped rather than stored anywhere.
            mPayPwdModelJavaLangObjectNull = (mPayPwdModel) != (null);
            if (mPayPwdModelJavaLangObjectNull) {


                mPayPwdModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // state
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to the base class is the number of observed model slots, matching the single
     * localFieldId 0 used by setPayPwdModel and onFieldChange.
     */
    public ActivityPayPwdBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots in all: 0 to 5 are views carrying binding tags, and 6 is the toolbar taken
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etLoginPwd = (EditText) bindings[3];
        // Each tagged view's tag is cleared once it has been looked up; the root is handled
        // separately by setRootTag below.
        this.etLoginPwd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.tvLoginSecurityCode = (TextView) bindings[4];
        this.tvLoginSecurityCode.setTag(null);
        setRootTag(root);
        // Queues the first pass; the views keep their layout values until executeBindings runs.
        invalidateAll();
    }

    /**
     * Bit 0x8 is the full-refresh bit. It lies in every mask that executeBindings tests, so one
     * pass rewrites every view and also attaches the text watcher, which no other bit does.
     * Because the constructor calls this method, the -1L start value is replaced by 0x8 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x8 left by the constructor before the
        // first pass.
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
        // Any other id leaves nothing set
        // and returns false, so the caller can try another binding.
        if (BR.payPwdModel == variableId) {
            setPayPwdModel((PayPwdModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted: updateRegistration moves the slot-0 observer off the old model, and the
     * next pass writes null text and null listeners.
     */
    public void setPayPwdModel(@Nullable PayPwdModel PayPwdModel) {
        updateRegistration(0, PayPwdModel);
        this.mPayPwdModel = PayPwdModel;
        synchronized (this) {
            // Only 0x1 is set, but 0x1 is inside the 0x9, 0xd and 0xb masks, so a new model
            // rewrites all bound views without reattaching the text watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payPwdModel);
        super.requestRebind();
    }

    @Nullable
    public PayPwdModel getPayPwdModel() {
        return mPayPwdModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePayPwdModel((PayPwdModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePayPwdModel(PayPwdModel PayPwdModel, int fieldId) {
        // fieldId 0 means all properties changed and marks the whole model dirty. usable and
        // changeText mark only their own groups, 0x2 (usable) and 0x4 (changeText).
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class this change affects the binding, so a pass is
            // scheduled; any other field id returns false and causes no rebind.
            return true;
        } else if (fieldId == BR.usable) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.changeText) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A change that lands
        // during this pass therefore sets a fresh bit and is handled by the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String payPwdModelPassword = null;
        android.view.View.OnClickListener payPwdModelGetAuthCodeClickAndroidViewViewOnClickListener = null;
        java.lang.String payPwdModelChangeText = null;
        boolean payPwdModelUsable = false;
        java.lang.String payPwdModelPhone = null;
        android.view.View.OnClickListener payPwdModelConfirmClickAndroidViewViewOnClickListener = null;
        // localize variables for thread safety
        // payPwdModel
        PayPwdModel payPwdModel = mPayPwdModel;


        // 0xf is the union of all four bits, and each inner test reads only the properties whose
        // views are written further down.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 (new model or full refresh) gates password, phone and both listeners. These have
            // no property bit of their own, so they refresh only when the model is replaced,
            // notified as a whole, or fully invalidated.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (payPwdModel != null) {
                        // read payPwdModel.password
                        payPwdModelPassword = payPwdModel.getPassword();
                        // read payPwdModel.phone
                        payPwdModelPhone = payPwdModel.getPhone();
                        // Each listener object is created once and reused; setValue points it at
                        // the current model.
                        payPwdModelGetAuthCodeClickAndroidViewViewOnClickListener = ((mPayPwdModelGetAuthCodeClickAndroidViewViewOnClickListener == null) ? (mPayPwdModelGetAuthCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPayPwdModelGetAuthCodeClickAndroidViewViewOnClickListener).setValue(payPwdModel);
                        payPwdModelConfirmClickAndroidViewViewOnClickListener = ((mPayPwdModelConfirmClickAndroidViewViewOnClickListener == null) ? (mPayPwdModelConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPayPwdModelConfirmClickAndroidViewViewOnClickListener).setValue(payPwdModel);
                    }
            }
            // 0xd adds the changeText bit. Example: a changeText notification sets 0x4, so 0xd
            // matches but 0x9 and 0xb do not, and only the security-code label's text is reread
            // and rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (payPwdModel != null) {
                        // read payPwdModel.changeText
                        payPwdModelChangeText = payPwdModel.getChangeText();
                    }
            }
            // 0xb adds the usable bit. If it matches while the model is null, payPwdModelUsable
            // keeps its default false and the security-code view is disabled.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (payPwdModel != null) {
                        // read payPwdModel.usable
                        payPwdModelUsable = payPwdModel.isUsable();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.etLoginPwd, payPwdModelPassword);
            TextViewBindingAdapter.setText(this.mboundView1, payPwdModelPhone);
            this.mboundView5.setOnClickListener(payPwdModelConfirmClickAndroidViewViewOnClickListener);
            this.tvLoginSecurityCode.setOnClickListener(payPwdModelGetAuthCodeClickAndroidViewViewOnClickListener);
        }
        // The watcher is attached only on a full refresh. It reads the current model from the
        // field each time the text changes, so it needs no update when the model is swapped.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etLoginPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLoginPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.tvLoginSecurityCode.setEnabled(payPwdModelUsable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvLoginSecurityCode, payPwdModelChangeText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PayPwdModel value;
        /**
         * Returns null for a null model, so the view ends up with no listener rather than one with
         * no model to call.
         */
        public OnClickListenerImpl setValue(PayPwdModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to getAuthCodeClick on the model stored by the last setValue
            // call.
            this.value.getAuthCodeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PayPwdModel value;
        public OnClickListenerImpl1 setValue(PayPwdModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to confirmClick on the model stored by the last setValue
            // call.
            this.value.confirmClick(arg0); 
        }
    }

    @NonNull
    public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload lets DataBindingUtil
        // inflate and bind in one call, optionally attaching the result to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPayPwdBinding)DataBindingUtil.<ActivityPayPwdBinding>inflate(inflater, R.layout.activity_pay_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root's tag is checked before a
        // binding is built.
        return bind(inflater.inflate(R.layout.activity_pay_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of the expected layout carries this tag. Any other view makes bind throw a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_pay_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayPwdBinding(bindingComponent, view);
    }
}
