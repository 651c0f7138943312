/*
 * Binds the fault-report screen's layout to Java fields and links it two ways to a FaultModel. The
 * model's content is shown in the EditText, and edits flow back through an inverse listener that
 * calls setContent. The button's clicks go to the model's commitFaultClick through a reused
 * OnClickListenerImpl. mDirtyFlags records what changed: 0x1 for a new or wholly changed model,
 * 0x2 for the content field, 0x4 for a full invalidate. executeBindings uses these bits to choose
 * which views to update. setFaultModel registers the model in observer slot 0, so its field
 * notifications return through onFieldChange.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.FaultModel;

public class ActivityFaultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_fault_one, 4);
        sViewsWithIds.put(R.id.tv_fault_two, 5);
        sViewsWithIds.put(R.id.tv_fault_three, 6);
        sViewsWithIds.put(R.id.tv_fault_four, 7);
        sViewsWithIds.put(R.id.id_editor_detail_font_count, 8);
    }

    // views
    @NonNull
    public final EditText idEditorDetail;
    @NonNull
    public final TextView idEditorDetailFontCount;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvFaultFour;
    @NonNull
    public final TextView tvFaultOne;
    @NonNull
    public final TextView tvFaultThree;
    @NonNull
    public final TextView tvFaultTwo;
    // variables
    @Nullable
    private FaultModel mFaultModel;
    // listeners
    private OnClickListenerImpl mFaultModelCommitFaultClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener idEditorDetailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies the current text into the model; the
        // model is read into a local once, so a concurrent setFaultModel cannot make it null
        // between the check and the call.
        @Override
        public void onChange() {
            // Inverse of faultModel.content
            //         is faultModel.setContent((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idEditorDetail);
            // localize variables for thread safety
            // faultModel != null
            boolean faultModelJavaLangObjectNull = false;
            // faultModel
            FaultModel faultModel = mFaultModel;

            faultModelJavaLangObjectNull = (faultModel) != (null);
            // With no model set, the edit is simply not stored anywhere.
            if (faultModelJavaLangObjectNull) {
                faultModel.setContent((callbackArg_0));
            }
        }
    };
    /**
     * A value of -1 keeps every bit set until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityFaultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The nine slots hold the root at 0, plus the EditText at 1 and the button at 2, which
        // have no ids and are found by tag; slots 3 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idEditorDetail = (EditText) bindings[1];
        // Clears the lookup tags on the views found by tag, so their tags are free after mapping.
        this.idEditorDetail.setTag(null);
        this.idEditorDetailFontCount = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.tvFaultFour = (TextView) bindings[7];
        this.tvFaultOne = (TextView) bindings[4];
        this.tvFaultThree = (TextView) bindings[6];
        this.tvFaultTwo = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit; executeBindings treats 0x4 as including the 0x1 work
            // through its 0x5 and 0x7 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.faultModel == variableId) {
            setFaultModel((FaultModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFaultModel(@Nullable FaultModel FaultModel) {
        // Moves observer slot 0 from the old model to this one, so the new model's field changes
        // reach onFieldChange; passing null just removes the observer.
        updateRegistration(0, FaultModel);
        this.mFaultModel = FaultModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the faultModel variable changed before the rebind is queued.
        notifyPropertyChanged(BR.faultModel);
        // The rebind runs later, so several setter calls before it are merged into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Nullable
    public FaultModel getFaultModel() {
        return mFaultModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFaultModel((FaultModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFaultModel(FaultModel FaultModel, int fieldId) {
        // A whole-object change sets the model bit, which refreshes both the listener and the
        // text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.content) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String faultModelContent = null;
        android.view.View.OnClickListener faultModelCommitFaultClickAndroidViewViewOnClickListener = null;
        // Reads the field once, so every step below sees the same model even if the setter runs
        // meanwhile.
        FaultModel faultModel = mFaultModel;

        // The outer check covers all three bits; with none set, the model is not read at all.
        if ((dirtyFlags & 0x7L) != 0) {

            // The listener is rebuilt only for a model change or a full invalidate, never for a
            // content-only change.
            if ((dirtyFlags & 0x5L) != 0) {

                if (faultModel != null) {
                    // read faultModel::commitFaultClick
                    // read (faultModel::commitFaultClick) implementation
                    if (mFaultModelCommitFaultClickAndroidViewViewOnClickListener == null) {
                        // Made once and reused, so rebinding repoints the same listener instead of
                        // creating a new one each time.
                        mFaultModelCommitFaultClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Gets null when the model is null, which would clear the button's listener
                    // below; within this branch the model is non-null, so it gets the reused
                    // instance.
                    faultModelCommitFaultClickAndroidViewViewOnClickListener = mFaultModelCommitFaultClickAndroidViewViewOnClickListener.setValue(faultModel);
                }
            }

            if (faultModel != null) {
                // read faultModel.content
                faultModelContent = faultModel.getContent();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, with null text when there is no model. For example, a
            // content-only change gives dirtyFlags 0x2; 0x2 & 0x7 is nonzero, so this runs, while
            // 0x2 & 0x5 and 0x2 & 0x4 are zero, so the listener and watcher stay as they are.
            TextViewBindingAdapter.setText(this.idEditorDetail, faultModelContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaches the inverse listener only on a full invalidate, as on first bind, so it is
            // not added again on every text or model change.
            TextViewBindingAdapter.setTextWatcher(this.idEditorDetail, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, idEditorDetailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for a model change or a full invalidate; with a null model it sets a null
            // listener.
            this.mboundView2.setOnClickListener(faultModelCommitFaultClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityFaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFaultBinding) DataBindingUtil.<ActivityFaultBinding>inflate(inflater, R.layout.activity_fault, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fault, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws.
        if (!"layout/activity_fault_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFaultBinding(bindingComponent, view);
    }

    /**
     * One instance is held per binding and pointed at the current model, so a model swap reuses
     * the same button listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private FaultModel value;

        public OnClickListenerImpl setValue(FaultModel value) {
            this.value = value;
            // Returns null for a null model, so the caller leaves the button with no listener
            // instead of one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's handler.
            this.value.commitFaultClick(arg0);
        }
    }
}
