/*
 * Binds the change-login-password layout to a ChangLoginPwdModel. It pushes model values into the
 * views and writes edited text back into the model. setChangLoginPwdModel, or a property change on
 * the model, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose mask overlaps them. The two
 * InverseBindingListener fields carry typed text back through setLoginPwd and setValidate, and the
 * three click listener classes forward taps on the eye icon, the send-code text and the confirm
 * button to the current model.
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
import com.galnelix.hisspark.mine.model.ChangLoginPwdModel;

/**
 * Each instance holds one inflated view tree: the view fields are final and set once in the
 * constructor, while the model reference and the dirty bits change over its life.
 */
public class ActivityChangLoginPwdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression still get a slot in the bindings array:
        // toolbar at 7, its title at 8 and the tip text at 9, after slots 0 to 6 taken by the
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.tv_change_phone_pwd_tip, 9);
    }

    /**
     * Runs on each text change of the password EditText once executeBindings has attached it with
     * setTextWatcher; the current text is copied into the model, and it is dropped when no model
     * is set.
     */
    private InverseBindingListener etChangepwdLoginpwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getLoginPwd()
            String etChangepwdLoginpwdLoginPwd = TextViewBindingAdapter.getTextString(etChangepwdLoginpwd);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.galnelix.hisspark.mine.model.ChangLoginPwdModel model = mChangLoginPwdModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setLoginPwd(((String) (etChangepwdLoginpwdLoginPwd)));
            }
        }
    };
    /**
     * Same two-way path for the validate EditText (mboundView4); its text goes into setValidate,
     * and nothing is written while the model is null.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getValidate()
            String mboundView4Validate = TextViewBindingAdapter.getTextString(mboundView4);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.galnelix.hisspark.mine.model.ChangLoginPwdModel model = mChangLoginPwdModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setValidate(((String) (mboundView4Validate)));
            }
        }
    };
    // views
    @NonNull
    public final EditText etChangepwdLoginpwd;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final Button mboundView6;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvChangePhonePwdTip;
    // variables
    @Nullable
    private ChangLoginPwdModel mChangLoginPwdModel;
    // listeners
    private OnClickListenerImpl mChangLoginPwdModelConfirmChangeClickAndroidViewViewOnClickListener;
    /**
     * These listener fields start null and are filled lazily in executeBindings, then kept and
     * pointed at whichever model is current through setValue on later passes.
     */
    private OnClickListenerImpl1 mChangLoginPwdModelSendCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mChangLoginPwdModelShowPasswordClickAndroidViewViewOnClickListener;

    public ActivityChangLoginPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects, matching the single registration slot 0 that
        // setChangLoginPwdModel uses.
        super(bindingComponent, root, 1);
        // mapBindings walks root and returns 10 views indexed by binding slot; only the bound
        // views (slots 0 to 6) then have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etChangepwdLoginpwd = (EditText) bindings[1];
        this.etChangepwdLoginpwd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        this.toolbarTitle = (TextView) bindings[8];
        this.tvChangePhonePwdTip = (TextView) bindings[9];
        setRootTag(root);
        // Leaves only bit 0x10 set, so the first executeBindings pass runs every block, including
        // the text watcher setup that nothing else triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings contains 0x10;
                // for example 0x10 & 0x13 = 0x10, so the eye icon state is written too.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left from the all-ones starting value
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused by returning
        // false, so the caller can try a different binding.
        if (BR.changLoginPwdModel == variableId) {
            setChangLoginPwdModel((ChangLoginPwdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangLoginPwdModel(@Nullable ChangLoginPwdModel changLoginPwdModel) {
        // Subscribes to the new model under local id 0, so its property notifications reach
        // onFieldChange case 0.
        updateRegistration(0, changLoginPwdModel);
        this.mChangLoginPwdModel = changLoginPwdModel;
        synchronized(this) {
            // Bit 0x1 overlaps every mask except the watcher block's 0x10, so a new model
            // refreshes all text, listeners and states without reattaching the text watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.changLoginPwdModel);
        super.requestRebind();
    }
    @Nullable
    public ChangLoginPwdModel getChangLoginPwdModel() {
        return mChangLoginPwdModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, by setChangLoginPwdModel; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeChangLoginPwdModel((ChangLoginPwdModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangLoginPwdModel(ChangLoginPwdModel ChangLoginPwdModel, int fieldId) {
        // fieldId 0 means every property changed, so the whole model bit is set. openEye, usable
        // and changeText set single bits; any other property is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.openEye) {
            // Each single bit drives one view update in executeBindings: 0x2 the eye icon's
            // selected state, 0x4 the send-code text's enabled state, 0x8 that text's label.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.usable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.changeText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the model is null, so the views are then given
        // null text, false selected and enabled states and null click listeners.
        boolean modelIsUsable = false;
        java.lang.String changText = null;
        OnClickListenerImpl modelConfirmChangeClickAndroidViewViewOnClickListener = null;
        boolean modelIsOpenEye = false;
        OnClickListenerImpl1 modelSendCodeClickAndroidViewViewOnClickListener = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        java.lang.String modelLoginPwd = null;
        // model != null
        boolean modelJavaLangObjectNull_1 = false;
        java.lang.String modelValidate = null;
        OnClickListenerImpl2 modelShowPasswordClickAndroidViewViewOnClickListener = null;
        // model != null
        boolean modelJavaLangObjectNull_2 = false;
        // model
        com.galnelix.hisspark.mine.model.ChangLoginPwdModel model = mChangLoginPwdModel;


        // 0x1f is the union of all five bits; each inner mask is the model bit 0x1 plus the
        // full-refresh bit 0x10 plus the property bit it reads. Example: after only usable
        // changes, dirtyFlags is 0x4, so only the 0x15 read runs and setEnabled is the only view
        // call.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.isUsable()
                        modelIsUsable = model.isUsable();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.getChangeText()
                        changText = model.getChangeText();
                    }
            }
            // Text values and all three listeners depend only on bits 0x1 and 0x10, so a change to
            // loginPwd or validate alone reaches the EditTexts only when the model is set again or
            // announces all properties.
            if ((dirtyFlags & 0x11L) != 0) {

                    // model != null
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {



                        // Created on first use and then reused; setValue points it at the current
                        // model and returns it.
                        if (mChangLoginPwdModelConfirmChangeClickAndroidViewViewOnClickListener == null) {
                            mChangLoginPwdModelConfirmChangeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        modelConfirmChangeClickAndroidViewViewOnClickListener = mChangLoginPwdModelConfirmChangeClickAndroidViewViewOnClickListener.setValue(model);

                        if (mChangLoginPwdModelSendCodeClickAndroidViewViewOnClickListener == null) {
                            mChangLoginPwdModelSendCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        modelSendCodeClickAndroidViewViewOnClickListener = mChangLoginPwdModelSendCodeClickAndroidViewViewOnClickListener.setValue(model);

                            // read model.getLoginPwd()
                            modelLoginPwd = model.getLoginPwd();
                        // model != null
                        modelJavaLangObjectNull_1 = (model) != (null);
                        if (modelJavaLangObjectNull_1) {




                            // read model.getValidate()
                            modelValidate = model.getValidate();
                        }
                        // model != null
                        modelJavaLangObjectNull_2 = (model) != (null);
                        if (modelJavaLangObjectNull_2) {




                            if (mChangLoginPwdModelShowPasswordClickAndroidViewViewOnClickListener == null) {
                                mChangLoginPwdModelShowPasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            }
                            modelShowPasswordClickAndroidViewViewOnClickListener = mChangLoginPwdModelShowPasswordClickAndroidViewViewOnClickListener.setValue(model);

                        }
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (model != null) {
                        // read model.isOpenEye()
                        modelIsOpenEye = model.isOpenEye();
                    }
            }
        }
        // With mask 0x11, a new model replaces both EditText texts and all three click listeners
        // together.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.etChangepwdLoginpwd, modelLoginPwd);
            this.mboundView2.setOnClickListener(modelShowPasswordClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView4, modelValidate);
            this.mboundView5.setOnClickListener(modelSendCodeClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(modelConfirmChangeClickAndroidViewViewOnClickListener);
        }
        // Only a full invalidation attaches the text watchers that feed the two
        // InverseBindingListeners; setting a model or changing a property does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etChangepwdLoginpwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etChangepwdLoginpwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView2.setSelected(modelIsOpenEye);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView5.setEnabled(modelIsUsable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, changText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChangLoginPwdModel value;
        /**
         * Returns null for a null model, so the view's listener is cleared rather than pointed at
         * nothing.
         */
        public OnClickListenerImpl setValue(ChangLoginPwdModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null model, so value is set whenever
            // this listener is attached to a view.
            this.value.confirmChangeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ChangLoginPwdModel value;
        public OnClickListenerImpl1 setValue(ChangLoginPwdModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a tap on the send-code text (mboundView5) to the model.
            this.value.sendCodeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ChangLoginPwdModel value;
        public OnClickListenerImpl2 setValue(ChangLoginPwdModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a tap on the eye icon (mboundView2) to the model.
            this.value.showPasswordClick(arg0); 
        }
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): changLoginPwdModel
        flag 1 (0x2L): changLoginPwdModel.openEye
        flag 2 (0x4L): changLoginPwdModel.usable
        flag 3 (0x8L): changLoginPwdModel.changeText
        flag 4 (0x10L): null
    flag mapping end*/
	
    @NonNull
    public static ActivityChangLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the result is cast to
        // this class.
        return (ActivityChangLoginPwdBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_chang_login_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then checks and binds the
        // new root.
        return bind(inflater.inflate(R.layout.activity_chang_login_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangLoginPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangLoginPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must match this layout's tag string; a view from any other layout
        // fails here with a RuntimeException before any binding is built.
        if (!"layout/activity_chang_login_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangLoginPwdBinding(bindingComponent, view);
    }
}
