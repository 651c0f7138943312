/*
 * Connects the settings screen to a SettingModel: four rows each call one click method on the
 * model. setSettingModel observes the model in slot 0, sets dirty bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2, and a whole-model change event sets 0x1. executeBindings reacts to
 * either bit by pointing four lazily created listeners at the current model and installing them on
 * rows 1 to 4. With a null model, all four rows lose their handlers. The toolbar and the check box
 * are exposed as fields only and receive no bound values.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.SettingModel;

/**
 * Binding for activity_setting: the auto-pay switch, and four rows wired to the model's pay
 * password, feedback, customer service and about-us clicks.
 */
public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        // The toolbar and the check box come after the four clickable rows and the root, which
        // occupy slots 0 to 4 and are found by their layout tags.
        sViewsWithIds.put(R.id.sb_ios, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    public final CheckBox sbIos;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    private SettingModel mSettingModel;
    /**
     * The four listener fields are each kept across rebinds and retargeted with setValue, so a
     * model change swaps the target without new allocations; each class forwards to a different
     * model method.
     */
    private OnClickListenerImpl mSettingModelPayPwdClickListener;
    private OnClickListenerImpl1 mSettingModelOpinionBackClickListener;
    private OnClickListenerImpl2 mSettingModelContactserviceClickListener;
    private OnClickListenerImpl3 mSettingModelAboutUsClickListener;
    /**
     * -1 keeps the view pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, the one setSettingModel registers at index 0.
        super(bindingComponent, root, 1);
        // Seven slots: the root and rows 1 to 4 by their tags, then the toolbar at 5 and the check
        // box at 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        // Clearing the row tags removes the markers mapBindings matched; the rows are reached only
        // through mboundView1 to mboundView4 afterwards.
        this.mboundView4.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.sbIos = (CheckBox) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the rebind-everything bit; since executeBindings masks with 0x3, it
            // reinstalls all four row listeners even with no model change.
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
        // Any other id is declined with false, so the caller can tell the variable does not belong
        // to this layout.
        if (BR.settingModel == variableId) {
            setSettingModel((SettingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSettingModel(@Nullable SettingModel settingModel) {
        // Observing slot 0 detaches from any earlier model, so change events from the old model
        // stop reaching this binding.
        updateRegistration(0, settingModel);
        this.mSettingModel = settingModel;
        synchronized (this) {
            // For example, after an executeBindings the flags are 0; this makes them 1, and 1 &
            // 0x3 is nonzero, so all four listeners are rebound on the next pass.
            this.mDirtyFlags |= 1;
        }
        // Anything observing this binding hears that its settingModel property changed.
        notifyPropertyChanged(BR.settingModel);
        super.requestRebind();
    }

    @Nullable
    public SettingModel getSettingModel() {
        return this.mSettingModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot; other slots return false and request no
                // rebind.
                return onChangeSettingModel((SettingModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-model change (field id 0) matters: no single property is bound.
     */
    private boolean onChangeSettingModel(SettingModel settingModel, int fieldId) {
        // Returning true on a whole-model event sets bit 0x1, so the four listeners are
        // reinstalled on the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once after the flags are reset, so all four listeners in one pass get
        // the same model.
        SettingModel settingModel = this.mSettingModel;
        OnClickListenerImpl payPwdClickListener = null;
        OnClickListenerImpl1 opinionBackClickListener = null;
        OnClickListenerImpl2 contactserviceClickListener = null;
        OnClickListenerImpl3 aboutUsClickListener = null;

        // A null settingModel leaves every value null, which removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0 && settingModel != null) {
            // Each listener is created on the first rebind that has a non-null model, then reused.
            if (this.mSettingModelPayPwdClickListener == null) {
                this.mSettingModelPayPwdClickListener = new OnClickListenerImpl();
            }
            // With a non-null model, setValue returns the listener itself; the listener keeps this
            // model until the next rebind retargets it.
            payPwdClickListener = this.mSettingModelPayPwdClickListener.setValue(settingModel);
            if (this.mSettingModelOpinionBackClickListener == null) {
                this.mSettingModelOpinionBackClickListener = new OnClickListenerImpl1();
            }
            opinionBackClickListener = this.mSettingModelOpinionBackClickListener.setValue(settingModel);
            if (this.mSettingModelContactserviceClickListener == null) {
                this.mSettingModelContactserviceClickListener = new OnClickListenerImpl2();
            }
            contactserviceClickListener = this.mSettingModelContactserviceClickListener.setValue(settingModel);
            if (this.mSettingModelAboutUsClickListener == null) {
                this.mSettingModelAboutUsClickListener = new OnClickListenerImpl3();
            }
            aboutUsClickListener = this.mSettingModelAboutUsClickListener.setValue(settingModel);
        }
        // Reached when the model is null as well; the locals are then still null, so every row's
        // earlier listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Rows 1 to 4 map in order to pay password, feedback, customer service and about us;
            // the listener types must stay paired with these rows.
            this.mboundView1.setOnClickListener(payPwdClickListener);
            this.mboundView2.setOnClickListener(opinionBackClickListener);
            this.mboundView3.setOnClickListener(contactserviceClickListener);
            this.mboundView4.setOnClickListener(aboutUsClickListener);
        }
    }

    /**
     * Forwards a click to SettingModel.payPwdClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SettingModel value;

        public OnClickListenerImpl setValue(SettingModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener to
            // clear the row's handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls through the stored model without a null check, so it relies on setValue having
            // stored a non-null model.
            this.value.payPwdClick(arg0);
        }
    }

    /**
     * Forwards a click to SettingModel.opinionBackClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SettingModel value;

        public OnClickListenerImpl1 setValue(SettingModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to the model as long as setValue last stored a non-null model.
            this.value.opinionBackClick(arg0);
        }
    }

    /**
     * Forwards a click to SettingModel.contactserviceClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private SettingModel value;

        public OnClickListenerImpl2 setValue(SettingModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Like the other rows, it forwards to whichever model setValue stored last.
            this.value.contactserviceClick(arg0);
        }
    }

    /**
     * Forwards a click to SettingModel.aboutUsClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private SettingModel value;

        public OnClickListenerImpl3 setValue(SettingModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The fourth row goes through this listener to the model's about-us method.
            this.value.aboutUsClick(arg0);
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, throws before the constructor casts the seven mapped
        // views.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
