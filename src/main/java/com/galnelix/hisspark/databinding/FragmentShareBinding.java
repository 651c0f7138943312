/*
 * Connects the share screen's layout to Java fields and routes three click events from the views
 * to a ShareModel. The constructor finds every view once through mapBindings and then schedules
 * the first binding pass. setShareModel and change notifications from the model set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then reattaches the listeners. Each click listener is created once and reused,
 * holding the current model and forwarding the click to one of its methods.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.share.model.ShareModel;

/**
 * The 1 passed to super reserves a single observable slot, slot 0, which setShareModel uses to
 * watch the ShareModel for changes.
 */
public class FragmentShareBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds; static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_share_no_data, 4);
        viewsWithIds.put(R.id.ll_share_have_data, 5);
        viewsWithIds.put(R.id.tv_share_park, 6);
        viewsWithIds.put(R.id.tv_share_start_time, 7);
        viewsWithIds.put(R.id.tp_left, 8);
        viewsWithIds.put(R.id.tv_share_end_time, 9);
        viewsWithIds.put(R.id.tp_right, 10);
        viewsWithIds.put(R.id.tv_share_repeat, 11);
        viewsWithIds.put(R.id.tv_share_charge, 12);
        viewsWithIds.put(R.id.rv_charge, 13);
    }

    // views
    @NonNull
    public final Button btPublishPark;
    @NonNull
    public final LinearLayout llReleasePark;
    @NonNull
    public final LinearLayout llShareHaveData;
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    private final LinearLayout boundLinearLayout;
    @NonNull
    public final RecyclerView rvCharge;
    @NonNull
    public final TimePicker tpLeft;
    @NonNull
    public final TimePicker tpRight;
    @NonNull
    public final TextView tvShareCharge;
    @NonNull
    public final TextView tvShareEndTime;
    @NonNull
    public final TextView tvShareNoData;
    @NonNull
    public final TextView tvSharePark;
    @NonNull
    public final TextView tvShareRepeat;
    @NonNull
    public final TextView tvShareStartTime;
    // variables
    @Nullable
    private ShareModel mShareModel;
    // listeners
    private OnClickListenerImpl choooseRepeatClickListener;
    private OnClickListenerImpl1 chooseParkingClickListener;
    private OnClickListenerImpl2 releaseClickListener;

    /**
     * Each cast index must match its slot in viewsWithIds or the layout's tags; a view of another
     * type in that slot fails here with ClassCastException.
     */
    public FragmentShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree once and returns the views indexed by slot, so later
        // lookups cost nothing.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds);
        this.btPublishPark = (Button) bindings[3];
        // Only the slot 0–3 views have their tags cleared; the id-mapped views keep whatever tag
        // the layout gave them.
        this.btPublishPark.setTag(null);
        this.llReleasePark = (LinearLayout) bindings[1];
        this.llReleasePark.setTag(null);
        this.llShareHaveData = (LinearLayout) bindings[5];
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.boundLinearLayout = (LinearLayout) bindings[2];
        this.boundLinearLayout.setTag(null);
        this.rvCharge = (RecyclerView) bindings[13];
        this.tpLeft = (TimePicker) bindings[8];
        this.tpRight = (TimePicker) bindings[10];
        this.tvShareCharge = (TextView) bindings[12];
        this.tvShareEndTime = (TextView) bindings[9];
        this.tvShareNoData = (TextView) bindings[4];
        this.tvSharePark = (TextView) bindings[6];
        this.tvShareRepeat = (TextView) bindings[11];
        this.tvShareStartTime = (TextView) bindings[7];
        // setRootTag stores this binding on the root view, and invalidateAll makes the first
        // executeBindings run even before any model is set, leaving all three listeners null until
        // then.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending bit 0 is replaced by bit 1; nothing is lost because
     * executeBindings tests both bits with the same 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; there are no nested bindings to ask.
     */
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
        // Any other id is rejected and returns
        // false so the caller can try elsewhere.
        if (BR.shareModel == variableId) {
            setShareModel((ShareModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration ties observable slot 0 to the new model so its notifications reach
     * onFieldChange; bit 0 is then set and a rebind requested. Passing null leaves all three click
     * listeners null after the next pass.
     */
    public void setShareModel(@Nullable ShareModel ShareModel) {
        updateRegistration(0, ShareModel);
        this.mShareModel = ShareModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareModel);
        super.requestRebind();
    }
    @Nullable
    public ShareModel getShareModel() {
        return mShareModel;
    }

    /**
     * Slot 0 is the only observed slot; returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareModel((ShareModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the model dirty; a change to one named property returns
     * false and triggers no rebind, since the bindings use only the model's click methods and read
     * none of its properties.
     */
    private boolean onChangeShareModel(ShareModel ShareModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a change that arrives during binding
     * sets fresh bits and schedules another pass instead of being wiped. For example, the
     * constructor leaves 0x2, setShareModel ORs in 0x1 to make 0x3, and 0x3 & 0x3 is non-zero, so
     * the listeners are rebuilt.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareModel shareModel = mShareModel;
        android.view.View.OnClickListener shareModelChoooseRepeatClickListener = null;
        android.view.View.OnClickListener shareModelChooseParkingClickListener = null;
        android.view.View.OnClickListener shareModelReleaseClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null, which detaches the handlers below.
                // Otherwise each cached listener is created on first use and its setValue swaps in
                // the current model and returns the listener itself.
                if (shareModel != null) {
                    // read shareModel::choooseRepeatClick
                    shareModelChoooseRepeatClickListener = (((choooseRepeatClickListener == null) ? (choooseRepeatClickListener = new OnClickListenerImpl()) : choooseRepeatClickListener).setValue(shareModel));
                    // read shareModel::chooseParkingClick
                    shareModelChooseParkingClickListener = (((chooseParkingClickListener == null) ? (chooseParkingClickListener = new OnClickListenerImpl1()) : chooseParkingClickListener).setValue(shareModel));
                    // read shareModel::releaseClick
                    shareModelReleaseClickListener = (((releaseClickListener == null) ? (releaseClickListener = new OnClickListenerImpl2()) : releaseClickListener).setValue(shareModel));
                }
        }
        // boundLinearLayout (slot 2) gets the repeat handler, llReleasePark the parking handler
        // and btPublishPark the release handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btPublishPark.setOnClickListener(shareModelReleaseClickListener);
            this.llReleasePark.setOnClickListener(shareModelChooseParkingClickListener);
            this.boundLinearLayout.setOnClickListener(shareModelChoooseRepeatClickListener);
        }
    }

    /**
     * The overloads that take a parent go through DataBindingUtil.inflate; the ones without a
     * parent inflate detached and go through bind, which checks the tag.
     */
    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentShareBinding>inflate(inflater, R.layout.fragment_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_share, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the fragment_share layout tag; a view from any other layout, or one
        // with no tag, throws here before any cast is tried.
        if (!"layout/fragment_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShareBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that the next click is forwarded to; it is replaced on every binding
         * pass.
         */
        private ShareModel value;
        /**
         * Returning null for a null model lets executeBindings pass null straight to
         * setOnClickListener, so onClick is only reachable while value is set.
         */
        public OnClickListenerImpl setValue(ShareModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.choooseRepeatClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards the click to chooseParkingClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ShareModel value;
        public OnClickListenerImpl1 setValue(ShareModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.chooseParkingClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards the click to releaseClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ShareModel value;
        public OnClickListenerImpl2 setValue(ShareModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.releaseClick(arg0); 
        }
    }
    // dirty flag: bit 0 (0x1L) shareModel changed, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
