/*
 * Wraps fragment_each_layer: a root FrameLayout and a RecyclerView found by id, exposed as
 * rvParkDetailPark so the caller can fill it. An EachLayerModel can be stored and read back, but
 * setting it neither marks a flag nor requests a rebind. executeBindings only clears the flags, so
 * binding never changes these views.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.nearby.model.EachLayerModel;

/**
 * Binds one layer of parking spaces; the model variable drives no view.
 */
public class FragmentEachLayerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Found by id rather than by tag, so its tag is left in place. The root takes slot 0 and
        // this view takes slot 1.
        sViewsWithIds.put(R.id.rv_park_detail_park, 1);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView rvParkDetailPark;
    // variables
    @Nullable
    private EachLayerModel mEachLayerModel;

    private long mDirtyFlags = -1L;

    public FragmentEachLayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed-field slots, because the model is not listened to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvParkDetailPark = (RecyclerView) bindings[1];
        setRootTag(root);
        // Sets 0x2 and schedules a pass that does nothing but clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.eachLayerModel == variableId) {
            // An object of any other type makes this cast throw ClassCastException.
            setEachLayerModel((EachLayerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEachLayerModel(@Nullable EachLayerModel EachLayerModel) {
        // Only stores the model: no dirty bit, no rebind and no notifyPropertyChanged, because no
        // view reads from it.
        this.mEachLayerModel = EachLayerModel;
    }

    @Nullable
    public EachLayerModel getEachLayerModel() {
        return mEachLayerModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared as in the other bindings; nothing in the layout is
            // bound, so the pass ends here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentEachLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEachLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEachLayerBinding) DataBindingUtil.<FragmentEachLayerBinding>inflate(inflater, R.layout.fragment_each_layer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEachLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEachLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_each_layer, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentEachLayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEachLayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_each_layer carries this tag; any other view throws.
        if (!"layout/fragment_each_layer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEachLayerBinding(bindingComponent, view);
    }
}
