/*
 * Connects a RegisterModel to the registration form: phone, verification code and password
 * EditTexts, a get-code text, a show-password image and a register button. The model is observed
 * as local field 0, so its property notifications set dirty bits in onFieldChange, while a new
 * model passed to setRegisterModel sets bit 0x1. executeBindings then copies only the parts whose
 * bits are set. Text typed into the three EditTexts flows back into the model through the inverse
 * listeners, and clicks reach the model through the three reusable listener classes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.login.model.RegisterModel;

public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression are looked up by id and placed at binding
     * indices 8 to 11, after the tagged views at 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Two-way binding for the password field: after each edit it reads the EditText's text and
     * stores it in the current model. With no model the edit is dropped.
     */
    private InverseBindingListener loginPwdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String loginPwdTextString = TextViewBindingAdapter.getTextString(etRegisterPwd);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setLoginPwd(loginPwdTextString);
            }
        }
    };
    /**
     * Same path for the phone field, writing through setPhone.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String phoneTextString = TextViewBindingAdapter.getTextString(phoneEdit);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setPhone(phoneTextString);
            }
        }
    };
    /**
     * Same path for the verification code field, writing through setVerificationCode.
     */
    private InverseBindingListener verificationCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String verificationCodeTextString = TextViewBindingAdapter.getTextString(verificationCodeEdit);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setVerificationCode(verificationCodeTextString);
            }
        }
    };
    /**
     * The bits are 0x1 for a replaced model or all of its properties, 0x2 for usable, 0x4 for
     * changeText, 0x8 for openEye and 0x10 for a full refresh. Starting at -1 sets every bit, so
     * the first pass runs every branch.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btRegister;
    @NonNull
    public final EditText etRegisterPwd;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final EditText verificationCodeEdit;
    @NonNull
    private final TextView getAuthCodeText;
    @NonNull
    private final ImageView showPasswordImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvRegisterTcp;
    @NonNull
    public final TextView tvSafetyTip;
    @Nullable
    private RegisterModel mRegisterModel;
    /**
     * These listener holders are created once and retargeted on each rebind, so a new model does
     * not allocate new listeners.
     */
    private OnClickListenerImpl mRegisterModelShowPasswordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mRegisterModelRegisterClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mRegisterModelGetAuthCodeClickAndroidViewViewOnClickListener;

    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.tv_safety_tip, 10);
        sViewsWithIds.put(R.id.tv_register_tcp, 11);
    }

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, used for the RegisterModel.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btRegister = (Button) bindings[7];
        this.btRegister.setTag(null);
        this.etRegisterPwd = (EditText) bindings[5];
        this.etRegisterPwd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEdit = (EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.verificationCodeEdit = (EditText) bindings[3];
        this.verificationCodeEdit.setTag(null);
        this.getAuthCodeText = (TextView) bindings[4];
        this.getAuthCodeText.setTag(null);
        this.showPasswordImage = (ImageView) bindings[6];
        this.showPasswordImage.setTag(null);
        // The id-only views were not found through a binding tag, so they have no tag to clear.
        this.toolbar = (Toolbar) bindings[8];
        this.toolbarTitle = (TextView) bindings[9];
        this.tvRegisterTcp = (TextView) bindings[11];
        this.tvSafetyTip = (TextView) bindings[10];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit 0x10, which every mask in executeBindings includes.
            // All branches therefore run, including the one that attaches the text watchers.
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.registerModel == variableId) {
            this.setRegisterModel((RegisterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterModel(@Nullable RegisterModel RegisterModel) {
        // Registering at slot 0 stops observing any previous model and starts observing the new
        // one, so its property changes reach onFieldChange. A null model simply ends observation.
        this.updateRegistration(0, RegisterModel);
        this.mRegisterModel = RegisterModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.registerModel);
        super.requestRebind();
    }

    @Nullable
    public RegisterModel getRegisterModel() {
        return this.mRegisterModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 exists, so any other id falls through to false.
                return onChangeRegisterModel((RegisterModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id from the model to its dirty bit and returns true so a rebind is
     * scheduled. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeRegisterModel(RegisterModel RegisterModel, int fieldId) {
        // whole model
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        // usable
        } else if (fieldId == BR.usable) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        // changeText
        } else if (fieldId == BR.changeText) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        // openEye
        } else if (fieldId == BR.openEye) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags under the lock means a change made during the pass
            // sets a new bit and triggers another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        java.lang.String changeText = null;
        android.view.View.OnClickListener showPasswordClickListener = null;
        com.galnelix.hisspark.login.model.RegisterModel registerModel = mRegisterModel;
        java.lang.String phone = null;
        android.view.View.OnClickListener registerClickListener = null;
        java.lang.String loginPwd = null;
        boolean openEye = false;
        android.view.View.OnClickListener getAuthCodeClickListener = null;
        java.lang.String verificationCode = null;
        boolean usable = false;

        // 0x1f is the union of all five bits; when none is set, nothing is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The texts and click listeners depend only on the model reference, so they refresh on
            // 0x1 or the full-refresh 0x10 but not on single property changes. For example, a
            // usable notification gives flags 0x2, and 0x2 & 0x11 is 0, so text the user has typed
            // is not overwritten.
            if ((dirtyFlags & 0x11L) != 0 && registerModel != null) {
                // read RegisterModel.verificationCode
                verificationCode = registerModel.getVerificationCode();
                if (mRegisterModelShowPasswordClickAndroidViewViewOnClickListener == null) {
                    mRegisterModelShowPasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                showPasswordClickListener = mRegisterModelShowPasswordClickAndroidViewViewOnClickListener.setValue(registerModel);
                if (mRegisterModelRegisterClickAndroidViewViewOnClickListener == null) {
                    mRegisterModelRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                registerClickListener = mRegisterModelRegisterClickAndroidViewViewOnClickListener.setValue(registerModel);
                // read RegisterModel.phone
                phone = registerModel.getPhone();
                // read RegisterModel.loginPwd
                loginPwd = registerModel.getLoginPwd();
                if (mRegisterModelGetAuthCodeClickAndroidViewViewOnClickListener == null) {
                    mRegisterModelGetAuthCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                getAuthCodeClickListener = mRegisterModelGetAuthCodeClickAndroidViewViewOnClickListener.setValue(registerModel);
            }
            // 0x13 covers a new model, the usable property and a full refresh. With a null model,
            // usable stays false, so the get-code text ends up disabled.
            if ((dirtyFlags & 0x13L) != 0) {
                if (registerModel != null) {
                    // read RegisterModel.usable
                    usable = registerModel.isUsable();
                }
            }
            // 0x19 covers a new model, the openEye property and a full refresh. With a null model,
            // openEye stays false and the image is left unselected.
            if ((dirtyFlags & 0x19L) != 0) {


                if (registerModel != null) {
                    // read RegisterModel.openEye
                    openEye = registerModel.isOpenEye();
                }
            }
            // 0x15 covers a new model, the changeText property and a full refresh.
            if ((dirtyFlags & 0x15L) != 0) {
                if (registerModel != null) {
                    // read RegisterModel.changeText
                    changeText = registerModel.getChangeText();
                }
            }
        }
        // With a null model every value here is still null, so the EditTexts are given null text
        // and all three click listeners are removed.
        if ((dirtyFlags & 0x11L) != 0) {

            this.btRegister.setOnClickListener(registerClickListener);
            TextViewBindingAdapter.setText(this.etRegisterPwd, loginPwd);
            TextViewBindingAdapter.setText(this.phoneEdit, phone);
            TextViewBindingAdapter.setText(this.verificationCodeEdit, verificationCode);
            this.getAuthCodeText.setOnClickListener(getAuthCodeClickListener);
            this.showPasswordImage.setOnClickListener(showPasswordClickListener);
        }
        // Only the full-refresh bit attaches the watchers, so they are installed on the first pass
        // and after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etRegisterPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginPwdTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.verificationCodeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verificationCodeTextListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The usable property decides whether the get-code text accepts taps.
            this.getAuthCodeText.setEnabled(usable);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.getAuthCodeText, changeText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The openEye property is shown as the image's selected state.
            this.showPasswordImage.setSelected(openEye);
        }
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view of this layout carries this tag. Any other view is rejected before its
        // children are cast.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    /**
     * Click target for the show-password image: it holds the model in value and forwards onClick
     * to showPasswordClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RegisterModel value;

        public OnClickListenerImpl setValue(RegisterModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings install no listener, rather
            // than one that would call into a null model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPasswordClick(arg0);
        }
    }
    /**
     * Click target for the register button, forwarding onClick to registerClick on the held model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private RegisterModel value;

        public OnClickListenerImpl1 setValue(RegisterModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.registerClick(arg0);
        }
    }
    /**
     * Click target for the get-code text, forwarding onClick to getAuthCodeClick on the held
     * model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private RegisterModel value;

        public OnClickListenerImpl2 setValue(RegisterModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.getAuthCodeClick(arg0);
        }
    }
}
