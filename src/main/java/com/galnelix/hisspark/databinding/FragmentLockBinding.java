/*
 * Connects the fragment_lock layout to Java. It exposes the map, banner, SOS view, state panels
 * and text views, and wires five clickable views to methods of a LockModel. Setting the model
 * registers it in observed slot 0, marks bit 0x1 dirty and schedules a rebind; a whole-object
 * change on the model marks the same bit through onFieldChange. Each pass of executeBindings
 * points five reusable listener objects at the current model and installs them on the login
 * button, the park button and the down-lock, up-lock and detail text views. When no model is set,
 * it installs null on all five instead. Each listener forwards the click, with the clicked view,
 * to one LockModel method.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.youth.banner.Banner;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.lock.model.LockModel;
import com.galnelix.hisspark.widget.SosAlarmMoveableView;

public class FragmentLockBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids 6 to 14 cover views with no expressions. Slots 0 to 5, the root and the five click
        // targets, are not listed here; the constructor clears their tags instead.
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.rl_lock_no_data, 7);
        sViewsWithIds.put(R.id.tv_lock_islogin, 8);
        sViewsWithIds.put(R.id.rl_lock_have_data, 9);
        sViewsWithIds.put(R.id.tv_lock_tip, 10);
        sViewsWithIds.put(R.id.rl_lock_park, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.tv_lock_share_state, 13);
        sViewsWithIds.put(R.id.sos_alarm_view, 14);
    }
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final Button btLockLogin;
    @NonNull
    public final Button btLockPark;
    @NonNull
    public final RelativeLayout llLockHaveData;
    @NonNull
    public final TextureMapView map;
    @NonNull
    private final TextView tvLockDownLock;
    @NonNull
    private final TextView tvLockUpLock;
    @NonNull
    private final TextView tvLockDetail;
    @NonNull
    public final RelativeLayout rlLockHaveData;
    @NonNull
    public final RelativeLayout rlLockNoData;
    @NonNull
    public final RelativeLayout rlLockPark;
    @NonNull
    public final SosAlarmMoveableView sosAlarmView;
    @NonNull
    public final TextView tvLockIslogin;
    @NonNull
    public final TextView tvLockShareState;
    @NonNull
    public final TextView tvLockTip;
    // variables
    @Nullable
    private LockModel mLockModel;
    // listeners
    private OnClickListenerImpl mDownLockClickListener;
    /**
     * These listener objects, like the one above, are created the first time a model is bound and
     * then reused; only the model reference inside them changes between passes.
     */
    private OnClickListenerImpl4 mUpLockClickListener;
    private OnClickListenerImpl3 mDetailClickListener;
    private OnClickListenerImpl1 mIntoLoginClickListener;
    private OnClickListenerImpl2 mIntoFindParkClickListener;

    /**
     * Bit 0x1 means the model changed and 0x2 a full invalidation; the starting -1 makes
     * hasPendingBindings true from the outset.
     */
    private long mDirtyFlags = -1L;

    public FragmentLockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, 0, which setLockModel fills with the current LockModel.
        super(bindingComponent, root, 1);
        // Fifteen slots: 0 root, 1 login button, 2 park button, 3 down-lock, 4 up-lock, 5 detail,
        // and 6 to 14 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[12];
        this.btLockLogin = (Button) bindings[1];
        // Clearing the tag on each view that receives a listener leaves the binding as the only
        // tag holder, on the root.
        this.btLockLogin.setTag(null);
        this.btLockPark = (Button) bindings[2];
        this.btLockPark.setTag(null);
        this.llLockHaveData = (RelativeLayout) bindings[0];
        this.llLockHaveData.setTag(null);
        this.map = (TextureMapView) bindings[6];
        this.tvLockDownLock = (TextView) bindings[3];
        this.tvLockDownLock.setTag(null);
        this.tvLockUpLock = (TextView) bindings[4];
        this.tvLockUpLock.setTag(null);
        this.tvLockDetail = (TextView) bindings[5];
        this.tvLockDetail.setTag(null);
        this.rlLockHaveData = (RelativeLayout) bindings[9];
        this.rlLockNoData = (RelativeLayout) bindings[7];
        this.rlLockPark = (RelativeLayout) bindings[11];
        this.sosAlarmView = (SosAlarmMoveableView) bindings[14];
        this.tvLockIslogin = (TextView) bindings[8];
        this.tvLockShareState = (TextView) bindings[13];
        this.tvLockTip = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 so the next pass rewires all five listeners even if the model has
                // not changed.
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
        if (BR.lockModel == variableId) {
            setLockModel((LockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLockModel(@Nullable LockModel LockModel) {
        // Stops observing the previous model and starts observing this one in slot 0, so its
        // change callbacks reach onChangeLockModel. A null model only drops the old registration.
        updateRegistration(0, LockModel);
        this.mLockModel = LockModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2; either bit passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that lockModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.lockModel);
        super.requestRebind();
    }

    @Nullable
    public LockModel getLockModel() {
        return mLockModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLockModel((LockModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockModel(LockModel LockModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. Single-property
        // notifications return false, since the views here take only the model's click methods.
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
            // Zeroing under the lock means a setLockModel after this point sets its bit again for
            // a fresh pass.
            mDirtyFlags = 0;
        }
        // A local copy, so the null check and all five setValue calls use the same model.
        com.galnelix.hisspark.lock.model.LockModel lockModel = mLockModel;
        android.view.View.OnClickListener lockModelDownLockClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener lockModelIntoLoginClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener lockModelIntoFindParkClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener lockModelDetailClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener lockModelUpLockClickAndroidViewViewOnClickListener = null;

        // Example: setLockModel(m) leaves mask 0x1, and 0x1 & 0x3 is nonzero, so the five
        // listeners are aimed at m. After setLockModel(null) the test still passes, but the null
        // check below skips the block and all five stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener is created on first use and afterwards only retargeted. setValue
                // returns the listener itself here because lockModel is non-null.
                if (lockModel != null) {
                    // read lockModel::downLockClick
                    lockModelDownLockClickAndroidViewViewOnClickListener = (((mDownLockClickListener == null) ? (mDownLockClickListener = new OnClickListenerImpl()) : mDownLockClickListener).setValue(lockModel));
                    // read lockModel::intoLoginClick
                    lockModelIntoLoginClickAndroidViewViewOnClickListener = (((mIntoLoginClickListener == null) ? (mIntoLoginClickListener = new OnClickListenerImpl1()) : mIntoLoginClickListener).setValue(lockModel));
                    // read lockModel::intoFindParkClick
                    lockModelIntoFindParkClickAndroidViewViewOnClickListener = (((mIntoFindParkClickListener == null) ? (mIntoFindParkClickListener = new OnClickListenerImpl2()) : mIntoFindParkClickListener).setValue(lockModel));
                    // read lockModel::detailClick
                    lockModelDetailClickAndroidViewViewOnClickListener = (((mDetailClickListener == null) ? (mDetailClickListener = new OnClickListenerImpl3()) : mDetailClickListener).setValue(lockModel));
                    // read lockModel::upLockClick
                    lockModelUpLockClickAndroidViewViewOnClickListener = (((mUpLockClickListener == null) ? (mUpLockClickListener = new OnClickListenerImpl4()) : mUpLockClickListener).setValue(lockModel));
                }
        }
        // With no model, each setOnClickListener receives null, which removes any handler
        // installed for an earlier model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btLockLogin.setOnClickListener(lockModelIntoLoginClickAndroidViewViewOnClickListener);
            this.btLockPark.setOnClickListener(lockModelIntoFindParkClickAndroidViewViewOnClickListener);
            this.tvLockDownLock.setOnClickListener(lockModelDownLockClickAndroidViewViewOnClickListener);
            this.tvLockUpLock.setOnClickListener(lockModelUpLockClickAndroidViewViewOnClickListener);
            this.tvLockDetail.setOnClickListener(lockModelDetailClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate fragment_lock under root, attaching only when attachToRoot
        // is true.
        return DataBindingUtil.<FragmentLockBinding>inflate(inflater, R.layout.fragment_lock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.fragment_lock, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the fragment_lock root has this tag; any other view, or a null tag, throws with the
        // found tag in the message.
        if (!"layout/fragment_lock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to downLockClick on the model it was last given. setValue returns null for a
     * null model, so the view is given no listener rather than one holding a null model; the four
     * classes below follow the same pattern.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LockModel value;
        public OnClickListenerImpl setValue(LockModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value was set by the setValue call that produced this listener; the clicked view is
            // passed through as the argument.
            this.value.downLockClick(arg0);
        }
    }
    /**
     * Forwards clicks from the up-lock text view to upLockClick on the current model.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LockModel value;
        public OnClickListenerImpl4 setValue(LockModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.upLockClick(arg0);
        }
    }
    /**
     * Forwards clicks from the detail text view to detailClick on the current model.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LockModel value;
        public OnClickListenerImpl3 setValue(LockModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.detailClick(arg0);
        }
    }
    /**
     * Forwards clicks from the login button to intoLoginClick on the current model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LockModel value;
        public OnClickListenerImpl1 setValue(LockModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.intoLoginClick(arg0);
        }
    }
    /**
     * Forwards clicks from the park button to intoFindParkClick on the current model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LockModel value;
        public OnClickListenerImpl2 setValue(LockModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.intoFindParkClick(arg0);
        }
    }
}
