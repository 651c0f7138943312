/*
 * Binds the destination screen layout to a DestinationModel variable. The layout holds a MapView,
 * a search bar with its text view, a current-position icon, a POI detail panel with a
 * RecyclerView, and a parking popup. The constructor finds all nine views from the root, exposes
 * eight of them as public fields, and queues a pass. The model setter only stores the reference,
 * and executeBindings clears the dirty bits without writing to any view. onFieldChange sets bit 1
 * only for the all-properties notice, fieldId 0, from observed slot 0.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.home.model.DestinationModel;

public class ActivityDestinationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView actvSearch;
    @NonNull
    public final ImageView ivCurrentPos;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private DestinationModel mDestinationModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 2 before
     * the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout poiDetail;
    @NonNull
    public final RelativeLayout rlParkPop;
    @NonNull
    public final RecyclerView rvPoiDetail;
    @NonNull
    public final LinearLayout searchBarLayout;
    @NonNull
    public final TextView tvParkPop;

    static {
        // Eight id-bearing views fill slots 1 to 8. Slot 0 is the root, so the constructor
        // allocates nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.search_bar_layout, 2);
        sViewsWithIds.put(R.id.actv_search, 3);
        sViewsWithIds.put(R.id.poi_detail, 4);
        sViewsWithIds.put(R.id.iv_current_pos, 5);
        sViewsWithIds.put(R.id.rl_park_pop, 6);
        sViewsWithIds.put(R.id.tv_park_pop, 7);
        sViewsWithIds.put(R.id.rv_poi_detail, 8);
    }

    public ActivityDestinationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Each cast below must match the view type at its slot. For example, slot 1 must hold the
        // MapView and slot 8 the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actvSearch = (TextView) bindings[3];
        this.ivCurrentPos = (ImageView) bindings[5];
        this.mapView = (MapView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once it has been matched.
        this.mboundView0.setTag(null);
        this.poiDetail = (RelativeLayout) bindings[4];
        this.rlParkPop = (RelativeLayout) bindings[6];
        this.rvPoiDetail = (RecyclerView) bindings[8];
        this.searchBarLayout = (LinearLayout) bindings[2];
        this.tvParkPop = (TextView) bindings[7];
        setRootTag(root);
        // Queues the first pass. Because executeBindings writes nothing, this pass only clears the
        // flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. hasPendingBindings stays true until the next pass zeroes
            // the flags.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Any id other than the destination-model case returns false and leaves the binding as it was.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 25:
                setDestinationModel((DestinationModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDestinationModel(@Nullable DestinationModel DestinationModel) {
        // Only stores the reference, which getDestinationModel returns. The dirty bits are left as
        // they are.
        this.mDestinationModel = DestinationModel;
    }

    @Nullable
    public DestinationModel getDestinationModel() {
        return this.mDestinationModel;
    }

    /**
     * Only slot 0 is handled. Notices for any other slot return false and schedule nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDestinationModel((DestinationModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDestinationModel(DestinationModel DestinationModel, int fieldId) {
        // Only the all-properties notice, fieldId 0, sets bit 1. A single-property notice returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // Takes and zeroes the flags under the lock. No view is written, so the snapshot is not
        // used further.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_destination through DataBindingUtil, which returns the binding for
        // that layout.
        return (ActivityDestinationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_destination, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the root through bind, so the tag check below still
        // runs.
        return bind(inflater.inflate(R.layout.activity_destination, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDestinationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDestinationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for the destination layout is accepted. Any other view throws a
        // RuntimeException showing the tag it found.
        if ("layout/activity_destination_0".equals(view.getTag())) {
            return new ActivityDestinationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
