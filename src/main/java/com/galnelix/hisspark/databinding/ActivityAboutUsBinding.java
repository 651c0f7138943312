/*
 * Wraps the inflated about-us layout so callers can reach its toolbar and version text view
 * without lookups, and holds an AboutUsModel that no view reads. Every static inflate and bind
 * entry point ends in the constructor. The constructor maps the views once, clears the root's
 * layout tag and marks the binding dirty. The data binding runtime later calls executeBindings,
 * which only resets the dirty flags under the object's lock, so hasPendingBindings turns false
 * after the first pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.AboutUsModel;

/**
 * Binding for activity_about_us: the toolbar and the version text, found by id. The model
 * variable is held but the layout binds nothing from it.
 */
public class ActivityAboutUsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot in the array that mapBindings returns: the toolbar lands in slot 1
        // and the version text in slot 2, while slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_about_us_version, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAboutUsVersion;
    @Nullable
    private AboutUsModel mAboutUsModel;
    /**
     * -1 keeps the view pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityAboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 sizes the slot array: the root in slot 0 plus the two id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag was only needed for mapping; once it is cleared, a later bind on
        // this same view fails the tag check.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvAboutUsVersion = (TextView) bindings[2];
        // Stores this binding on the root, so DataBindingUtil can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit. With no bound values it only keeps hasPendingBindings
            // true until the next executeBindings.
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings for a later frame rather than running it now.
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
        // Any other id returns false, which tells the runtime that this layout has no such
        // variable.
        if (BR.aboutUsModel == variableId) {
            setAboutUsModel((AboutUsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model: the layout reads nothing from it.
     */
    public void setAboutUsModel(@Nullable AboutUsModel aboutUsModel) {
        this.mAboutUsModel = aboutUsModel;
    }

    @Nullable
    public AboutUsModel getAboutUsModel() {
        return this.mAboutUsModel;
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
            // The flags are taken and zeroed in one locked step, so a change that arrives while
            // the pass runs is kept for the next pass.
            this.mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to a value.
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and, when attachToRoot is
        // true, adds the view to root.
        return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view comes back detached, then binds it.
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_about_us carries this tag. Any other view throws here, and so
        // does a root this class already bound, because the constructor cleared its tag.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutUsBinding(bindingComponent, view);
    }
}
