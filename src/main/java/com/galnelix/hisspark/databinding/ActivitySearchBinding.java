/*
 * Wraps the search screen and gives callers its toolbar, search EditText, history list,
 * clear-history TextView and results list. No view is bound to a value: setSearchModel only stores
 * the model, and the dirty bits are set only by invalidateAll, which the constructor calls.
 * executeBindings takes and clears those bits, so after the first pass hasPendingBindings returns
 * false until invalidateAll runs again. Instances come from the inflate and bind factories, which
 * check the root's tag before constructing.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.home.model.SearchModel;

/**
 * Binds activity_search: the toolbar with the search field, the history list with its clear
 * button, and the tips list; the model variable drives no view.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to indexes in the array mapBindings returns; slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.actv_search, 2);
        sViewsWithIds.put(R.id.rv_search_history, 3);
        sViewsWithIds.put(R.id.tv_clear_history, 4);
        // The five views take slots 1 to 5 in the order put here, and the constructor reads them
        // back by those indexes.
        sViewsWithIds.put(R.id.rv_search, 5);
    }

    // views
    @NonNull
    public final EditText actvSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final RecyclerView rvSearchHistory;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvClearHistory;
    // variables
    @Nullable
    private SearchModel mSearchModel;

    /**
     * Dirty bits, guarded by this; the constructor's invalidateAll replaces the initial -1 with
     * 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, plus the five views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.actvSearch = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the five views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.rvSearch = (RecyclerView) bindings[5];
        this.rvSearchHistory = (RecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvClearHistory = (TextView) bindings[4];
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves one pass pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x2 is the only nonzero value ever written here.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between construction or invalidateAll and the next pass, since
            // setSearchModel sets no bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (BR.searchModel == variableId) {
            // A value of another type throws ClassCastException in this cast.
            setSearchModel((SearchModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores without marking anything dirty, notifying or scheduling a rebind; null is accepted.
     */
    public void setSearchModel(@Nullable SearchModel SearchModel) {
        this.mSearchModel = SearchModel;
    }

    @Nullable
    public SearchModel getSearchModel() {
        // Null until a model is set, and after setting null.
        return mSearchModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so no field change can mark a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bits under the lock keeps this atomic with respect to invalidateAll on
            // another thread.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the root joins the parent only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout_ attributes on the root are dropped.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_search carries this tag; any other view throws.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
