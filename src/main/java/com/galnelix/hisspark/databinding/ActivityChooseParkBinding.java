/*
 * Wraps the inflated choose-park screen so callers get typed references to its toolbar and
 * RecyclerView. Every static inflate and bind entry point ends in the constructor, which maps the
 * view tree into a slot array and picks views out by index. A ChooseParkModel can be stored
 * through setVariable or its setter, but nothing reads it, so each binding pass only clears the
 * pending-work flags.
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
import com.galnelix.hisspark.share.model.ChooseParkModel;

/**
 * Binding for activity_choose_park: exposes the toolbar and the list; the ChooseParkModel is held
 * but no view reads it.
 */
public class ActivityChooseParkBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 and 2 are the indices the constructor reads from the bindings array, so
        // each must match the cast applied to that slot there.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_choose_park, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvChoosePark;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private ChooseParkModel mChooseParkModel;

    public ActivityChooseParkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the total slot count: the root at index 0 plus the two views looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout-name tag that bind checks is cleared here once the view has been matched.
        this.mboundView0.setTag(null);
        this.rvChoosePark = (RecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Queues the first pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bit is replaced and bit 1 alone
                // marks a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the chooseParkModel id is accepted. Any other id returns false, so the caller
        // learns the variable is not handled here.
        if (BR.chooseParkModel == variableId) {
            setChooseParkModel((ChooseParkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChooseParkModel(@Nullable ChooseParkModel ChooseParkModel) {
        // Unlike the item binding's setter, this neither sets a dirty bit nor requests a rebind,
        // because no view depends on the model.
        this.mChooseParkModel = ChooseParkModel;
    }
    @Nullable
    public ChooseParkModel getChooseParkModel() {
        return mChooseParkModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so no change notification can ever
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from the model; the pass only clears the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChooseParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload that takes no component falls back to DataBindingUtil's default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChooseParkBinding>inflate(inflater, R.layout.activity_choose_park, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseParkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params are applied. The result is then
        // checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_choose_park, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChooseParkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseParkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view throws with its
        // actual tag in the message.
        if (!"layout/activity_choose_park_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseParkBinding(bindingComponent, view);
    }
    // dirty flag: bit 0 (0x1L) chooseParkModel, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
