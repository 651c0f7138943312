/*
 * Shows one help entry's title in a row's TextView. A UseHelpRP set directly or through
 * setVariable is stored, marked with dirty bit 0x1 and followed by a rebind request, while
 * invalidateAll uses bit 0x2. executeBindings snapshots and clears the flags, reads the title when
 * either bit is set and writes it through TextViewBindingAdapter. Calling setUseHelp again on the
 * same row therefore replaces its text on the next pass.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.response.UseHelpRP;

/**
 * Binding for one help row: shows the entry's title.
 */
public class ActivityUseHelpItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the title view is mapped without an id entry, and its tag is cleared once
        // it has been found.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private UseHelpRP mUseHelp;
    /**
     * -1 keeps the view pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityUseHelpItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root LinearLayout and 1 for the title TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clearing the tags after mapping leaves both views free of binding markers.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than merges: with setUseHelp first the flags go 1 then 2, and in the
            // other order 2 then 3; either way the 0x3 mask in executeBindings matches.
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
        if (BR.useHelp == variableId) {
            setUseHelp((UseHelpRP) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUseHelp(@Nullable UseHelpRP useHelp) {
        // The entry is stored before the 0x1 bit is set, so the pass requested below reads it.
        this.mUseHelp = useHelp;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property-change callbacks registered on this binding for BR.useHelp.
        notifyPropertyChanged(BR.useHelp);
        // Schedules executeBindings; a second setUseHelp before that pass only overwrites the
        // field and sets the same bit, so the pass shows the latest entry.
        super.requestRebind();
    }

    @Nullable
    public UseHelpRP getUseHelp() {
        return this.mUseHelp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a setUseHelp arriving now sets the bit
        // again and gets a pass of its own.
        UseHelpRP useHelp = this.mUseHelp;
        String title = null;

        // A null useHelp leaves every value null, which clears the texts.
        if ((dirtyFlags & 0x3L) != 0 && useHelp != null) {
            // Example: after construction the flags are 2, and setUseHelp makes them 3. Since 3 &
            // 0x3 is nonzero, the title is read here and written below, and the flags are already
            // back to 0.
            title = useHelp.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When neither bit is set, the write is skipped and the TextView keeps its current
            // text.
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @NonNull
    public static ActivityUseHelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUseHelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil built for R.layout.activity_use_help_item under
        // the given root.
        return DataBindingUtil.<ActivityUseHelpItemBinding>inflate(inflater, R.layout.activity_use_help_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUseHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUseHelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the row is not attached anywhere until the caller adds it.
        return bind(inflater.inflate(R.layout.activity_use_help_item, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUseHelpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUseHelpItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A row view from any other layout, or one with no tag, throws here instead of being
        // bound.
        if (!"layout/activity_use_help_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUseHelpItemBinding(bindingComponent, view);
    }
}
