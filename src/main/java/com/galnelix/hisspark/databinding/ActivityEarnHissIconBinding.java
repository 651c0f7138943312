/*
 * Binds the earn-icon screen's layout to Java fields and holds an EarnHissIconModel variable. The
 * constructor maps the inflated tree into five slots: the root LinearLayout at 0, and the toolbar,
 * count text, tab layout and frame at the indexes given in sViewsWithIds. The model setter only
 * stores the reference, and executeBindings clears the pending flags without writing to any view,
 * so the views show nothing from the model. Callers get instances through the static inflate and
 * bind factories, and each of these ends in the tag-checked bind.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.EarnHissIconModel;

public class ActivityEarnHissIconBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index in the array that mapBindings returns; slot 0 is the root,
        // which is found by its tag rather than by an id.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_earn_hiss_icon_num, 2);
        sViewsWithIds.put(R.id.common_tab, 3);
        sViewsWithIds.put(R.id.frame, 4);
    }

    // views
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout commonTab;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvEarnHissIconNum;
    // variables
    @Nullable
    private EarnHissIconModel mEarnHissIconModel;

    /**
     * A value of -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityEarnHissIconBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // The 1 reserves one observed-field slot, index 0, which onFieldChange treats as the
        // model.
        super(bindingComponent, root, 1);
        // The 5 is the slot count: the root plus the four views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commonTab = (com.flyco.tablayout.CommonTabLayout) bindings[3];
        this.frame = (FrameLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root, so the view's tag is free
        // again.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvEarnHissIconNum = (TextView) bindings[2];
        // Links the root view to this binding, so later lookups on that view can find it.
        setRootTag(root);
        // Schedules the first bind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full invalidate, and bit 0x1 means the model changed; the value
            // replaces rather than ORs, so any earlier bits are dropped.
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
        // Only this variable id is accepted; any other id returns false so the caller can tell it
        // was ignored.
        if (BR.earnHissIconModel == variableId) {
            setEarnHissIconModel((EarnHissIconModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEarnHissIconModel(@Nullable EarnHissIconModel EarnHissIconModel) {
        // Stores the model only, with no observer registration and no dirty bit, so no rebind is
        // queued.
        this.mEarnHissIconModel = EarnHissIconModel;
    }

    @Nullable
    public EarnHissIconModel getEarnHissIconModel() {
        return mEarnHissIconModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEarnHissIconModel((EarnHissIconModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEarnHissIconModel(EarnHissIconModel EarnHissIconModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any specific field id
        // returns false.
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
            // Reads and clears the flags under the lock, so a bit set by another thread after this
            // point leads to a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEarnHissIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEarnHissIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build the binding, attaching to root only
        // when attachToRoot is true.
        return (ActivityEarnHissIconBinding) DataBindingUtil.<ActivityEarnHissIconBinding>inflate(inflater, R.layout.activity_earn_hiss_icon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEarnHissIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEarnHissIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then passes through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_earn_hiss_icon, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEarnHissIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEarnHissIconBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or a view with a null
        // tag, throws.
        if (!"layout/activity_earn_hiss_icon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEarnHissIconBinding(bindingComponent, view);
    }
}
