/*
 * Keeps the order form views in step with a WriteOrderModel through a set of dirty bits.
 * setWriteOrderModel and the model's own property changes, which arrive in onFieldChange, only set
 * bits and ask for a rebind. executeBindings later copies the bits, clears them, and rereads only
 * the getters and rewrites only the views those bits cover. mDirtyFlags is shared by these paths
 * and is read or written only inside synchronized(this). The views are located once in the
 * constructor from the inflated root, and that root must carry the layout tag that bind checks.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.nearby.model.WriteOrderModel;

/**
 * Binds activity_write_order: the car park name, space number, free time and plate follow the
 * model; the plate row and the confirm button send their clicks to it.
 */
public class ActivityWriteOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions are found by id. Slots 7 and 8 come after
        // slots 0 to 6, which hold the views that have expressions.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_write_order_price, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final Button mboundView6;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvWriteOrderLicensePlate;
    @NonNull
    public final TextView tvWriteOrderPrice;
    // variables
    @Nullable
    private WriteOrderModel mWriteOrderModel;
    /**
     * Each listener object is created on the first bind that has a model and is then reused; later
     * passes only change the model it forwards to.
     */
    private OnClickListenerImpl mWriteOrderModelIntoMyCarClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mWriteOrderModelConfirmClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityWriteOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which the model uses as local field id 0.
        super(bindingComponent, root, 1);
        // 9 is the number of view slots; mapBindings walks the tree under root and fills the slots
        // by tag or by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was needed only to find the view, so it is cleared. toolbar and the price text
        // were found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        this.tvWriteOrderLicensePlate = (TextView) bindings[5];
        this.tvWriteOrderLicensePlate.setTag(null);
        this.tvWriteOrderPrice = (TextView) bindings[8];
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any model is set;
        // with no model the texts become null and no click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because 0x20 is part of every mask in
            // executeBindings and so already covers the other bits.
            mDirtyFlags = 0x20L;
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
        if (BR.writeOrderModel == variableId) {
            setWriteOrderModel((WriteOrderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWriteOrderModel(@Nullable WriteOrderModel WriteOrderModel) {
        // Moves the change listener from the old model to the new one, so onFieldChange hears only
        // from the current model.
        updateRegistration(0, WriteOrderModel);
        this.mWriteOrderModel = WriteOrderModel;
        synchronized (this) {
            // Bit 0 is part of every mask in executeBindings, so a new model refreshes all four
            // texts and both listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its writeOrderModel property changed; the view
        // refresh comes from the rebind request that follows.
        notifyPropertyChanged(BR.writeOrderModel);
        super.requestRebind();
    }

    @Nullable
    public WriteOrderModel getWriteOrderModel() {
        return mWriteOrderModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWriteOrderModel((WriteOrderModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWriteOrderModel(WriteOrderModel WriteOrderModel, int fieldId) {
        // BR._all means the model reported all its properties changed, so it is treated the same
        // as a new model.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.parkNum) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.freeTime) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.licensePlate) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property ids not bound in this layout are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives while the views
            // are being written sets a fresh bit, and the next pass picks it up instead of losing
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on the same model even if
        // setWriteOrderModel runs meanwhile.
        WriteOrderModel writeOrderModel = mWriteOrderModel;
        java.lang.String writeOrderModelName = null;
        java.lang.String writeOrderModelParkNum = null;
        java.lang.String writeOrderModelFreeTime = null;
        java.lang.String writeOrderModelLicensePlate = null;
        android.view.View.OnClickListener writeOrderModelIntoMyCarClickListener = null;
        android.view.View.OnClickListener writeOrderModelConfirmClickListener = null;

        // Only a new writeOrderModel or a full refresh rereads these.
        if ((dirtyFlags & 0x21L) != 0 && writeOrderModel != null) {
            // With a null model both listener locals stay null, which clears the click handlers
            // further down.
            if (mWriteOrderModelIntoMyCarClickAndroidViewViewOnClickListener == null) {
                mWriteOrderModelIntoMyCarClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself when the model is not null, so the view
            // receives the same object on every pass.
            writeOrderModelIntoMyCarClickListener = mWriteOrderModelIntoMyCarClickAndroidViewViewOnClickListener.setValue(writeOrderModel);
            if (mWriteOrderModelConfirmClickAndroidViewViewOnClickListener == null) {
                mWriteOrderModelConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            writeOrderModelConfirmClickListener = mWriteOrderModelConfirmClickAndroidViewViewOnClickListener.setValue(writeOrderModel);
        }
        // Each mask is the property's own bit plus 0x1 for a new model and 0x20 for a full
        // refresh. For the name: 0x20 | 0x2 | 0x1 = 0x23.
        if ((dirtyFlags & 0x23L) != 0 && writeOrderModel != null) {
            writeOrderModelName = writeOrderModel.getName();
        }
        if ((dirtyFlags & 0x25L) != 0 && writeOrderModel != null) {
            writeOrderModelParkNum = writeOrderModel.getParkNum();
        }
        if ((dirtyFlags & 0x29L) != 0 && writeOrderModel != null) {
            writeOrderModelFreeTime = writeOrderModel.getFreeTime();
        }
        if ((dirtyFlags & 0x31L) != 0 && writeOrderModel != null) {
            writeOrderModelLicensePlate = writeOrderModel.getLicensePlate();
        }
        // Writing is a second stage that uses the same masks, so a view is touched only when its
        // value was recomputed. A null model writes null values.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView4.setOnClickListener(writeOrderModelIntoMyCarClickListener);
            this.mboundView6.setOnClickListener(writeOrderModelConfirmClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.mboundView1, writeOrderModelName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, writeOrderModelParkNum);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, writeOrderModelFreeTime);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvWriteOrderLicensePlate, writeOrderModelLicensePlate);
        }
    }

    @NonNull
    public static ActivityWriteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWriteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_write_order under root and attaches it only when attachToRoot is true.
        return (ActivityWriteOrderBinding) DataBindingUtil.<ActivityWriteOrderBinding>inflate(inflater, R.layout.activity_write_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWriteOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWriteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied, then sends
        // the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_write_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWriteOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWriteOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of activity_write_order carries this tag; any other view is rejected
        // with a RuntimeException.
        if (!"layout/activity_write_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWriteOrderBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private WriteOrderModel value;

        public OnClickListenerImpl setValue(WriteOrderModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener in the
            // same step.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Taps on the plate row reach intoMyCarClick of the model set at the last bind.
            this.value.intoMyCarClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private WriteOrderModel value;

        public OnClickListenerImpl1 setValue(WriteOrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Taps on the confirm button reach confirmClick of the model set at the last bind.
            this.value.confirmClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): writeOrderModel
        flag 1 (0x2L): writeOrderModel.name
        flag 2 (0x4L): writeOrderModel.parkNum
        flag 3 (0x8L): writeOrderModel.freeTime
        flag 4 (0x10L): writeOrderModel.licensePlate
        flag 5 (0x20L): null
    flag mapping end*/
}
