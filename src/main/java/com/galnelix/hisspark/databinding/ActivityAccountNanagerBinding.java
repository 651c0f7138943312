/*
 * Binds the account-manager screen layout to an AccountNanagerModel so that eight clickable views
 * call the model's click handlers. The static inflate and bind methods create the instance. The
 * constructor pulls the views out of the inflated tree by slot index, then marks everything dirty.
 * setAccountNanagerModel registers the model for change notifications, sets dirty bit 1 and asks
 * for a rebind. executeBindings later takes and clears the dirty bits under a lock. It then points
 * one reusable listener object per action at the current model and attaches those listeners to the
 * views. Bit 1 means the model changed and bit 2 means a full invalidation, so the mask 3 reacts
 * to either.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.AccountNanagerModel;

/**
 * The public final view fields give callers direct access to views that have ids. The private
 * mboundView fields are the tagged views this class itself wires up.
 */
public class ActivityAccountNanagerBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 14 of the bindings array. Slots 0 to 8 are filled from the
     * layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivPersonInfoIcon;
    /**
     * The root container (slot 0). Its binding tag is cleared in the constructor like the other
     * mboundView fields.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final Button mboundView8;
    /**
     * Listener instances are created lazily, one per action, in executeBindings, and are then
     * reused on every later rebind.
     */
    private OnClickListenerImpl mAccountNanagerModelChangePwdClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAccountNanagerModelChangePhoneClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAccountNanagerModelBaseInfoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mAccountNanagerModelChangeIconClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mAccountNanagerModelExitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mAccountNanagerModelVipClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mAccountNanagerModelChangeNickNameClickAndroidViewViewOnClickListener;
    /**
     * Dirty bits guarded by synchronized(this): 1 means the model was replaced or reported a full
     * change, and 2 means invalidateAll was called.
     */
    private long mDirtyFlags;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvAccountManagerNikename;
    @NonNull
    public final TextView tvAccountManagerPhone;
    @NonNull
    public final TextView tvPersonInfoWechat;
    /**
     * May be null. executeBindings then attaches null listeners, which removes the click handling.
     */
    @Nullable
    private AccountNanagerModel mAccountNanagerModel;

    public ActivityAccountNanagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of locally observed fields; local field id 0 is the model, as used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Temporary value only; invalidateAll at the end of the constructor replaces it with 2.
        this.mDirtyFlags = -1L;
        // 15 is the total number of slots: nine tagged views (0 to 8) plus six views found by id
        // through sViewsWithIds (9 to 14).
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivPersonInfoIcon = (ImageView)bindings[11];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the binding tag now that the view has been captured; the other mboundView fields
        // follow the same pattern.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button)bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar = (Toolbar)bindings[9];
        this.toolbarTitle = (TextView)bindings[10];
        this.tvAccountManagerNikename = (TextView)bindings[12];
        this.tvAccountManagerPhone = (TextView)bindings[13];
        this.tvPersonInfoWechat = (TextView)bindings[14];
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Forces the first executeBindings pass so that listeners are attached even before a model
        // is set.
        this.invalidateAll();
    }

    /**
     * Assigns 2 rather than OR-ing it in. Any pending bit 1 is dropped, but bit 2 alone still
     * passes the mask 3 check, so everything rebinds anyway.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * True from any invalidation or model change until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Generic setter keyed by BR id. An unknown id returns false and leaves the binding untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(BR.accountNanagerModel == variableId) {
            this.setAccountNanagerModel((AccountNanagerModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAccountNanagerModel(@Nullable AccountNanagerModel AccountNanagerModel) {
        // Starts observing the new model as local field 0, so its notifications reach
        // onFieldChange. Passing null stops observation of the previous model.
        this.updateRegistration(0, AccountNanagerModel);
        this.mAccountNanagerModel = AccountNanagerModel;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit; for example, flags of 2 become 3.
            this.mDirtyFlags |= 1L;
        }

        // Notifies anyone observing this binding that the model property has changed.
        this.notifyPropertyChanged(BR.accountNanagerModel);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Nullable
    public AccountNanagerModel getAccountNanagerModel() {
        return this.mAccountNanagerModel;
    }

    /**
     * Routes change notifications by local field id. Only id 0 (the model) exists, and every other
     * id reports not handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        switch(localFieldId) {
        case 0:
            handled = this.onChangeAccountNanagerModel((AccountNanagerModel)object, fieldId);
            break;
        default:
            handled = false;
        }

        return handled;
    }

    private boolean onChangeAccountNanagerModel(AccountNanagerModel AccountNanagerModel, int fieldId) {
        boolean changed;
        // Only a whole-object change (BR._all) marks the binding dirty. A change to a single model
        // property returns false, because the bindings here depend only on the model reference.
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each listener starts as null. When the model is null or nothing is dirty, these nulls
        // are what get assigned to the views.
        View.OnClickListener accountNanagerModelChangePwdClickAndroidViewViewOnClickListener = null;
        View.OnClickListener accountNanagerModelChangePhoneClickAndroidViewViewOnClickListener = null;
        View.OnClickListener accountNanagerModelBaseInfoClickAndroidViewViewOnClickListener = null;
        AccountNanagerModel accountNanagerModel = this.mAccountNanagerModel;
        View.OnClickListener accountNanagerModelChangeIconClickAndroidViewViewOnClickListener = null;
        View.OnClickListener accountNanagerModelExitClickAndroidViewViewOnClickListener = null;
        View.OnClickListener accountNanagerModelVipClickAndroidViewViewOnClickListener = null;
        View.OnClickListener accountNanagerModelChangeNickNameClickAndroidViewViewOnClickListener = null;
        // Example: just after construction the flags are 2, and 3 & 2 = 2, which is nonzero. With
        // a non-null model, all seven listeners are prepared here.
        if((3L & dirtyFlags) != 0L && accountNanagerModel != null) {
            OnClickListenerImpl impl;

            impl = this.mAccountNanagerModelChangePwdClickAndroidViewViewOnClickListener;
            // Creates the listener only on first use. Later passes reuse the same object and just
            // re-point it at the current model through setValue.
            if(this.mAccountNanagerModelChangePwdClickAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mAccountNanagerModelChangePwdClickAndroidViewViewOnClickListener = impl;
            }

            // setValue returns the listener itself here, because this block runs only when the
            // model is non-null.
            accountNanagerModelChangePwdClickAndroidViewViewOnClickListener = impl.setValue(accountNanagerModel);
            OnClickListenerImpl1 impl1;

            impl1 = this.mAccountNanagerModelChangePhoneClickAndroidViewViewOnClickListener;
            if(this.mAccountNanagerModelChangePhoneClickAndroidViewViewOnClickListener == null) {
                impl1 = new OnClickListenerImpl1();
                this.mAccountNanagerModelChangePhoneClickAndroidViewViewOnClickListener = impl1;
            }

            // Same reuse pattern as above, for the change-phone action.
            accountNanagerModelChangePhoneClickAndroidViewViewOnClickListener = impl1.setValue(accountNanagerModel);
            OnClickListenerImpl2 impl2;
            impl2 = this.mAccountNanagerModelBaseInfoClickAndroidViewViewOnClickListener;
            if(this.mAccountNanagerModelBaseInfoClickAndroidViewViewOnClickListener == null) {
                impl2 = new OnClickListenerImpl2();
                this.mAccountNanagerModelBaseInfoClickAndroidViewViewOnClickListener = impl2;
            }

            // Same reuse pattern, for the base-info action, which is shared by two views below.
            accountNanagerModelBaseInfoClickAndroidViewViewOnClickListener = impl2.setValue(accountNanagerModel);
            OnClickListenerImpl3 impl3;
            impl3 = this.mAccountNanagerModelChangeIconClickAndroidViewViewOnClickListener;
            if(this.mAccountNanagerModelChangeIconClickAndroidViewViewOnClickListener == null) {
                impl3 = new OnClickListenerImpl3();
                this.mAccountNanagerModelChangeIconClickAndroidViewViewOnClickListener = impl3;
            }

            // Same reuse pattern, for the change-icon action.
            accountNanagerModelChangeIconClickAndroidViewViewOnClickListener = impl3.setValue(accountNanagerModel);
            OnClickListenerImpl4 impl4;
            impl4 = this.mAccountNanagerModelExitClickAndroidViewViewOnClickListener;
            if(this.mAccountNanagerModelExitClickAndroidViewViewOnClickListener == null) {
                impl4 = new OnClickListenerImpl4();
                this.mAccountNanagerModelExitClickAndroidViewViewOnClickListener = impl4;
            }

            // Same reuse pattern, for the exit action.
            accountNanagerModelExitClickAndroidViewViewOnClickListener = impl4.setValue(accountNanagerModel);
            OnClickListenerImpl5 impl5;
            impl5 = this.mAccountNanagerModelVipClickAndroidViewViewOnClickListener;
            if(this.mAccountNanagerModelVipClickAndroidViewViewOnClickListener == null) {
                impl5 = new OnClickListenerImpl5();
                this.mAccountNanagerModelVipClickAndroidViewViewOnClickListener = impl5;
            }

            // Same reuse pattern, for the VIP action.
            accountNanagerModelVipClickAndroidViewViewOnClickListener = impl5.setValue(accountNanagerModel);
            OnClickListenerImpl6 impl6;
            impl6 = this.mAccountNanagerModelChangeNickNameClickAndroidViewViewOnClickListener;
            if(this.mAccountNanagerModelChangeNickNameClickAndroidViewViewOnClickListener == null) {
                impl6 = new OnClickListenerImpl6();
                this.mAccountNanagerModelChangeNickNameClickAndroidViewViewOnClickListener = impl6;
            }

            // Same reuse pattern, for the change-nickname action.
            accountNanagerModelChangeNickNameClickAndroidViewViewOnClickListener = impl6.setValue(accountNanagerModel);
        }

        // Runs whenever either dirty bit is set, even with a null model. In that case every view
        // gets a null listener, which clears its click handling.
        if((3L & dirtyFlags) != 0L) {
            this.mboundView1.setOnClickListener(accountNanagerModelChangeIconClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(accountNanagerModelChangeNickNameClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(accountNanagerModelChangePwdClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(accountNanagerModelChangePhoneClickAndroidViewViewOnClickListener);
            // Views 5 and 6 both get the base-info listener, so a click on either one calls
            // baseInfoClick.
            this.mboundView5.setOnClickListener(accountNanagerModelBaseInfoClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(accountNanagerModelBaseInfoClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(accountNanagerModelVipClickAndroidViewViewOnClickListener);
            // The button in slot 8 triggers the model's exitClick.
            this.mboundView8.setOnClickListener(accountNanagerModelExitClickAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static ActivityAccountNanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountNanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the account-manager layout through DataBindingUtil, which creates this binding
        // for the root view. The root parameter may be null, and attachToRoot controls whether the
        // view is added to it.
        return (ActivityAccountNanagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_account_nanager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccountNanagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountNanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the resulting view through the tag-checked
        // bind method.
        return bind(inflater.inflate(R.layout.activity_account_nanager, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccountNanagerBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountNanagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that were not inflated from this layout. For example, a view whose tag is
        // null or belongs to another layout throws a RuntimeException instead of being mapped to
        // the wrong slots.
        if(!"layout/activity_account_nanager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityAccountNanagerBinding(bindingComponent, view);
        }
    }

    static {
        // Runs once per class load. It fills the id-to-slot table that the constructor passes to
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.iv_person_info_icon, 11);
        sViewsWithIds.put(R.id.tv_account_manager_nikename, 12);
        sViewsWithIds.put(R.id.tv_account_manager_phone, 13);
        sViewsWithIds.put(R.id.tv_person_info_wechat, 14);
    }

    /**
     * Forwards clicks to changePwdClick on the model it currently holds. The same instance is
     * re-pointed on each rebind rather than replaced.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AccountNanagerModel value;

        /**
         * Returning null for a null model lets the caller assign the result straight to a view and
         * clear its listener.
         */
        public OnClickListenerImpl setValue(AccountNanagerModel value) {
            this.value = value;
            return value == null?null:this;
        }

        public void onClick(View arg0) {
            this.value.changePwdClick(arg0);
        }
    }

    /**
     * Forwards clicks to changePhoneClick on the held model. setValue returns null for a null
     * model, as in the other listeners.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AccountNanagerModel value;

        public OnClickListenerImpl1 setValue(AccountNanagerModel value) {
            this.value = value;
            return value == null?null:this;
        }

        public void onClick(View arg0) {
            this.value.changePhoneClick(arg0);
        }
    }

    /**
     * Forwards clicks to baseInfoClick on the held model. It is used by two views.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private AccountNanagerModel value;

        public OnClickListenerImpl2 setValue(AccountNanagerModel value) {
            this.value = value;
            return value == null?null:this;
        }

        public void onClick(View arg0) {
            this.value.baseInfoClick(arg0);
        }
    }

    /**
     * Forwards clicks to changeIconClick on the held model, and is attached to view slot 1.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private AccountNanagerModel value;

        public OnClickListenerImpl3 setValue(AccountNanagerModel value) {
            this.value = value;
            return value == null?null:this;
        }

        public void onClick(View arg0) {
            this.value.changeIconClick(arg0);
        }
    }

    /**
     * Forwards clicks to exitClick on the held model, and is attached to the button.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private AccountNanagerModel value;

        public OnClickListenerImpl4 setValue(AccountNanagerModel value) {
            this.value = value;
            return value == null?null:this;
        }

        public void onClick(View arg0) {
            this.value.exitClick(arg0);
        }
    }

    /**
     * Forwards clicks to vipClick on the held model, and is attached to view slot 7.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private AccountNanagerModel value;

        public OnClickListenerImpl5 setValue(AccountNanagerModel value) {
            this.value = value;
            return value == null?null:this;
        }

        public void onClick(View arg0) {
            this.value.vipClick(arg0);
        }
    }

    /**
     * Forwards clicks to changeNickNameClick on the held model, and is attached to view slot 2.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private AccountNanagerModel value;

        public OnClickListenerImpl6 setValue(AccountNanagerModel value) {
            this.value = value;
            return value == null?null:this;
        }

        public void onClick(View arg0) {
            this.value.changeNickNameClick(arg0);
        }
    }
}
