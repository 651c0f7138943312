/*
 * Connects the share screen to a ShareModel so that the park row, the repeat row and the publish
 * button each call one model method. setShareModel observes the model in slot 0, sets dirty bit
 * 0x1 and requests a rebind, and a whole-model change event raises the same bit. invalidateAll
 * sets 0x2. executeBindings reacts to either bit by retargeting three lazily created listeners to
 * the current model and installing them, or by clearing all three when the model is null. The
 * toolbar, its title, both time pickers, the two text views and the RecyclerView are only exposed
 * as fields.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.lock.model.ShareModel;

/**
 * Binds the activity_share layout to the lock ShareModel, wiring its three click handlers onto the
 * park row, the repeat row and the publish button.
 */
public class ActivityShareBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.tv_share_park, 6);
        sViewsWithIds.put(R.id.tp_left, 7);
        sViewsWithIds.put(R.id.tp_right, 8);
        sViewsWithIds.put(R.id.tv_share_repeat, 9);
        // These seven IDs take slots 4 to 10, after the four views found by layout tag: the root
        // at 0, the park row at 1, the repeat row at 2 and the button at 3.
        sViewsWithIds.put(R.id.rv_charge, 10);
    }
    // views
    @NonNull
    public final Button btPublishPark;
    @NonNull
    public final LinearLayout llReleasePark;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final RecyclerView rvCharge;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TimePicker tpLeft;
    @NonNull
    public final TimePicker tpRight;
    @NonNull
    public final TextView tvSharePark;
    @NonNull
    public final TextView tvShareRepeat;
    // variables
    @Nullable
    private ShareModel mShareModel;
    // listeners
    private OnClickListenerImpl mShareModelChoooseRepeatClickAndroidViewViewOnClickListener;
    /**
     * Like the repeat listener above, these are kept for the binding's life and retargeted on each
     * rebind instead of being rebuilt.
     */
    private OnClickListenerImpl1 mShareModelChooseParkingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mShareModelReleaseClickAndroidViewViewOnClickListener;

    public ActivityShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the ShareModel registered in setShareModel.
        super(bindingComponent, root, 1);
        // Eleven slots: four tagged views at 0 to 3 plus the seven ID'd views at 4 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btPublishPark = (Button) bindings[3];
        // Clearing the tags of the four tagged views removes the markers mapBindings used; those
        // views are reached only through their fields afterwards.
        this.btPublishPark.setTag(null);
        this.llReleasePark = (LinearLayout) bindings[1];
        this.llReleasePark.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvCharge = (RecyclerView) bindings[10];
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarTitle = (TextView) bindings[5];
        this.tpLeft = (TimePicker) bindings[7];
        this.tpRight = (TimePicker) bindings[8];
        this.tvSharePark = (TextView) bindings[6];
        this.tvShareRepeat = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit; executeBindings masks with 0x3, so it
                // reinstalls all three listeners without any model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings uses to reset the flags, so a reset
            // in progress is never seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returning false for other ids tells the caller that this layout has no such variable.
        if (BR.shareModel == variableId) {
            setShareModel((ShareModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareModel(@Nullable ShareModel ShareModel) {
        // Observing slot 0 detaches from any earlier ShareModel, so only the current model's
        // change events reach onFieldChange.
        updateRegistration(0, ShareModel);
        this.mShareModel = ShareModel;
        synchronized(this) {
            // For example, after a bind pass the flags are 0; this makes them 1, and 1 & 0x3 is
            // nonzero, so the three listeners are rebound.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners on it hear that its shareModel property
        // changed.
        notifyPropertyChanged(BR.shareModel);
        super.requestRebind();
    }
    @Nullable
    public ShareModel getShareModel() {
        return mShareModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareModel((ShareModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareModel(ShareModel ShareModel, int fieldId) {
        // Only a whole-model event marks the model dirty; a change to any single property is
        // ignored because no property is bound individually.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are reset, so all three listeners in one pass point at the
        // same model.
        ShareModel shareModel = mShareModel;
        android.view.View.OnClickListener shareModelChoooseRepeatClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener shareModelChooseParkingClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener shareModelReleaseClickAndroidViewViewOnClickListener = null;

        // Either bit triggers a rebind: 0x1 after a model change, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips this block and leaves all three locals null, which clears the
                // handlers below.
                if (shareModel != null) {
                    // read shareModel::choooseRepeatClick
                    shareModelChoooseRepeatClickAndroidViewViewOnClickListener = (((mShareModelChoooseRepeatClickAndroidViewViewOnClickListener == null) ? (mShareModelChoooseRepeatClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mShareModelChoooseRepeatClickAndroidViewViewOnClickListener).setValue(shareModel));
                    // read shareModel::chooseParkingClick
                    shareModelChooseParkingClickAndroidViewViewOnClickListener = (((mShareModelChooseParkingClickAndroidViewViewOnClickListener == null) ? (mShareModelChooseParkingClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mShareModelChooseParkingClickAndroidViewViewOnClickListener).setValue(shareModel));
                    // read shareModel::releaseClick
                    shareModelReleaseClickAndroidViewViewOnClickListener = (((mShareModelReleaseClickAndroidViewViewOnClickListener == null) ? (mShareModelReleaseClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mShareModelReleaseClickAndroidViewViewOnClickListener).setValue(shareModel));
                }
        }
        // Runs for a null model too, and then passes null to each view, which removes its earlier
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // The publish button goes to releaseClick, the park row to chooseParkingClick and the
            // repeat row to choooseRepeatClick; the listener types must stay matched to these
            // views.
            this.btPublishPark.setOnClickListener(shareModelReleaseClickAndroidViewViewOnClickListener);
            this.llReleasePark.setOnClickListener(shareModelChooseParkingClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(shareModelChoooseRepeatClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShareBinding>inflate(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_share, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with the _0 form of activity_share passes; any other tag, null
        // included, throws before the eleven views are cast.
        if (!"layout/activity_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShareModel value;
        public OnClickListenerImpl setValue(ShareModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener to
            // remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls through the stored model without a null check and depends on setValue having
            // stored a non-null model.
            this.value.choooseRepeatClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ShareModel value;
        public OnClickListenerImpl1 setValue(ShareModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The park row's listener, with the same reliance on the stored model being non-null.
            this.value.chooseParkingClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ShareModel value;
        public OnClickListenerImpl2 setValue(ShareModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The publish button's listener forwards to the stored model's releaseClick.
            this.value.releaseClick(arg0);
        }
    }
    // dirty flag: bit 0 (0x1L) shareModel changed, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
