/*
 * Holds the station picture view of activity_book_station_pic and a BookStationPicModel that no
 * view reads. The constructor maps the root into slot 0 and the image by id into slot 1, clears
 * the root's layout tag and marks the binding dirty. executeBindings only clears those flags.
 * setBookStationPicModel neither registers the model nor sets a flag, so changing the model never
 * triggers a rebind.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.nearby.model.BookStationPicModel;

/**
 * Binds activity_book_station_pic, one picture; the model variable drives no view.
 */
public class ActivityBookStationPicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image goes to slot 1 of the array from mapBindings; slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_book_station_pic, 1);
    }

    // views
    @NonNull
    public final ImageView ivBookStationPic;
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private BookStationPicModel mBookStationPicModel;

    private long mDirtyFlags = -1L;

    public ActivityBookStationPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed-field slots, because the model is never watched for changes.
        super(bindingComponent, root, 0);
        // 2 sizes the slot array: the root and the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivBookStationPic = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. The model's bit 0x1 is never set, because its setter
            // touches no flags.
            mDirtyFlags = 0x2L;
        }
        // Schedules a pass that will only reset the flags.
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
        if (BR.bookStationPicModel == variableId) {
            setBookStationPicModel((BookStationPicModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBookStationPicModel(@Nullable BookStationPicModel BookStationPicModel) {
        // Only stores the model: no flag is set and no rebind is requested, since nothing in the
        // layout reads it.
        this.mBookStationPicModel = BookStationPicModel;
    }

    @Nullable
    public BookStationPicModel getBookStationPicModel() {
        return mBookStationPicModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBookStationPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookStationPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBookStationPicBinding) DataBindingUtil.<ActivityBookStationPicBinding>inflate(inflater, R.layout.activity_book_station_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBookStationPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookStationPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached view.
        return bind(inflater.inflate(R.layout.activity_book_station_pic, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBookStationPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookStationPicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_book_station_pic carries this tag. Other views throw here, and
        // so does a root this class already bound.
        if (!"layout/activity_book_station_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookStationPicBinding(bindingComponent, view);
    }
}
