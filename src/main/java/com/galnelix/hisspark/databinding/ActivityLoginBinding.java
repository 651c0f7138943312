/*
 * Keeps the login screen in step with a LoginModel in both directions. setLoginModel registers the
 * model as observed field 0, so its property-change events reach onChangeLoginModel, which turns
 * them into dirty bits. executeBindings then rereads only the values those bits cover. Edits to
 * the phone and password fields flow back into the model through two InverseBindingListeners, and
 * seven reusable click adapters forward view clicks to model methods. Bit 3 marks a full refresh;
 * invalidateAll sets it, and it is the only trigger for attaching the text watchers.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.galnelix.hisspark.login.model.LoginModel;

/**
 * Binds activity_login: two-way phone and password fields, the code button's countdown text and
 * enabled state, and the clicks of the login, mode, register, find-password and WeChat views.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 10 is filled by looking up tv_login_tcp by id. It is the one view whose tag the
        // constructor leaves in place.
        sViewsWithIds.put(R.id.tv_login_tcp, 10);
    }

    /**
     * Two-way binding: copies the text back into the model on every edit. With no model set the
     * edit is dropped.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mboundView3, the phone field, which executeBindings also writes from getPhone
            // whenever bit 0 or bit 3 is set.
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView3);
            // Copies the model into a local, so a concurrent setLoginModel cannot swap it between
            // the null check and the setter call.
            LoginModel model = mLoginModel;
            if (model != null) {
                model.setPhone(textString);
            }
        }
    };
    /**
     * Two-way binding: copies the text back into the model on every edit. With no model set the
     * edit is dropped.
     */
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the phone listener, but reads etLoginPwd and writes through setPassword.
            java.lang.String textString = TextViewBindingAdapter.getTextString(etLoginPwd);
            LoginModel model = mLoginModel;
            if (model != null) {
                model.setPassword(textString);
            }
        }
    };
    // views
    @NonNull
    public final EditText etLoginPwd;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView tvFastLogin;
    @NonNull
    public final TextView tvLoginFindpwd;
    @NonNull
    public final TextView tvLoginSecurityCode;
    @NonNull
    public final TextView tvLoginTcp;
    @NonNull
    public final TextView tvNormalLogin;
    // variables
    @Nullable
    private LoginModel mLoginModel;
    /**
     * There is one adapter per click target. Each is created on first need and reused across
     * passes, and setValue just repoints it at the current model.
     */
    private OnClickListenerImpl mLoginModelFasterLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLoginModelCommonLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginModelGetAuthCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLoginModelLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mLoginModelIntoRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mLoginModelFindPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mLoginModelWxLoginClickAndroidViewViewOnClickListener;

    /**
     * -1L marks every bit pending until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setLoginModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // 11 slots: the root at 0 and ten child views at 1 to 10. Every cast below depends on its
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etLoginPwd = (EditText) bindings[4];
        this.etLoginPwd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFastLogin = (TextView) bindings[1];
        this.tvFastLogin.setTag(null);
        this.tvLoginFindpwd = (TextView) bindings[8];
        this.tvLoginFindpwd.setTag(null);
        this.tvLoginSecurityCode = (TextView) bindings[5];
        this.tvLoginSecurityCode.setTag(null);
        this.tvLoginTcp = (TextView) bindings[10];
        this.tvNormalLogin = (TextView) bindings[2];
        this.tvNormalLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings (0x9, 0xb, 0xd, 0x8) includes 0x8. A pass after this
            // therefore rereads every value and reattaches the watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock the writers use, so a bit set on another thread
            // is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (BR.loginModel == variableId) {
            setLoginModel((LoginModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginModel(@Nullable LoginModel LoginModel) {
        // Moves the observer from any previous model to this one, so later property events come
        // only from the new model. The field is assigned after the registration.
        updateRegistration(0, LoginModel);
        this.mLoginModel = LoginModel;
        synchronized (this) {
            // Bit 0 alone passes the 0x9, 0xb and 0xd masks. A new model therefore refreshes the
            // text fields, the listeners, the enabled state and the button text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginModel);
        super.requestRebind();
    }

    @Nullable
    public LoginModel getLoginModel() {
        return mLoginModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other id reports no change, and no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeLoginModel((LoginModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginModel(LoginModel LoginModel, int fieldId) {
        // _all means any property may have changed. It sets bit 0, which has the same effect as
        // assigning a new model.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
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
        // Any other field, such as phone or password, returns false and causes no rebind. The
        // EditTexts are therefore not rewritten from the model until a bit 0 or bit 3 pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so bits set during this pass trigger another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        LoginModel loginModel = mLoginModel;
        // These defaults are what the views receive when the model is null: null text, a disabled
        // code button and no click listeners.
        boolean loginModelUsable = false;
        java.lang.String loginModelChangeText = null;
        android.view.View.OnClickListener loginModelFasterLoginListener = null;
        android.view.View.OnClickListener loginModelCommonLoginListener = null;
        android.view.View.OnClickListener loginModelGetAuthCodeClickListener = null;
        android.view.View.OnClickListener loginModelLoginClickListener = null;
        android.view.View.OnClickListener loginModelIntoRegisterListener = null;
        android.view.View.OnClickListener loginModelFindPasswordListener = null;
        android.view.View.OnClickListener loginModelWxLoginClickListener = null;
        java.lang.String loginModelPhone = null;
        java.lang.String loginModelPassword = null;

        // Only a new loginModel or a full refresh rereads these.
        if ((dirtyFlags & 0x9L) != 0 && loginModel != null) {
            loginModelPhone = loginModel.getPhone();
            loginModelPassword = loginModel.getPassword();
            // The surrounding guard already excludes a null model, so each setValue here returns
            // its adapter rather than null.
            if (mLoginModelFasterLoginAndroidViewViewOnClickListener == null) {
                mLoginModelFasterLoginAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            loginModelFasterLoginListener = mLoginModelFasterLoginAndroidViewViewOnClickListener.setValue(loginModel);
            if (mLoginModelCommonLoginAndroidViewViewOnClickListener == null) {
                mLoginModelCommonLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            loginModelCommonLoginListener = mLoginModelCommonLoginAndroidViewViewOnClickListener.setValue(loginModel);
            if (mLoginModelGetAuthCodeClickAndroidViewViewOnClickListener == null) {
                mLoginModelGetAuthCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            loginModelGetAuthCodeClickListener = mLoginModelGetAuthCodeClickAndroidViewViewOnClickListener.setValue(loginModel);
            if (mLoginModelLoginClickAndroidViewViewOnClickListener == null) {
                mLoginModelLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            loginModelLoginClickListener = mLoginModelLoginClickAndroidViewViewOnClickListener.setValue(loginModel);
            if (mLoginModelIntoRegisterAndroidViewViewOnClickListener == null) {
                mLoginModelIntoRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            loginModelIntoRegisterListener = mLoginModelIntoRegisterAndroidViewViewOnClickListener.setValue(loginModel);
            if (mLoginModelFindPasswordAndroidViewViewOnClickListener == null) {
                mLoginModelFindPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            loginModelFindPasswordListener = mLoginModelFindPasswordAndroidViewViewOnClickListener.setValue(loginModel);
            if (mLoginModelWxLoginClickAndroidViewViewOnClickListener == null) {
                mLoginModelWxLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            loginModelWxLoginClickListener = mLoginModelWxLoginClickAndroidViewViewOnClickListener.setValue(loginModel);
        }
        // Example: an event for usable alone leaves the flags at 0x2. 0x2 & 0xb is nonzero but 0x2
        // & 0x9 is zero, so only this read runs.
        if ((dirtyFlags & 0xbL) != 0 && loginModel != null) {
            loginModelUsable = loginModel.isUsable();
        }
        if ((dirtyFlags & 0xdL) != 0 && loginModel != null) {
            loginModelChangeText = loginModel.getChangeText();
        }
        // With a null model this clears both fields and removes all seven click listeners.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, loginModelPhone);
            TextViewBindingAdapter.setText(this.etLoginPwd, loginModelPassword);
            this.tvFastLogin.setOnClickListener(loginModelFasterLoginListener);
            this.tvNormalLogin.setOnClickListener(loginModelCommonLoginListener);
            this.tvLoginSecurityCode.setOnClickListener(loginModelGetAuthCodeClickListener);
            this.mboundView6.setOnClickListener(loginModelLoginClickListener);
            this.mboundView7.setOnClickListener(loginModelIntoRegisterListener);
            this.tvLoginFindpwd.setOnClickListener(loginModelFindPasswordListener);
            this.mboundView9.setOnClickListener(loginModelWxLoginClickListener);
        }
        // Watchers are attached only on a full refresh; they read the model at edit time.
        if ((dirtyFlags & 0x8L) != 0) {
            // The watchers get no before, on or after callbacks, only the inverse listener, so
            // each edit becomes a model write.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etLoginPwd, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordTextListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // When no model is set, usable stays false, which disables the code button.
            this.tvLoginSecurityCode.setEnabled(loginModelUsable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text comes from getChangeText and is refreshed on bit 2, bit 0 or bit 3 (mask
            // 0xd).
            TextViewBindingAdapter.setText(this.tvLoginSecurityCode, loginModelChangeText);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil against the given parent, and attachToRoot decides
        // whether the layout is added to it.
        return (ActivityLoginBinding) DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the layout is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with the login layout's name is accepted. Anything else throws and
        // shows the tag found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LoginModel value;

        public OnClickListenerImpl setValue(LoginModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener instead of one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null. The binding installs this adapter only when setValue
            // returned it.
            this.value.fasterLogin(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private LoginModel value;

        public OnClickListenerImpl1 setValue(LoginModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to commonLogin on the stored model.
            this.value.commonLogin(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private LoginModel value;

        public OnClickListenerImpl2 setValue(LoginModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on tvLoginSecurityCode arrive here and are forwarded to getAuthCodeClick.
            this.value.getAuthCodeClick(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private LoginModel value;

        public OnClickListenerImpl3 setValue(LoginModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This adapter serves the Button in slot 6 and calls loginClick.
            this.value.loginClick(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private LoginModel value;

        public OnClickListenerImpl4 setValue(LoginModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This adapter serves the TextView in slot 7 and calls intoRegister.
            this.value.intoRegister(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private LoginModel value;

        public OnClickListenerImpl5 setValue(LoginModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This adapter serves tvLoginFindpwd and calls findPassword.
            this.value.findPassword(arg0);
        }
    }

    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private LoginModel value;

        public OnClickListenerImpl6 setValue(LoginModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This adapter serves the TextView in slot 9 and calls wxLoginClick.
            this.value.wxLoginClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginModel
        flag 1 (0x2L): loginModel.usable
        flag 2 (0x4L): loginModel.changeText
        flag 3 (0x8L): null
    flag mapping end*/
}
