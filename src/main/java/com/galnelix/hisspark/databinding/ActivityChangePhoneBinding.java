/*
 * Binds the change-phone layout to a ChangePhoneModel, and the model's only bound effect is the
 * click listener on one button. Setting the model, or a change notice that covers all its
 * properties, sets bit 0x1 and requests a rebind. executeBindings then takes the bits and either
 * points the shared listener at the current model or removes it when no model is set. The toolbar,
 * its title and tvChangePhone are looked up by id and are not updated here.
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
import com.galnelix.hisspark.mine.model.ChangePhoneModel;

public class ActivityChangePhoneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 2 to 4, after the bound root (0) and button (1).
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_change_phone, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvChangePhone;
    // variables
    @Nullable
    private ChangePhoneModel mChangePhoneModel;
    // listeners
    private OnClickListenerImpl mChangePhoneModelChangeClickAndroidViewViewOnClickListener;

    public ActivityChangePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects; setChangePhoneModel registers its model in slot
        // 0.
        super(bindingComponent, root, 1);
        // Returns 5 views indexed by slot; only the two bound ones have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.toolbarTitle = (TextView) bindings[3];
        this.tvChangePhone = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x2 & 0x3 is nonzero, so the first pass attaches
                // the button listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits left from the all-ones starting value, counts as a
            // pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.changePhoneModel == variableId) {
            setChangePhoneModel((ChangePhoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePhoneModel(@Nullable ChangePhoneModel changePhoneModel) {
        // Subscribes to the new model under local id 0 so its notifications reach onFieldChange.
        updateRegistration(0, changePhoneModel);
        this.mChangePhoneModel = changePhoneModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.changePhoneModel);
        super.requestRebind();
    }
    @Nullable
    public ChangePhoneModel getChangePhoneModel() {
        return mChangePhoneModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangePhoneModel((ChangePhoneModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePhoneModel(ChangePhoneModel ChangePhoneModel, int fieldId) {
        // Only a notice covering all properties marks the model dirty; a single-property notice
        // returns false because no view reads a model property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so bits set during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.galnelix.hisspark.mine.model.ChangePhoneModel model = mChangePhoneModel;
        OnClickListenerImpl modelChangeClickAndroidViewViewOnClickListener = null;


        // Both blocks use mask 0x3, the model bit or the full-refresh bit; with a null model the
        // local stays null and the button loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {


                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Built once and reused; setValue points it at the current model.
                    if (mChangePhoneModelChangeClickAndroidViewViewOnClickListener == null) {
                        mChangePhoneModelChangeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    modelChangeClickAndroidViewViewOnClickListener = mChangePhoneModelChangeClickAndroidViewViewOnClickListener.setValue(model);

                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(modelChangeClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChangePhoneModel value;
        public OnClickListenerImpl setValue(ChangePhoneModel value) {
            this.value = value;
            // Null in gives null out, which clears the button's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the button tap to the model's changeClick.
            this.value.changeClick(arg0); 
        }
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): changePhoneModel
        flag 1 (0x2L): null
    flag mapping end*/
	
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the result is cast to this
        // class.
        return (ActivityChangePhoneBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root after the tag check.
        return bind(inflater.inflate(R.layout.activity_change_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's tag string, throwing RuntimeException.
        if (!"layout/activity_change_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePhoneBinding(bindingComponent, view);
    }
}
