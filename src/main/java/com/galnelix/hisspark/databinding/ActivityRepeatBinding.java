/*
 * Wraps the repeat screen, a LinearLayout root holding a toolbar and a RecyclerView, which callers
 * reach as toolbar and rvRepeat. setRepeatModel only stores the model, so no dirty bit, property
 * notification or rebind follows it. The dirty bits serve just the constructor's invalidateAll,
 * which leaves one pass pending until executeBindings clears them. The inflate and bind factories
 * check the root's tag and end in the constructor.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.share.model.RepeatModel;

/**
 * Binding for activity_repeat: exposes the toolbar and the list; the RepeatModel is held
 * but no view reads it.
 */
public class ActivityRepeatBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the toolbar to slot 1 and the list to slot 2 of the array mapBindings returns; slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_repeat, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvRepeat;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private RepeatModel mRepeatModel;

    public ActivityRepeatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, found by its binding tag, plus the two views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.rvRepeat = (RecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves a pass pending so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bit; 0x2 is the only value this class ever
                // writes besides zero.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between construction or invalidateAll and the next executeBindings, since
            // setRepeatModel sets no bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller knows the variable belongs to another layout; a
        // wrong type throws ClassCastException in the cast.
        if (BR.repeatModel == variableId) {
            setRepeatModel((RepeatModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores without marking anything dirty or scheduling a rebind; null is accepted.
     */
    public void setRepeatModel(@Nullable RepeatModel RepeatModel) {
        this.mRepeatModel = RepeatModel;
    }
    @Nullable
    public RepeatModel getRepeatModel() {
        return mRepeatModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so no field change can mark a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from the model; the pass only clears the pending flags.
        synchronized(this) {
            // Zeroing under the lock keeps the clear atomic with respect to invalidateAll on
            // another thread.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the root joins the parent only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRepeatBinding>inflate(inflater, R.layout.activity_repeat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout_ attributes on the root are dropped.
        return bind(inflater.inflate(R.layout.activity_repeat, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRepeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRepeatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_repeat carries this tag; any other view throws.
        if (!"layout/activity_repeat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepeatBinding(bindingComponent, view);
    }
    // dirty flag: bit 0 (0x1L) repeatModel, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
