/*
 * Holds the views of the base-info screen layout and connects five clickable rows to a
 * BaseInfoModel, so that each row's click goes to the model's handler for sex, birthday,
 * education, area or marriage. Setting the model, or an all-fields change reported by it, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears those bits under a lock,
 * then attaches the listeners or removes them. The listener objects are created once, cached in
 * fields, and pointed at the current model on each rebind. Instances come from the static inflate
 * and bind factories, which check the root view's layout tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.BaseInfoModel;

public class ActivityBaseInfoBinding extends ViewDataBinding {
    /**
     * Set to null in the static block and passed to mapBindings as the included-layout table,
     * since this layout includes none.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag. The static block fills in slots 6 to 12.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Cached listeners, one per row; each is created on the first rebind with a non-null model and
     * reused on later rebinds.
     */
    private OnClickListenerImpl4 mBaseInfoModelSexClickAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout mboundView2;
    private OnClickListenerImpl mBaseInfoModelBirthdayClickAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout mboundView3;
    private OnClickListenerImpl2 mBaseInfoModelEducationClickAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout mboundView4;
    private OnClickListenerImpl1 mBaseInfoModelAreaClickAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout mboundView5;
    private OnClickListenerImpl3 mBaseInfoModelMarriageClickAndroidViewViewOnClickListener;
    @Nullable
    private BaseInfoModel mBaseInfoModel;
    /**
     * Bit value 1 means the model variable or its whole content changed; bit value 2 means a full
     * rebind. executeBindings tests both with the mask 3 and resets the field to 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBaseInfoArea;
    @NonNull
    public final TextView tvBaseInfoBirthday;
    @NonNull
    public final TextView tvBaseInfoEducation;
    @NonNull
    public final TextView tvBaseInfoMarriage;
    @NonNull
    public final TextView tvBaseInfoSex;
    @NonNull
    public final TextView tvSaveInfo;

    public ActivityBaseInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding can register, matching local field
        // id 0 used for the model.
        super(bindingComponent, root, 1);
        // Nonzero so hasPendingBindings reports true while the views are still being mapped;
        // invalidateAll below then sets it to the full-rebind bit 2.
        mDirtyFlags = -1L;
        // Collects 13 views: slots 0 to 5 come from binding tags in the layout, and slots 6 to 12
        // come from the ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag now that the view is held in a field; the id-mapped views below
        // keep their tags untouched.
        mboundView0.setTag(null);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (RelativeLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (RelativeLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (RelativeLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (RelativeLayout) bindings[5];
        mboundView5.setTag(null);
        toolbar = (Toolbar) bindings[6];
        tvBaseInfoArea = (TextView) bindings[11];
        tvBaseInfoBirthday = (TextView) bindings[9];
        tvBaseInfoEducation = (TextView) bindings[10];
        tvBaseInfoMarriage = (TextView) bindings[12];
        tvBaseInfoSex = (TextView) bindings[8];
        tvSaveInfo = (TextView) bindings[7];
        setRootTag(root);
        // Schedules the first executeBindings; with no model set yet, that pass sets null
        // listeners on the five rows.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 2 already covers every binding in this class.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is refused with false so a caller can try another binding.
        if (BR.baseInfoModel == variableId) {
            setBaseInfoModel((BaseInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBaseInfoModel(@Nullable BaseInfoModel baseInfoModel) {
        // Observes the new model under local field id 0 and drops the observer on the previous
        // one; changes reported by the model come back through onFieldChange.
        updateRegistration(0, baseInfoModel);
        mBaseInfoModel = baseInfoModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that the baseInfoModel variable changed, then asks for a rebind on the
        // next frame.
        notifyPropertyChanged(BR.baseInfoModel);
        super.requestRebind();
    }

    @Nullable
    public BaseInfoModel getBaseInfoModel() {
        return mBaseInfoModel;
    }

    /**
     * Only local field id 0 (the model) is registered; any other id returns false, meaning no
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseInfoModel((BaseInfoModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBaseInfoModel(BaseInfoModel object, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding; any other field id returns
        // false, since no binding here reads a single model property.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a change arriving during this pass sets fresh bits
        // and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OnClickListenerImpl baseInfoModelBirthdayClickAndroidViewViewOnClickListener = null;
        BaseInfoModel baseInfoModel = mBaseInfoModel;
        OnClickListenerImpl1 baseInfoModelAreaClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 baseInfoModelEducationClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 baseInfoModelMarriageClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 baseInfoModelSexClickAndroidViewViewOnClickListener = null;
        // Mask 3 matches a new model (1) or a full invalidation (2). For example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so the listeners are rebuilt.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null model the five locals stay null, so the calls below remove the rows'
            // click listeners.
            if (baseInfoModel != null) {
                if (mBaseInfoModelBirthdayClickAndroidViewViewOnClickListener == null) {
                    baseInfoModelBirthdayClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mBaseInfoModelBirthdayClickAndroidViewViewOnClickListener = baseInfoModelBirthdayClickAndroidViewViewOnClickListener;
                } else {
                    baseInfoModelBirthdayClickAndroidViewViewOnClickListener = mBaseInfoModelBirthdayClickAndroidViewViewOnClickListener;
                }
                // setValue returns the listener itself for a non-null model, so the local keeps
                // pointing at the cached instance.
                baseInfoModelBirthdayClickAndroidViewViewOnClickListener = baseInfoModelBirthdayClickAndroidViewViewOnClickListener.setValue(baseInfoModel);
                if (mBaseInfoModelAreaClickAndroidViewViewOnClickListener == null) {
                    baseInfoModelAreaClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mBaseInfoModelAreaClickAndroidViewViewOnClickListener = baseInfoModelAreaClickAndroidViewViewOnClickListener;
                } else {
                    baseInfoModelAreaClickAndroidViewViewOnClickListener = mBaseInfoModelAreaClickAndroidViewViewOnClickListener;
                }
                baseInfoModelAreaClickAndroidViewViewOnClickListener = baseInfoModelAreaClickAndroidViewViewOnClickListener.setValue(baseInfoModel);
                if (mBaseInfoModelEducationClickAndroidViewViewOnClickListener == null) {
                    baseInfoModelEducationClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    mBaseInfoModelEducationClickAndroidViewViewOnClickListener = baseInfoModelEducationClickAndroidViewViewOnClickListener;
                } else {
                    baseInfoModelEducationClickAndroidViewViewOnClickListener = mBaseInfoModelEducationClickAndroidViewViewOnClickListener;
                }
                baseInfoModelEducationClickAndroidViewViewOnClickListener = baseInfoModelEducationClickAndroidViewViewOnClickListener.setValue(baseInfoModel);
                if (mBaseInfoModelMarriageClickAndroidViewViewOnClickListener == null) {
                    baseInfoModelMarriageClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    mBaseInfoModelMarriageClickAndroidViewViewOnClickListener = baseInfoModelMarriageClickAndroidViewViewOnClickListener;
                } else {
                    baseInfoModelMarriageClickAndroidViewViewOnClickListener = mBaseInfoModelMarriageClickAndroidViewViewOnClickListener;
                }
                baseInfoModelMarriageClickAndroidViewViewOnClickListener = baseInfoModelMarriageClickAndroidViewViewOnClickListener.setValue(baseInfoModel);
                if (mBaseInfoModelSexClickAndroidViewViewOnClickListener == null) {
                    baseInfoModelSexClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    mBaseInfoModelSexClickAndroidViewViewOnClickListener = baseInfoModelSexClickAndroidViewViewOnClickListener;
                } else {
                    baseInfoModelSexClickAndroidViewViewOnClickListener = mBaseInfoModelSexClickAndroidViewViewOnClickListener;
                }
                baseInfoModelSexClickAndroidViewViewOnClickListener = baseInfoModelSexClickAndroidViewViewOnClickListener.setValue(baseInfoModel);
            }
        }
        // Same mask as above, so the listeners are applied in the same passes in which they were
        // prepared.
        if ((dirtyFlags & 3L) != 0L) {
            // Row slots map to handlers as follows: 1 is sex, 2 is birthday, 3 is education, 4 is
            // area and 5 is marriage.
            mboundView1.setOnClickListener(baseInfoModelSexClickAndroidViewViewOnClickListener);
            mboundView2.setOnClickListener(baseInfoModelBirthdayClickAndroidViewViewOnClickListener);
            mboundView3.setOnClickListener(baseInfoModelEducationClickAndroidViewViewOnClickListener);
            mboundView4.setOnClickListener(baseInfoModelAreaClickAndroidViewViewOnClickListener);
            mboundView5.setOnClickListener(baseInfoModelMarriageClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding class registered for this layout, which is why the
        // cast is expected to hold.
        return (ActivityBaseInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_base_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_base_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout the view was inflated from. Any other tag, including null,
        // throws, because equals is called on the constant.
        if ("layout/activity_base_info_0".equals(view.getTag())) {
            return new ActivityBaseInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_save_info, 7);
        sViewsWithIds.put(R.id.tv_base_info_sex, 8);
        sViewsWithIds.put(R.id.tv_base_info_birthday, 9);
        sViewsWithIds.put(R.id.tv_base_info_education, 10);
        sViewsWithIds.put(R.id.tv_base_info_area, 11);
        sViewsWithIds.put(R.id.tv_base_info_marriage, 12);
    }

    /**
     * Sends clicks to the model's birthdayClick. setValue returns null for a null model so the
     * caller can clear the row's listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BaseInfoModel value;

        public OnClickListenerImpl setValue(BaseInfoModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.birthdayClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but calls areaClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private BaseInfoModel value;

        public OnClickListenerImpl1 setValue(BaseInfoModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.areaClick(arg0);
        }
    }

    /**
     * Same pattern, but calls educationClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private BaseInfoModel value;

        public OnClickListenerImpl2 setValue(BaseInfoModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.educationClick(arg0);
        }
    }

    /**
     * Same pattern, but calls marriageClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private BaseInfoModel value;

        public OnClickListenerImpl3 setValue(BaseInfoModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.marriageClick(arg0);
        }
    }

    /**
     * Same pattern, but calls sexClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private BaseInfoModel value;

        public OnClickListenerImpl4 setValue(BaseInfoModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.sexClick(arg0);
        }
    }
}
