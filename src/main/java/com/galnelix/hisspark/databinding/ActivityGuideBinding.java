/*
 * Binds the guide screen's layout to Java fields and holds a GuideModel variable. The constructor
 * maps three slots: the root RelativeLayout at 0, the ViewPager at 1 and the start TextView at 2.
 * The model setter only stores the reference, and executeBindings clears the pending flags without
 * touching any view, so the model does not change what is shown. The static inflate and bind
 * factories all end in the tag-checked bind.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.home.model.GuideModel;

public class ActivityGuideBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index in the mapBindings array; slot 0, the root, is found by tag.
        sViewsWithIds.put(R.id.vp_guide, 1);
        sViewsWithIds.put(R.id.start_btn, 2);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout activityGuide;
    @NonNull
    public final TextView startBtn;
    @NonNull
    public final android.support.v4.view.ViewPager vpGuide;
    // variables
    @Nullable
    private GuideModel mGuideModel;

    /**
     * A value of -1 keeps every bit set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuideBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        super(bindingComponent, root, 1);
        // The 3 is the slot count: the root plus the two views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityGuide = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag once it has been mapped.
        this.activityGuide.setTag(null);
        this.startBtn = (TextView) bindings[2];
        this.vpGuide = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        // Schedules the first bind, so hasPendingBindings reports true until executeBindings
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full invalidate, and bit 0x1 is set by onChangeGuideModel; the value
            // replaces rather than ORs.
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
        // Only this variable id is taken; other ids return false.
        if (BR.guideModel == variableId) {
            setGuideModel((GuideModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGuideModel(@Nullable GuideModel GuideModel) {
        // Stores the model only, with no observer registration, no dirty bit and no rebind.
        this.mGuideModel = GuideModel;
    }

    @Nullable
    public GuideModel getGuideModel() {
        return mGuideModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGuideModel((GuideModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGuideModel(GuideModel GuideModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the flags under the lock, so a bit set by another thread after the read leads
            // to a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching to root only when
        // asked.
        return (ActivityGuideBinding) DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_guide, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
}
