/*
 * Connects the car list screen's layout to a MyCarModel. Only the button at index 1 is bound; the
 * toolbar, list and no-car text are found by id and exposed for the screen's code. setMyCarModel
 * registers the model in observer slot 0 and sets dirty bit 0. A whole-model notification from the
 * model arrives through onFieldChange and sets the same bit, and invalidateAll sets bit 1. Each
 * executeBindings pass takes and clears the flags under the lock, then points one reused listener
 * at the current model and attaches it, or detaches it when the model is null.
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

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.MyCarModel;

/**
 * Binding for activity_my_car: the car list, the "no car" text and the bind button, which calls
 * the model's bindCarClick.
 */
public class ActivityMyCarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found only by id fill indices 2 to 4 of the binding array; the root and the bound
        // button fill 0 and 1.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv_my_car, 3);
        sViewsWithIds.put(R.id.tv_no_bind_car, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    public final RecyclerView rvMyCar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNoBindCar;
    @Nullable
    private MyCarModel mMyCarModel;
    /**
     * One listener kept for the binding's lifetime and pointed at each new model, so passes
     * allocate it at most once.
     */
    private OnClickListenerImpl mMyCarModelBindCarClickListener;
    /**
     * -1 keeps the view pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityMyCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves one observer slot, used as slot 0 by updateRegistration in setMyCarModel.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.rvMyCar = (RecyclerView) bindings[3];
        this.tvNoBindCar = (TextView) bindings[4];
        setRootTag(root);
        // Sets bit 1 and schedules a pass, so the button's listener state is written even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 1 alone passes the 0x3 test in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller setting variables by id learns this layout lacks
        // it.
        if (BR.myCarModel == variableId) {
            // The cast throws ClassCastException for a value of another type; null passes through
            // and leaves the button without a listener.
            setMyCarModel((MyCarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyCarModel(@Nullable MyCarModel myCarModel) {
        // Comes before the field write. It drops the observer on the previous model and observes
        // the new one in slot 0, so the model's later notifications reach onFieldChange with
        // localFieldId 0. A null model only unregisters.
        updateRegistration(0, myCarModel);
        this.mMyCarModel = myCarModel;
        synchronized (this) {
            // For example, flags 0 become 1, and 1 & 0x3 is nonzero, so the next pass re-attaches
            // the button listener.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.myCarModel);
        super.requestRebind();
    }

    @Nullable
    public MyCarModel getMyCarModel() {
        return this.mMyCarModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observer, so any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMyCarModel((MyCarModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-model change (field id 0) matters: no single property is bound.
     */
    private boolean onChangeMyCarModel(MyCarModel myCarModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true has the base class schedule a pass for the bit just set.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen under one lock, so a model set during the pass keeps its bit
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyCarModel myCarModel = this.mMyCarModel;
        OnClickListenerImpl bindCarClickListener = null;

        // A null myCarModel leaves every value null, which removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0 && myCarModel != null) {
            // Created on the first pass that has a non-null model and reused after that.
            if (this.mMyCarModelBindCarClickListener == null) {
                this.mMyCarModelBindCarClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself here, because myCarModel is non-null.
            bindCarClickListener = this.mMyCarModelBindCarClickListener.setValue(myCarModel);
        }
        // Bit 0 (new or changed model) and bit 1 (full refresh) both lead here. For example, flags
        // 2 after invalidateAll give 2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(bindCarClickListener);
        }
    }

    /**
     * Forwards a click to MyCarModel.bindCarClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyCarModel value;

        public OnClickListenerImpl setValue(MyCarModel value) {
            this.value = value;
            // Returns null for a null model, so the result can go straight into setOnClickListener
            // and leave no handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls the model stored by the last setValue, which is the model seen by the most
            // recent pass.
            this.value.bindCarClick(arg0);
        }
    }

    @NonNull
    public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyCarBinding>inflate(inflater, R.layout.activity_my_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no container layout params, then applies
        // bind's tag check.
        return bind(inflater.inflate(R.layout.activity_my_car, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with a null tag or a tag naming another layout fails here, and the message shows
        // that tag.
        if (!"layout/activity_my_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCarBinding(bindingComponent, view);
    }
}
