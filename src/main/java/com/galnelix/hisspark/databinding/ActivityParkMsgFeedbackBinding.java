/*
 * Connects the parking feedback form's layout to a ParkMsgFeedbackModel in both directions.
 * setParkMsgFeedbackModel registers the model in observer slot 0 and sets dirty bit 0, a
 * whole-model notification sets the same bit, and invalidateAll sets bit 1. executeBindings then
 * writes the model's content into the EditText and attaches three reused listeners that forward
 * clicks on the front photo, logo photo and commit views to the model. In the other direction, a
 * text watcher attached only on bit 1 runs contentTextListener on each edit, which copies the text
 * into the current model.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.nearby.model.ParkMsgFeedbackModel;

/**
 * Binds activity_park_msg_feedback: the error type list, the two-way content text, the two photo
 * buttons and the commit button.
 */
public class ActivityParkMsgFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Toolbar and list have ids but no expressions, so they fill indices 5 and 6; the bound
        // views fill 0 to 4.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rv_park_msg_feedback, 6);
    }

    /**
     * Two-way binding: copies the text back into the model on every edit. With no model set the
     * edit is dropped.
     */
    private InverseBindingListener contentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String at the moment of the edit.
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView1);
            // Reads the field at edit time instead of holding on to one model, so after a model
            // swap the edits go to the new model.
            ParkMsgFeedbackModel model = mParkMsgFeedbackModel;
            if (model != null) {
                model.setContent(textString);
            }
        }
    };
    // views
    @NonNull
    public final ImageView ivParkMsgFeedbackFront;
    @NonNull
    public final ImageView ivParkMsgFeedbackLogo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final Button mboundView4;
    @NonNull
    public final RecyclerView rvParkMsgFeedback;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private ParkMsgFeedbackModel mParkMsgFeedbackModel;
    /**
     * One listener holder per clickable view. Each is created on the first pass with a model and
     * pointed at the current model on every later pass.
     */
    private OnClickListenerImpl mParkMsgFeedbackModelTakeFrontPhotosClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mParkMsgFeedbackModelTakeLogoPhotosClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mParkMsgFeedbackModelCommitClickAndroidViewViewOnClickListener;

    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 0x2 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityParkMsgFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves one observer slot, used as slot 0 by updateRegistration.
        super(bindingComponent, root, 1);
        // 7 slots: indices 0 to 4 hold the root and the views with expressions, and 5 and 6 hold
        // the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivParkMsgFeedbackFront = (ImageView) bindings[2];
        // Clears the tag through which the view was found for binding, leaving the view's tag free
        // after mapping.
        this.ivParkMsgFeedbackFront.setTag(null);
        this.ivParkMsgFeedbackLogo = (ImageView) bindings[3];
        this.ivParkMsgFeedbackLogo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.rvParkMsgFeedback = (RecyclerView) bindings[6];
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        // Sets bit 1, so the first pass both fills the views and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. Bit 1 alone passes both the 0x3 and the 0x2 test, so a
            // pending bit 0 loses nothing.
            mDirtyFlags = 0x2L;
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
        // Any other id is reported as not set.
        if (BR.parkMsgFeedbackModel == variableId) {
            setParkMsgFeedbackModel((ParkMsgFeedbackModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setParkMsgFeedbackModel(@Nullable ParkMsgFeedbackModel ParkMsgFeedbackModel) {
        // Comes before the field write. It moves the observer from the previous model to this one
        // in slot 0, so this model's notifications reach onFieldChange. A null model only
        // unregisters.
        updateRegistration(0, ParkMsgFeedbackModel);
        this.mParkMsgFeedbackModel = ParkMsgFeedbackModel;
        synchronized (this) {
            // For example, flags 0 become 1. Then 1 & 0x3 rewrites the text and listeners, while 1
            // & 0x2 is 0, so the watcher is not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that observe this binding object that its parkMsgFeedbackModel
        // variable changed.
        notifyPropertyChanged(BR.parkMsgFeedbackModel);
        super.requestRebind();
    }

    @Nullable
    public ParkMsgFeedbackModel getParkMsgFeedbackModel() {
        return mParkMsgFeedbackModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeParkMsgFeedbackModel((ParkMsgFeedbackModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeParkMsgFeedbackModel(ParkMsgFeedbackModel ParkMsgFeedbackModel, int fieldId) {
        // Only the catch-all id counts. A notification naming a single property returns false and
        // leaves the views as they are until a whole-model change or invalidateAll.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock, so a model set during the pass keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParkMsgFeedbackModel parkMsgFeedbackModel = mParkMsgFeedbackModel;
        android.view.View.OnClickListener parkMsgFeedbackModelTakeFrontPhotosClickListener = null;
        android.view.View.OnClickListener parkMsgFeedbackModelTakeLogoPhotosClickListener = null;
        android.view.View.OnClickListener parkMsgFeedbackModelCommitClickListener = null;
        java.lang.String parkMsgFeedbackModelContent = null;

        // Only a new parkMsgFeedbackModel or a full refresh rereads these.
        if ((dirtyFlags & 0x3L) != 0 && parkMsgFeedbackModel != null) {
            // Content is read once per pass and written to the EditText below.
            parkMsgFeedbackModelContent = parkMsgFeedbackModel.getContent();
            if (mParkMsgFeedbackModelTakeFrontPhotosClickAndroidViewViewOnClickListener == null) {
                mParkMsgFeedbackModelTakeFrontPhotosClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Each setValue returns the holder itself here, because the model is non-null.
            parkMsgFeedbackModelTakeFrontPhotosClickListener = mParkMsgFeedbackModelTakeFrontPhotosClickAndroidViewViewOnClickListener.setValue(parkMsgFeedbackModel);
            if (mParkMsgFeedbackModelTakeLogoPhotosClickAndroidViewViewOnClickListener == null) {
                mParkMsgFeedbackModelTakeLogoPhotosClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            parkMsgFeedbackModelTakeLogoPhotosClickListener = mParkMsgFeedbackModelTakeLogoPhotosClickAndroidViewViewOnClickListener.setValue(parkMsgFeedbackModel);
            if (mParkMsgFeedbackModelCommitClickAndroidViewViewOnClickListener == null) {
                mParkMsgFeedbackModelCommitClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            parkMsgFeedbackModelCommitClickListener = mParkMsgFeedbackModelCommitClickAndroidViewViewOnClickListener.setValue(parkMsgFeedbackModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The library's setText leaves the view alone when the text already matches, so text
            // that came from the watcher does not reset the cursor on its way back.
            TextViewBindingAdapter.setText(this.mboundView1, parkMsgFeedbackModelContent);
            // With a null model these listeners are null, which removes all three click handlers.
            this.ivParkMsgFeedbackFront.setOnClickListener(parkMsgFeedbackModelTakeFrontPhotosClickListener);
            this.ivParkMsgFeedbackLogo.setOnClickListener(parkMsgFeedbackModelTakeLogoPhotosClickListener);
            this.mboundView4.setOnClickListener(parkMsgFeedbackModelCommitClickListener);
        }
        // Watchers are attached only on a full refresh; they read the model at edit time.
        if ((dirtyFlags & 0x2L) != 0) {
            // No before, on or after hooks are passed; only contentTextListener, which runs after
            // each text change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contentTextListener);
        }
    }

    @NonNull
    public static ActivityParkMsgFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkMsgFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityParkMsgFeedbackBinding) DataBindingUtil.<ActivityParkMsgFeedbackBinding>inflate(inflater, R.layout.activity_park_msg_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityParkMsgFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkMsgFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_park_msg_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityParkMsgFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkMsgFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with a null tag or a tag naming another layout fails here, and the message shows
        // that tag.
        if (!"layout/activity_park_msg_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParkMsgFeedbackBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ParkMsgFeedbackModel value;

        public OnClickListenerImpl setValue(ParkMsgFeedbackModel value) {
            this.value = value;
            // Returns null for a null model, so the result can go straight into
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the last setValue, which is the model seen by the most
            // recent pass.
            this.value.takeFrontPhotosClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ParkMsgFeedbackModel value;

        public OnClickListenerImpl1 setValue(ParkMsgFeedbackModel value) {
            this.value = value;
            // Same null rule as the front-photo holder: a null model yields no handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.takeLogoPhotosClick(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private ParkMsgFeedbackModel value;

        public OnClickListenerImpl2 setValue(ParkMsgFeedbackModel value) {
            this.value = value;
            // A null model yields null, so the commit button is left without a handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the commit click to the model from the most recent pass.
            this.value.commitClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): parkMsgFeedbackModel
        flag 1 (0x2L): null
    flag mapping end*/
}
