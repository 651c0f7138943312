/*
 * Connects the use-help screen's root LinearLayout, toolbar and RecyclerView to a UseHelpModel
 * variable. The static inflate and bind methods create the binding. The constructor maps the three
 * views through the id table, exposes the toolbar and list as public fields and requests a first
 * rebind. No view takes a value from the model, so executeBindings only clears the dirty flags,
 * and storing a model never schedules a rebind.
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
import com.galnelix.hisspark.mine.model.UseHelpModel;

/**
 * Binding for activity_use_help: the toolbar and the help list.
 */
public class ActivityUseHelpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns: the toolbar to 1 and the
        // list to 2, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_use_help, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvUseHelp;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    private UseHelpModel mUseHelpModel;
    /**
     * -1 keeps the view pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityUseHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count, the root plus the two id'd views, which is the highest index in
        // sViewsWithIds plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; the toolbar and list are located through their
        // ids.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.rvUseHelp = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the invalidate-all bit 0x2, then asks for a rebind.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction (initial -1, then 2) until executeBindings zeroes the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.useHelpModel is accepted; any other id is ignored and returns false. A non-null
        // value of the wrong type for this id fails the cast with ClassCastException.
        if (BR.useHelpModel == variableId) {
            setUseHelpModel((UseHelpModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model: the layout reads nothing from it.
     */
    public void setUseHelpModel(@Nullable UseHelpModel useHelpModel) {
        this.mUseHelpModel = useHelpModel;
    }

    @Nullable
    public UseHelpModel getUseHelpModel() {
        return this.mUseHelpModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and doing the reset under one lock keeps a concurrent invalidateAll
        // from slipping in between the read and the clear.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to a value.
    }

    @NonNull
    public static ActivityUseHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUseHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil created for R.layout.activity_use_help; with
        // attachToRoot true, the inflated view is added to root.
        return DataBindingUtil.<ActivityUseHelpBinding>inflate(inflater, R.layout.activity_use_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUseHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUseHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result while the view still carries the layout
        // marker that bind checks.
        return bind(inflater.inflate(R.layout.activity_use_help, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUseHelpBinding bind(@NonNull View view) {
        // Passes the component set as the default on DataBindingUtil, which the @Nullable
        // parameter allows to be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUseHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so this cannot bind a view built from a different
        // layout.
        if (!"layout/activity_use_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUseHelpBinding(bindingComponent, view);
    }
}
