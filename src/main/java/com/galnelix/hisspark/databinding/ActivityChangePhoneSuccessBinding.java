/*
 * Wires the button of the phone-change success screen to a ChangePhoneSuccessModel and exposes the
 * toolbar and message view. Setting the model registers it as observed field 0, sets dirty bit 1
 * and requests a rebind. A whole-model change event from the model sets the same bit.
 * executeBindings takes and zeroes the flags under the lock. If bit 1 or the full-refresh bit 2 is
 * set, it points the button at a reused listener for the current model, or clears the listener
 * when the model is null.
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
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.ChangePhoneSuccessModel;

/**
 * Binding for activity_change_phone_success: the re-login button calls the model's
 * reLoginClick.
 */
public class ActivityChangePhoneSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the message text are found by id into slots 2 and 3; the button takes
        // slot 1 from its layout tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_change_phone_success, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvChangePhoneSuccess;
    @Nullable
    private ChangePhoneSuccessModel mChangePhoneSuccessModel;
    /**
     * Kept across passes and only repointed at the current model, so rebinding does not allocate a
     * new listener.
     */
    private OnClickListenerImpl mChangePhoneSuccessModelReLoginClickListener;
    /**
     * -1 keeps the view pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityChangePhoneSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves the observed-field slot with local id 0, which the setter registers.
        super(bindingComponent, root, 1);
        // 4 sizes the slot array: the root, the button, the toolbar and the message text.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.tvChangePhoneSuccess = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit. executeBindings treats it like a model change, so the
            // listener is set again.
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
        if (BR.changePhoneSuccessModel == variableId) {
            setChangePhoneSuccessModel((ChangePhoneSuccessModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChangePhoneSuccessModel(@Nullable ChangePhoneSuccessModel changePhoneSuccessModel) {
        // Moves the change registration from the previous model to this one; after that, its
        // change events reach onFieldChange with local id 0.
        updateRegistration(0, changePhoneSuccessModel);
        this.mChangePhoneSuccessModel = changePhoneSuccessModel;
        synchronized (this) {
            // Bit 1 asks the next pass to rebuild the listener for this model.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of the binding itself, then schedules the rebind.
        notifyPropertyChanged(BR.changePhoneSuccessModel);
        super.requestRebind();
    }

    @Nullable
    public ChangePhoneSuccessModel getChangePhoneSuccessModel() {
        return this.mChangePhoneSuccessModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeChangePhoneSuccessModel((ChangePhoneSuccessModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-model change (field id 0) matters: no single property is bound.
     */
    private boolean onChangeChangePhoneSuccessModel(ChangePhoneSuccessModel changePhoneSuccessModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true tells the runtime to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once, after the flags are taken, so the listener and the null check
        // see the same model.
        ChangePhoneSuccessModel changePhoneSuccessModel = this.mChangePhoneSuccessModel;
        OnClickListenerImpl reLoginClickListener = null;

        // A null changePhoneSuccessModel leaves every value null, which removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0 && changePhoneSuccessModel != null) {
            if (this.mChangePhoneSuccessModelReLoginClickListener == null) {
                this.mChangePhoneSuccessModelReLoginClickListener = new OnClickListenerImpl();
            }
            // For a non-null model, setValue returns the listener itself. For example, model M
            // gives a listener whose click calls M.reLoginClick(view).
            reLoginClickListener = this.mChangePhoneSuccessModelReLoginClickListener.setValue(changePhoneSuccessModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(reLoginClickListener);
        }
    }

    /**
     * Forwards a click to ChangePhoneSuccessModel.reLoginClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ChangePhoneSuccessModel value;

        public OnClickListenerImpl setValue(ChangePhoneSuccessModel value) {
            this.value = value;
            // Null in gives null out, so a missing model yields a null listener that clears the
            // button's handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.reLoginClick(arg0);
        }
    }

    @NonNull
    public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The runtime chooses this class from the layout id and, if attachToRoot is true, adds the
        // view to root.
        return DataBindingUtil.<ActivityChangePhoneSuccessBinding>inflate(inflater, R.layout.activity_change_phone_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then binds.
        return bind(inflater.inflate(R.layout.activity_change_phone_success, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChangePhoneSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePhoneSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_change_phone_success has this tag. Other views throw here, and
        // so does a root this class already bound.
        if (!"layout/activity_change_phone_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePhoneSuccessBinding(bindingComponent, view);
    }
}
