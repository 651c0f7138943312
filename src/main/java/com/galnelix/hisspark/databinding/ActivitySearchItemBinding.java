/*
 * Wraps an inflated input tip row and exposes its title and content text views as fields. The
 * inflate overloads either go through DataBindingUtil or inflate with no parent and call bind,
 * which accepts only a root tagged with this layout's name. The constructor reads both text views
 * out of the array that mapBindings fills, stores this binding on the root and marks it dirty.
 * With no variables, setVariable returns false for every id and executeBindings just resets the
 * dirty flags.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.R;

/**
 * Binds one input tip row, a name and an address; the adapter writes the text itself.
 */
public class ActivitySearchItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_news_title, 1);
        // The IDs pick array slots 1 and 2, and the constructor relies on that order: tvNewsTitle
        // comes from slot 1 and tvNewsContent from slot 2.
        sViewsWithIds.put(R.id.tv_news_content, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvNewsContent;
    @NonNull
    public final TextView tvNewsTitle;

    /**
     * Nonzero from construction, so hasPendingBindings is true until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, found by its layout tag, at 0 and the two ID'd text views at 1
        // and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared so the marker bind checked does not stay on the view;
        // setRootTag then puts this binding in its place.
        this.mboundView0.setTag(null);
        this.tvNewsContent = (TextView) bindings[2];
        this.tvNewsTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with executeBindings so that a flag raised from another thread cannot be
        // wiped by a reset that runs at the same time.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules a rebind; executeBindings runs later, not within this call.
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
        // This layout declares no variables.
        variableSet = false;
        // Always false: this layout has no variable that any id could name.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing together under the lock marks the binding clean; nothing is
            // pushed to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchItemBinding) DataBindingUtil.<ActivitySearchItemBinding>inflate(inflater, R.layout.activity_search_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached; bind validates the root's tag before the
        // binding is built.
        return bind(inflater.inflate(R.layout.activity_search_item, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with the _0 form of this layout passes; any other tag, null included,
        // throws before the constructor can cast the mapped views.
        if (!"layout/activity_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchItemBinding(bindingComponent, view);
    }
}
