/*
 * Connects the shared-parking list layout to Java fields and forwards clicks on the publish area
 * to a ShareParkModel. The constructor finds the list, refresh layout, empty-state text and
 * publish area once through mapBindings and schedules the first binding pass. setShareParkModel
 * registers the model in observable slot 0 and sets a dirty bit. A whole-object change
 * notification from the model also sets that bit. executeBindings clears the bits under the lock
 * and attaches a cached listener that forwards clicks to publishParkClick, or detaches it when no
 * model is set.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.ShareParkModel;

public class FragmentShareParkBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 2–4; slot 0 is the root and slot 1 the publish RelativeLayout, which
     * makes the 5 entries mapBindings expects.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds; static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_no_share_park, 2);
        viewsWithIds.put(R.id.srl_air, 3);
        viewsWithIds.put(R.id.haerv_my_park, 4);
    }

    // views
    @NonNull
    public final RecyclerView haervMyPark;
    @NonNull
    private final LinearLayout rootLinearLayout;
    @NonNull
    public final RelativeLayout rlMyShareParkPublish;
    @NonNull
    public final SmartRefreshLayout srlAir;
    @NonNull
    public final TextView tvNoSharePark;
    // variables
    @Nullable
    private ShareParkModel mShareParkModel;
    // listeners
    private OnClickListenerImpl publishParkClickListener;

    /**
     * The 1 passed to super reserves observable slot 0 for the ShareParkModel.
     */
    public FragmentShareParkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Every cast below relies on the slot numbering above; a view of a different type in a
        // slot fails with ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.haervMyPark = (RecyclerView) bindings[4];
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.rlMyShareParkPublish = (RelativeLayout) bindings[1];
        this.rlMyShareParkPublish.setTag(null);
        this.srlAir = (SmartRefreshLayout) bindings[3];
        this.tvNoSharePark = (TextView) bindings[2];
        // invalidateAll runs the first binding pass with bit 1 set, which assigns a null listener
        // until a model arrives.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 1 alone; no work is lost because both bits lead to the same
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false.
        if (BR.shareParkModel == variableId) {
            setShareParkModel((ShareParkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves slot 0's observation to the new model before it is stored, so
     * notifications from the old model stop reaching onFieldChange. A null model leaves
     * rlMyShareParkPublish without a click listener after the next pass.
     */
    public void setShareParkModel(@Nullable ShareParkModel ShareParkModel) {
        updateRegistration(0, ShareParkModel);
        this.mShareParkModel = ShareParkModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareParkModel);
        super.requestRebind();
    }
    @Nullable
    public ShareParkModel getShareParkModel() {
        return mShareParkModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareParkModel((ShareParkModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the model dirty; a notification for a single property returns false,
     * since the only thing bound is the click method.
     */
    private boolean onChangeShareParkModel(ShareParkModel ShareParkModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot-and-clear under the lock lets a model change during binding queue another pass.
     * For example, 0x2 from the constructor ORed with 0x1 from setShareParkModel gives 0x3, and
     * any non-zero result of the 0x3 mask reattaches the listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareParkModel shareParkModel = mShareParkModel;
        android.view.View.OnClickListener shareParkModelPublishParkClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created on first use and reused; setValue swaps the model
                // in and returns the listener, or null for a null model.
                if (shareParkModel != null) {
                    // read shareParkModel::publishParkClick
                    shareParkModelPublishParkClickListener = (((publishParkClickListener == null) ? (publishParkClickListener = new OnClickListenerImpl()) : publishParkClickListener).setValue(shareParkModel));
                }
        }
        // The publish RelativeLayout (slot 1) is the only view given a handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlMyShareParkPublish.setOnClickListener(shareParkModelPublishParkClickListener);
        }
    }

    @NonNull
    public static FragmentShareParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShareParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentShareParkBinding>inflate(inflater, R.layout.fragment_share_park, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShareParkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShareParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_share_park, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShareParkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShareParkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_share_park is accepted; any other view throws before the
        // constructor casts its children.
        if (!"layout/fragment_share_park_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShareParkBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShareParkModel value;
        /**
         * Returning null when value is null keeps onClick from being attached while there is no
         * model to call.
         */
        public OnClickListenerImpl setValue(ShareParkModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.publishParkClick(arg0); 
        }
    }
    // dirty flag: bit 0 (0x1L) shareParkModel changed, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
