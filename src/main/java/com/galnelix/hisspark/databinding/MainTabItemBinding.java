/*
 * Binds one MainTab.Tab to a tab item made of a LinearLayout root, an ImageView showing the tab's
 * icon resource and a TextView showing its name. Pending work is kept as bits in mDirtyFlags under
 * the object's lock. setTab and invalidateAll set bits and request a rebind, and executeBindings
 * later takes and clears the bits and pushes the tab's values into both views. Instances come from
 * the inflate overloads, which inflate main_tab_item, or from bind, which wraps an already
 * inflated view whose tag names that layout.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.widget.MainTab;

public class MainTabItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0 (value 1) marks the tab as changed and bit 1 (value 2) asks for a full refresh. It
     * starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final TextView tvMainTab;
    @Nullable
    private MainTab.Tab mTab;

    public MainTabItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the 3 views of the layout into an array: index 0 is the root
        // LinearLayout, 1 the icon and 2 the name text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        tvMainTab = (TextView) bindings[2];
        tvMainTab.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the state of a null tab until setTab is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the refresh bit is set; executeBindings tests the mask 3, so this alone updates
            // both views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means a bind is still due; executeBindings is what resets the mask
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is reported back as not set so the caller can
        // try elsewhere.
        if (BR.tab == variableId) {
            setTab((MainTab.Tab) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTab(@Nullable MainTab.Tab Tab) {
        this.mTab = Tab;
        synchronized (this) {
            // OR keeps a refresh bit that is already pending instead of replacing it.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }

    @Nullable
    public MainTab.Tab getTab() {
        return mTab;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked by this binding, so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setTab made while binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name and drawable
        int tabIconResId = 0;
        java.lang.String tabName = null;
        MainTab.Tab tab = mTab;

        // 3 is bit 0 or bit 1. For example, after only setTab the flags are 1, and 1 & 3 is 1, so
        // both views update.
        if ((dirtyFlags & 3) != 0) {
            // A null tab leaves icon 0 and a null name, and those are what get written into the
            // views.
            if (tab != null) {
                // read tab.iconResId and tab.name
                tabIconResId = tab.getIconResId();
                tabName = tab.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setImageResource(tabIconResId);
            TextViewBindingAdapter.setText(this.tvMainTab, tabName);
        }
    }
    @NonNull
    public static MainTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainTabItemBinding)DataBindingUtil.<MainTabItemBinding>inflate(inflater, R.layout.main_tab_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check also applies here.
        return bind(inflater.inflate(R.layout.main_tab_item, null, false), bindingComponent);
    }
    @NonNull
    public static MainTabItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainTabItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from main_tab_item carries this tag; any other view makes bind
        // throw a RuntimeException.
        if (!"layout/main_tab_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainTabItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): null
    flag mapping end*/
}
