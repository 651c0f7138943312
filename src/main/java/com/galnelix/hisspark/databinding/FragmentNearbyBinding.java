/*
 * Gives typed access to the map, search bar, detail panel, pop-up and list views of the
 * fragment_nearby layout, and holds a NearbyModel variable. The factories inflate the layout or
 * tag-check a root, and the constructor maps it into nine slots. The superclass is told of one
 * observed field. onFieldChange sends field 0 to onChangeNearbyModel, which sets bit 0x1 of
 * mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings reads and clears these bits
 * without writing to any view.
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
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.nearby.model.NearbyModel;

public class FragmentNearbyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.search_bar_layout, 2);
        sViewsWithIds.put(R.id.actv_search, 3);
        sViewsWithIds.put(R.id.poi_detail, 4);
        sViewsWithIds.put(R.id.iv_current_pos, 5);
        sViewsWithIds.put(R.id.rl_park_pop, 6);
        sViewsWithIds.put(R.id.tv_park_pop, 7);
        sViewsWithIds.put(R.id.rv_poi_detail, 8);
    }
    // views
    @NonNull
    public final TextView actvSearch;
    @NonNull
    public final ImageView ivCurrentPos;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final RelativeLayout mboundView0;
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
    // variables
    @Nullable
    private NearbyModel mNearbyModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentNearbyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields. It matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actvSearch = (TextView) bindings[3];
        this.ivCurrentPos = (ImageView) bindings[5];
        this.mapView = (MapView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag, which bind already checked, before setRootTag
        // attaches this binding.
        this.mboundView0.setTag(null);
        this.poiDetail = (RelativeLayout) bindings[4];
        this.rlParkPop = (RelativeLayout) bindings[6];
        this.rvPoiDetail = (RecyclerView) bindings[8];
        this.searchBarLayout = (LinearLayout) bindings[2];
        this.tvParkPop = (TextView) bindings[7];
        setRootTag(root);
        // Leaves the flags at 0x2 after construction, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. Assigning it drops any 0x1 already set, which
                // has the same effect because a full rebind covers everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from the model or 0x2 from invalidateAll, reports a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.nearbyModel, so a caller can tell that any other id does not belong
     * to this layout. An object that is not a NearbyModel under that id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.nearbyModel == variableId) {
            setNearbyModel((NearbyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so
     * hasPendingBindings is unchanged by replacing the model.
     */
    public void setNearbyModel(@Nullable NearbyModel NearbyModel) {
        this.mNearbyModel = NearbyModel;
    }
    @Nullable
    public NearbyModel getNearbyModel() {
        return mNearbyModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed slot. Any other localFieldId returns false and leaves the
        // flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeNearbyModel((NearbyModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNearbyModel(NearbyModel NearbyModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A change to one named
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs rather than assigns, so a pending 0x2 survives. With both bits set the
                    // flags read 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them together under the lock, so a bit set by another thread
        // afterwards is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNearbyBinding)DataBindingUtil.<FragmentNearbyBinding>inflate(inflater, R.layout.fragment_nearby, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then routes the result through bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.fragment_nearby, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNearbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNearbyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from fragment_nearby. Any other view throws
        // RuntimeException before any cast is tried.
        if (!"layout/fragment_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNearbyBinding(bindingComponent, view);
    }
}
