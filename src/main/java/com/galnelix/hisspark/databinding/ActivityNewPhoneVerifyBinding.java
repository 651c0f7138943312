/*
 * Ties the new-phone verification screen to a NewPhoneVerifyModel in both directions. Model values
 * fill the phone and code EditTexts, the security-code TextView's text and enabled state, and two
 * click handlers, and text typed into the EditTexts is written back to the model.
 * setNewPhoneVerifyModel registers the model for notifications, onChangeNewPhoneVerifyModel turns
 * them into bits in pendingFlags, and executeBindings reads only the getters whose bits are set
 * and applies them. Bit 0x1 is a new model, 0x2 usable, 0x4 changeText and 0x8 a full invalidate;
 * only 0x8 installs the text watchers.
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
import com.galnelix.hisspark.mine.model.NewPhoneVerifyModel;

public class ActivityNewPhoneVerifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the toolbar is looked up by id, landing in slot 6; every other view comes from its
        // binding tag.
        viewsWithIds.put(R.id.toolbar, 6);
    }

    /**
     * Two-way bound to the model's verificationCode and filled from slot 3.
     */
    @NonNull
    public final EditText etLoginPwd;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final LinearLayout phoneLayout;
    @NonNull
    private final Button confirmButton;
    /**
     * The current model, or null; the inverse listeners and executeBindings read it, and
     * setNewPhoneVerifyModel replaces it.
     */
    @Nullable
    private NewPhoneVerifyModel phoneVerifyModel;

    /**
     * Installed as a text watcher on a full invalidate; on each edit it copies the EditText's text
     * into the model's verificationCode, and it does nothing while no model is set.
     */
    private InverseBindingListener etLoginPwdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phoneVerifyModel.verificationCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginPwd);
            // localize variables for thread safety
            // phoneVerifyModel
            NewPhoneVerifyModel newPhoneVerifyModel = phoneVerifyModel;
            // phoneVerifyModel != null
            boolean newPhoneVerifyModelJavaLangObjectNull = false;

            newPhoneVerifyModelJavaLangObjectNull = (newPhoneVerifyModel) != (null);
            if (newPhoneVerifyModelJavaLangObjectNull) {

                newPhoneVerifyModel.setVerificationCode(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the code listener, but it writes the phone EditText's text into the model's
     * phone.
     */
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phoneVerifyModel.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // phoneVerifyModel != null
            boolean newPhoneVerifyModelJavaLangObjectNull = false;
            // phoneVerifyModel
            NewPhoneVerifyModel newPhoneVerifyModel = phoneVerifyModel;

            newPhoneVerifyModelJavaLangObjectNull = (newPhoneVerifyModel) != (null);
            if (newPhoneVerifyModelJavaLangObjectNull) {

                newPhoneVerifyModel.setPhone(((String) (callbackArg_0)));
            }
        }
    };
    // listeners
    private OnClickListenerImpl getAuthCodeListener;
    /**
     * Both click-listener holders are created lazily in executeBindings and then reused, with
     * setValue swapping in the current model.
     */
    private OnClickListenerImpl1 confirmChangeListener;

    // runtime
    private long pendingFlags = -1;

    public ActivityNewPhoneVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves local field id 0 for the model; mapBindings fills seven slots: root 0,
        // phone edit 1, phone layout 2, code edit 3, security-code view 4, confirm button 5,
        // toolbar 6.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.etLoginPwd = (EditText) bindings[3];
        this.etLoginPwd.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdit = (EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[2];
        this.phoneLayout.setTag(null);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag(null);
        // The toolbar was matched by id, so unlike the tagged views it has no tag to clear.
        this.toolbar = (Toolbar) bindings[6];
        this.tvLoginSecurityCode = (TextView) bindings[4];
        this.tvLoginSecurityCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set, and every mask tested in executeBindings contains it, so a full
            // invalidate refreshes every view and reinstalls the watchers.
            pendingFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.newPhoneVerifyModel == variableId) {
            setNewPhoneVerifyModel((NewPhoneVerifyModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewPhoneVerifyModel(@Nullable NewPhoneVerifyModel NewPhoneVerifyModel) {
        // Registers the model under local field id 0, so its property notifications reach
        // onFieldChange with that id.
        updateRegistration(0, NewPhoneVerifyModel);
        this.phoneVerifyModel = NewPhoneVerifyModel;
        synchronized (this) {
            // Bit 0x1 makes the next rebind reread every model value and rebuild both click
            // listeners.
            pendingFlags |= 0x1;
        }
        notifyPropertyChanged(BR.newPhoneVerifyModel);
        super.requestRebind();
    }

    @Nullable
    public NewPhoneVerifyModel getNewPhoneVerifyModel() {
        return phoneVerifyModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the model registered in setNewPhoneVerifyModel; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeNewPhoneVerifyModel((NewPhoneVerifyModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewPhoneVerifyModel(NewPhoneVerifyModel NewPhoneVerifyModel, int fieldId) {
        // Returning true reports a handled change; any other property id, phone and
        // verificationCode included, returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 0x1;
            }
            return true;
        } else if (fieldId == BR.usable) {
            // property behind the enabled state of the security code button
            synchronized (this) {
                pendingFlags |= 0x2;
            }
            return true;
        } else if (fieldId == BR.changeText) {
            // property behind the security code button text
            synchronized (this) {
                pendingFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so notifications that arrive during
            // this pass are kept for the next one.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String newPhoneVerifyModelChangeText = null;
        android.view.View.OnClickListener newPhoneVerifyModelGetAuthCodeAndroidViewViewOnClickListener = null;
        java.lang.String newPhoneVerifyModelPhone = null;
        boolean newPhoneVerifyModelUsable = false;
        android.view.View.OnClickListener newPhoneVerifyModelConfirmChangeAndroidViewViewOnClickListener = null;
        // The model is read once into a local, so every getter and setValue call below sees the
        // same instance.
        com.galnelix.hisspark.mine.model.NewPhoneVerifyModel newPhoneVerifyModel = phoneVerifyModel;
        java.lang.String newPhoneVerifyModelVerificationCode = null;

        // 0xf covers all four bits; each inner test reads only the values its bits affect.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers full, new model or changeText; a changeText notification alone gives 0x4
            // & 0xd = 4 but 0x4 & 0x9 = 0, so only this getter runs.
            if ((dirtyFlags & 0xdL) != 0) {
                if (newPhoneVerifyModel != null) {
                    // read phoneVerifyModel.changeText
                    newPhoneVerifyModelChangeText = newPhoneVerifyModel.getChangeText();
                }
            }
            // 0x9 covers full or new model: phone, code and both listeners depend only on the
            // model reference, so a usable or changeText notification skips them.
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null model both listener locals stay null, so the views below lose their
                // click listeners.
                if (newPhoneVerifyModel != null) {
                    // read phoneVerifyModel.phone
                    newPhoneVerifyModelPhone = newPhoneVerifyModel.getPhone();
                    // read phoneVerifyModel::getAuthCode
                    newPhoneVerifyModelGetAuthCodeAndroidViewViewOnClickListener = (((getAuthCodeListener == null) ? (getAuthCodeListener = new OnClickListenerImpl()) : getAuthCodeListener).setValue(newPhoneVerifyModel));
                    // read phoneVerifyModel::confirmChangeClick
                    newPhoneVerifyModelConfirmChangeAndroidViewViewOnClickListener = (((confirmChangeListener == null) ? (confirmChangeListener = new OnClickListenerImpl1()) : confirmChangeListener).setValue(newPhoneVerifyModel));
                    // read phoneVerifyModel.verificationCode
                    newPhoneVerifyModelVerificationCode = newPhoneVerifyModel.getVerificationCode();
                }
            }
            // 0xb covers full, new model or usable (0x2); with a null model usable stays false.
            if ((dirtyFlags & 0xbL) != 0) {
                if (newPhoneVerifyModel != null) {
                    // read phoneVerifyModel.usable
                    newPhoneVerifyModelUsable = newPhoneVerifyModel.isUsable();
                }
            }
        }
        // With a null model both EditTexts get null text and both click listeners are removed.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPwd, newPhoneVerifyModelVerificationCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, newPhoneVerifyModelPhone);
            this.confirmButton.setOnClickListener(newPhoneVerifyModelConfirmChangeAndroidViewViewOnClickListener);
            this.tvLoginSecurityCode.setOnClickListener(newPhoneVerifyModelGetAuthCodeAndroidViewViewOnClickListener);
        }
        // Watchers go on only when bit 0x8 is set, which happens only in invalidateAll, not on
        // model replacement or property changes.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etLoginPwdAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model leaves usable false, so the security-code view is disabled.
            this.tvLoginSecurityCode.setEnabled(newPhoneVerifyModelUsable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model gives null changeText, which clears the security-code view's text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginSecurityCode, newPhoneVerifyModelChangeText);
        }
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.galnelix.hisspark.databinding.ActivityNewPhoneVerifyBinding>inflate(inflater, com.galnelix.hisspark.R.layout.activity_new_phone_verify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galnelix.hisspark.R.layout.activity_new_phone_verify, null, false), bindingComponent);
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityNewPhoneVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityNewPhoneVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this root tag, so a view that has already been bound, or a view
        // from another layout, throws here.
        if (!"layout/activity_new_phone_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.galnelix.hisspark.databinding.ActivityNewPhoneVerifyBinding(bindingComponent, view);
    }
    /**
     * Both fields are assigned in the constructor from slots 4 and 6; the security-code view's tag
     * is cleared there, the toolbar's is not.
     */
    @NonNull
    public final TextView tvLoginSecurityCode;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Forwards clicks on the security-code view to the model's getAuthCode; setValue returns null
     * for a null model, so the view is given no listener rather than one holding no model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private NewPhoneVerifyModel value;

        public OnClickListenerImpl setValue(NewPhoneVerifyModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.getAuthCode(arg0);
        }
    }
    /**
     * Same pattern as the other listener, forwarding clicks on the confirm button to the model's
     * confirmChangeClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private NewPhoneVerifyModel value;

        public OnClickListenerImpl1 setValue(NewPhoneVerifyModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmChangeClick(arg0);
        }
    }
}
