/*
 * Connects the set-pay-password screen to a SetPayPwdModel so that the confirm button calls the
 * model. setSetPayPwdModel registers the model as observed slot 0, sets dirty bit 0x1 and requests
 * a rebind. invalidateAll sets bit 0x2 instead, and a whole-model change notification from the
 * observed model sets 0x1 again. executeBindings acts on either bit: it points one reused listener
 * at the current model and installs it on the button, or removes it when the model is null. The
 * toolbar and both password inputs are only exposed as fields and get no bound values.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.SetPayPwdModel;
import com.galnelix.hisspark.widget.PasswordInputEdt;

/**
 * Binding for activity_set_pay_pwd: two password inputs and a button that calls the model's
 * postDataClick.
 */
public class ActivitySetPayPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.pie_first, 3);
        // The toolbar and the two inputs take slots 2 to 4, after the root at 0 and the button at
        // 1, which are found by their layout tags.
        sViewsWithIds.put(R.id.pie_two, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    public final PasswordInputEdt pieFirst;
    @NonNull
    public final PasswordInputEdt pieTwo;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    private SetPayPwdModel mSetPayPwdModel;
    /**
     * One listener is kept for the binding's life and retargeted on each rebind, so rebinding
     * swaps the model it calls instead of allocating a new listener.
     */
    private OnClickListenerImpl mSetPayPwdModelPostDataClickListener;
    /**
     * -1 keeps the view pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivitySetPayPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-field slot, which setSetPayPwdModel fills through
        // updateRegistration at index 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        // Clearing the button's tag removes the binding marker mapBindings used to find it; the
        // button is reached through mboundView1 from now on.
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.pieFirst = (PasswordInputEdt) bindings[3];
        this.pieTwo = (PasswordInputEdt) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone means rebind everything; executeBindings tests the mask 0x3, so this
            // bit reinstalls the click listener even if the model did not change.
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
        if (BR.setPayPwdModel == variableId) {
            setSetPayPwdModel((SetPayPwdModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSetPayPwdModel(@Nullable SetPayPwdModel setPayPwdModel) {
        // Registering slot 0 drops the observer on any previous model and observes the new one, so
        // later change events from that model reach onFieldChange with localFieldId 0.
        updateRegistration(0, setPayPwdModel);
        this.mSetPayPwdModel = setPayPwdModel;
        synchronized (this) {
            // Bit 0x1 marks the model as changed; for example, flags of 0 become 1, and 1 & 0x3 is
            // nonzero, so the next executeBindings rebinds the button.
            this.mDirtyFlags |= 1;
        }
        // The binding itself is observable, so anything watching it hears that the setPayPwdModel
        // property changed.
        notifyPropertyChanged(BR.setPayPwdModel);
        super.requestRebind();
    }

    @Nullable
    public SetPayPwdModel getSetPayPwdModel() {
        return this.mSetPayPwdModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only one registered, so every other slot falls through to false
                // and causes no rebind.
                return onChangeSetPayPwdModel((SetPayPwdModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-model change (field id 0) matters: no single property is bound.
     */
    private boolean onChangeSetPayPwdModel(SetPayPwdModel setPayPwdModel, int fieldId) {
        // Returning true marks the change as handled and sets the model bit, which lets the
        // pending rebind reinstall the listener.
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
        // Read once after the flags are cleared, so this pass uses a single model reference even
        // if the setter runs during it.
        SetPayPwdModel setPayPwdModel = this.mSetPayPwdModel;
        OnClickListenerImpl postDataClickListener = null;

        // A null setPayPwdModel leaves every value null, which removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0 && setPayPwdModel != null) {
            // The listener is created lazily on the first rebind that has a model, and is never
            // created while the model stays null.
            if (this.mSetPayPwdModelPostDataClickListener == null) {
                this.mSetPayPwdModelPostDataClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null model; the null branch inside it
            // is not reached here because the model was checked above.
            postDataClickListener = this.mSetPayPwdModelPostDataClickListener.setValue(setPayPwdModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the model is null, postDataClickListener is still null here, so the button
            // loses any earlier listener.
            this.mboundView1.setOnClickListener(postDataClickListener);
        }
    }

    /**
     * Forwards a click to SetPayPwdModel.postDataClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SetPayPwdModel value;

        public OnClickListenerImpl setValue(SetPayPwdModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and so clear the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is whatever the last setValue stored; onClick calls through it without a null
            // check.
            this.value.postDataClick(arg0);
        }
    }

    @NonNull
    public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySetPayPwdBinding>inflate(inflater, R.layout.activity_set_pay_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_set_pay_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySetPayPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPayPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's _0 name passes; anything else, null included,
        // throws before the views are cast.
        if (!"layout/activity_set_pay_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetPayPwdBinding(bindingComponent, view);
    }
}
