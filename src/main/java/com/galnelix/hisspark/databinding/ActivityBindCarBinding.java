/*
 * Holds the views of the bind-car screen layout and connects its confirm button to a BindCarModel,
 * whose confirmClick receives each click once a model is set. Setting the model, or an all-fields
 * change reported by it, sets a dirty bit and requests a rebind. executeBindings then reads and
 * clears the bits under a lock and attaches the cached listener, or removes it when the model is
 * null. The radio controls and the two PasswordInputEdt fields are only exposed as fields here,
 * with nothing bound to them.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.BindCarModel;
import com.galnelix.hisspark.widget.PasswordInputEdt;

public class ActivityBindCarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for the views found by id rather than by binding tag, mapped to slots 2 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btBindCarSure;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first rebind with a non-null model and reused afterwards.
     */
    private OnClickListenerImpl mBindCarModelConfirmClickAndroidViewViewOnClickListener;
    @Nullable
    private BindCarModel mBindCarModel;
    /**
     * Bit value 1 means the model changed; bit value 2 means a full rebind. Both are tested with
     * the mask 3.
     */
    private long mDirtyFlags;
    @NonNull
    public final PasswordInputEdt pieEight;
    @NonNull
    public final PasswordInputEdt pieSeven;
    @NonNull
    public final RadioButton rbBindCarNew;
    @NonNull
    public final RadioButton rbBindCarTradition;
    @NonNull
    public final RadioGroup rgBindCarType;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    public ActivityBindCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        // Nine slots: 0 (root) and 1 (confirm button) come from binding tags, and 2 to 8 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        btBindCarSure = (Button) bindings[1];
        // Clears the binding tag on the tag-mapped views only.
        btBindCarSure.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        pieEight = (PasswordInputEdt) bindings[8];
        pieSeven = (PasswordInputEdt) bindings[7];
        rbBindCarNew = (RadioButton) bindings[6];
        rbBindCarTradition = (RadioButton) bindings[5];
        rgBindCarType = (RadioGroup) bindings[4];
        toolbar = (Toolbar) bindings[2];
        toolbarTitle = (TextView) bindings[3];
        setRootTag(root);
        // Schedules the first pass, which sets a null listener on the button until a model
        // arrives.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.bindCarModel == variableId) {
            setBindCarModel((BindCarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBindCarModel(@Nullable BindCarModel bindCarModel) {
        // Observes the model under local field id 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, bindCarModel);
        mBindCarModel = bindCarModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bindCarModel);
        super.requestRebind();
    }

    @Nullable
    public BindCarModel getBindCarModel() {
        return mBindCarModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBindCarModel((BindCarModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBindCarModel(BindCarModel object, int fieldId) {
        // Only a whole-object change dirties the binding; other field ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear together under the lock, so a concurrent change triggers a later pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OnClickListenerImpl bindCarModelConfirmClickAndroidViewViewOnClickListener = null;
        BindCarModel bindCarModel = mBindCarModel;
        // Example: after setBindCarModel the flags are 1, and 1 & 3 = 1, so the listener is
        // prepared.
        if ((dirtyFlags & 3L) != 0L) {
            // A null model leaves the local null, so the button's click listener is removed below.
            if (bindCarModel != null) {
                if (mBindCarModelConfirmClickAndroidViewViewOnClickListener == null) {
                    bindCarModelConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mBindCarModelConfirmClickAndroidViewViewOnClickListener = bindCarModelConfirmClickAndroidViewViewOnClickListener;
                } else {
                    bindCarModelConfirmClickAndroidViewViewOnClickListener = mBindCarModelConfirmClickAndroidViewViewOnClickListener;
                }
                bindCarModelConfirmClickAndroidViewViewOnClickListener = bindCarModelConfirmClickAndroidViewViewOnClickListener.setValue(bindCarModel);
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Applied under the same mask as above, so the button only changes in passes where the
            // listener was prepared.
            btBindCarSure.setOnClickListener(bindCarModelConfirmClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindCarBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_car, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, including null, throws.
        if ("layout/activity_bind_car_0".equals(view.getTag())) {
            return new ActivityBindCarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.rg_bind_car_type, 4);
        sViewsWithIds.put(R.id.rb_bind_car_tradition, 5);
        sViewsWithIds.put(R.id.rb_bind_car_new, 6);
        sViewsWithIds.put(R.id.pie_seven, 7);
        sViewsWithIds.put(R.id.pie_eight, 8);
    }

    /**
     * Sends clicks to confirmClick on the current model. setValue returns null for a null model,
     * letting the caller clear the listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BindCarModel value;

        public OnClickListenerImpl setValue(BindCarModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.confirmClick(arg0);
        }
    }
}
