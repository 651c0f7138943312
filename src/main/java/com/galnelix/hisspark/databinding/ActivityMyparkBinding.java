/*
 * Binds the activity_mypark layout to a MyParkModel variable: a LinearLayout root holding a
 * toolbar and a frame, with no view expression that reads the model. The static inflate and bind
 * factories either inflate the layout or check the root tag of an existing view, then construct
 * the binding, whose constructor maps the views and calls invalidateAll. Dirty state lives in
 * pendingFlags and is guarded by synchronizing on the binding. invalidateAll and whole-model
 * notifications set bits in it, and executeBindings clears them without touching any view.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.MyParkModel;

public class ActivityMyparkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Views without binding expressions are found by id: the toolbar goes to slot 1 and the
        // frame to slot 2 of the array that mapBindings returns.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.frame, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private MyParkModel myParkModel;

    // runtime
    private long pendingFlags = -1;

    public ActivityMyparkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, local field id 0, which is the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.frame = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is bindings[0], so clearing its tag removes the marker that bind checks, and a
        // second bind on this root view throws.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; a whole-model notification adds 0x1, so after both the
            // flags read 0x3.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags; the field starts at -1 and the
            // constructor's invalidateAll sets it to 2.
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false so the caller can tell the
        // variable does not belong here.
        if (BR.myCarModel == variableId) {
            setMyCarModel((MyParkModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyCarModel(@Nullable MyParkModel MyCarModel) {
        // Only stores the reference, null included: no flag is set, no rebind is requested and no
        // change registration is made.
        this.myParkModel = MyCarModel;
    }

    @Nullable
    public MyParkModel getMyCarModel() {
        return myParkModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMyCarModel((MyParkModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMyCarModel(MyParkModel MyCarModel, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and reports a change;
        // single-property notifications return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a notification that arrives
            // during the rebind sets fresh bits for the next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityMyparkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityMyparkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.galnelix.hisspark.databinding.ActivityMyparkBinding>inflate(inflater, com.galnelix.hisspark.R.layout.activity_mypark, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityMyparkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityMyparkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(com.galnelix.hisspark.R.layout.activity_mypark, null, false), bindingComponent);
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityMyparkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityMyparkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, otherwise a RuntimeException is thrown
        // instead of a wrong cast.
        if (!"layout/activity_mypark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.galnelix.hisspark.databinding.ActivityMyparkBinding(bindingComponent, view);
    }
}
