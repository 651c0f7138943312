/*
 * Connects the book-result screen's two buttons to a BookResultModel: the first button's click
 * calls the model's gpsClick and the second button's click calls its lookDatailClick.
 * setBookResultModel registers the model as observed field 0, sets dirty bit 0x1 and asks for a
 * rebind. A whole-model change event sets the same bit through onFieldChange. executeBindings then
 * takes the flags and zeroes them under the lock. When bit 0x1 or the full-refresh bit 0x2 is set,
 * it gives each button a reused listener pointed at the current model, or null when there is no
 * model.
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
import com.galnelix.hisspark.nearby.model.BookResultModel;

/**
 * Binds activity_book_result: the toolbar and the navigate and details buttons, whose clicks go
 * to the model.
 */
public class ActivityBookResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, in slot 3; the two buttons fill slots 1 and 2 from tags
        // set in the layout.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private BookResultModel mBookResultModel;
    /**
     * These listener objects are kept across passes and only repointed at a new model, so a rebind
     * does not allocate new ones.
     */
    private OnClickListenerImpl mBookResultModelGpsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBookResultModelLookDatailClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public ActivityBookResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves one observed-field slot, the local id 0 that setBookResultModel registers.
        super(bindingComponent, root, 1);
        // 4 sizes the slot array: the root, two buttons and the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 drops a pending 0x1, but executeBindings treats either bit the same
            // way, so no update is lost.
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
        if (BR.bookResultModel == variableId) {
            setBookResultModel((BookResultModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBookResultModel(@Nullable BookResultModel BookResultModel) {
        // Moves the change registration for field 0 from the previous model to this one, so the
        // new model's change events reach onFieldChange.
        updateRegistration(0, BookResultModel);
        this.mBookResultModel = BookResultModel;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings rebuild both listeners for this model.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.bookResultModel);
        super.requestRebind();
    }

    @Nullable
    public BookResultModel getBookResultModel() {
        return mBookResultModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one ever registered; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0:
                return onChangeBookResultModel((BookResultModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBookResultModel(BookResultModel BookResultModel, int fieldId) {
        // Only BR._all, a change of the whole model, counts. No single property of the model is
        // bound, so specific property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the runtime that something is dirty, so it schedules a rebind.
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
        // The model is read once into a local, so both listeners and the null check see the same
        // model.
        BookResultModel bookResultModel = mBookResultModel;
        android.view.View.OnClickListener bookResultModelGpsClickListener = null;
        android.view.View.OnClickListener bookResultModelLookDatailClickListener = null;

        // Only a new bookResultModel or a full refresh rereads these.
        if ((dirtyFlags & 0x3L) != 0 && bookResultModel != null) {
            // The listeners are created lazily on the first pass that has a model, and later
            // passes reuse them.
            if (mBookResultModelGpsClickAndroidViewViewOnClickListener == null) {
                mBookResultModelGpsClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // For a non-null model, setValue returns the listener itself. For example, with model
            // M, button 1 gets a listener whose click calls M.gpsClick(view).
            bookResultModelGpsClickListener = mBookResultModelGpsClickAndroidViewViewOnClickListener.setValue(bookResultModel);
            if (mBookResultModelLookDatailClickAndroidViewViewOnClickListener == null) {
                mBookResultModelLookDatailClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            bookResultModelLookDatailClickListener = mBookResultModelLookDatailClickAndroidViewViewOnClickListener.setValue(bookResultModel);
        }
        // This step runs even when the model is null: both listeners then stay null, so clearing
        // the model removes the click handlers from both buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(bookResultModelGpsClickListener);
            this.mboundView2.setOnClickListener(bookResultModelLookDatailClickListener);
        }
    }

    @NonNull
    public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses this class from the layout id and, if attachToRoot is true, adds
        // the view to root.
        return (ActivityBookResultBinding) DataBindingUtil.<ActivityBookResultBinding>inflate(inflater, R.layout.activity_book_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_book_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBookResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks the root of activity_book_result. A view from another layout throws here,
        // and so does a root this class already bound.
        if (!"layout/activity_book_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookResultBinding(bindingComponent, view);
    }

    /**
     * Carries the model into a click: onClick calls value.gpsClick with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private BookResultModel value;

        public OnClickListenerImpl setValue(BookResultModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.gpsClick(arg0);
        }
    }

    /**
     * Works like OnClickListenerImpl, but the click goes to the model's lookDatailClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private BookResultModel value;

        public OnClickListenerImpl1 setValue(BookResultModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.lookDatailClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bookResultModel
        flag 1 (0x2L): null
    flag mapping end*/
}
