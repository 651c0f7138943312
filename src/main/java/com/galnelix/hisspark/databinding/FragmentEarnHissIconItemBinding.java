/*
 * Binds one row of the fragment_earn_hiss_icon_item layout: it exposes the icon, title and state
 * views and fills the content TextView from an EarnHissIconRP. Setting the item marks bit 0x1
 * dirty and asks for a rebind. On the next pass, executeBindings reads the item's content and
 * writes it to the content view, or writes null when no item is set. The item is not observed, so
 * a later change inside the same EarnHissIconRP reaches the view only when the item is set again
 * or the binding is invalidated.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.response.EarnHissIconRP;

public class FragmentEarnHissIconItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids 2 to 4 cover views with no expressions. Slots 0 and 1, the root and the content
        // TextView, are not listed here; the constructor clears their tags instead.
        sViewsWithIds.put(R.id.iv_earn_hiss_icon, 2);
        sViewsWithIds.put(R.id.tv_earn_hiss_icon_title, 3);
        sViewsWithIds.put(R.id.tv_earn_hiss_icon_state, 4);
    }
    // views
    @NonNull
    public final ImageView ivEarnHissIcon;
    @NonNull
    public final LinearLayout llEarnHissIcon;
    @NonNull
    private final TextView tvEarnHissIconContent;
    @NonNull
    public final TextView tvEarnHissIconState;
    @NonNull
    public final TextView tvEarnHissIconTitle;
    // variables
    @Nullable
    private EarnHissIconRP mEarnHissIcon;

    /**
     * Bit 0x1 means the item changed and 0x2 a full invalidation; the starting -1 has every bit
     * set.
     */
    private long mDirtyFlags = -1L;

    public FragmentEarnHissIconItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots means nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Five slots: 0 root LinearLayout, 1 content TextView, 2 icon, 3 title, 4 state.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivEarnHissIcon = (ImageView) bindings[2];
        this.llEarnHissIcon = (LinearLayout) bindings[0];
        this.llEarnHissIcon.setTag(null);
        this.tvEarnHissIconContent = (TextView) bindings[1];
        this.tvEarnHissIconContent.setTag(null);
        this.tvEarnHissIconState = (TextView) bindings[4];
        this.tvEarnHissIconTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. executeBindings tests the mask 0x3, so either this bit or the
                // item bit makes it write the content text.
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
        // Other ids leave the binding unchanged and return
        // false.
        if (BR.earnHissIcon == variableId) {
            setEarnHissIcon((EarnHissIconRP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEarnHissIcon(@Nullable EarnHissIconRP EarnHissIcon) {
        // OR-ing 0x1 keeps a pending 0x2 from invalidateAll. Setting the same item twice still
        // marks it dirty and rewrites the text.
        this.mEarnHissIcon = EarnHissIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that earnHissIcon changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.earnHissIcon);
        super.requestRebind();
    }

    @Nullable
    public EarnHissIconRP getEarnHissIcon() {
        return mEarnHissIcon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no fields, so no callback can arrive here to mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the null check and getContent both see the same
        // item.
        EarnHissIconRP earnHissIcon = mEarnHissIcon;
        java.lang.String earnHissIconContent = null;

        // Example: after setEarnHissIcon the mask is 0x1, and 0x1 & 0x3 is nonzero, so content is
        // read. With a null item, earnHissIconContent stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (earnHissIcon != null) {
                    // read earnHissIcon.content
                    earnHissIconContent = earnHissIcon.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same mask as the read above. A null item passes null, which empties the
            // content view instead of leaving the previous row's text.
            TextViewBindingAdapter.setText(this.tvEarnHissIconContent, earnHissIconContent);
        }
    }
    @NonNull
    public static FragmentEarnHissIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEarnHissIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the item layout under root, attaching it only if
        // attachToRoot is true.
        return DataBindingUtil.<FragmentEarnHissIconItemBinding>inflate(inflater, R.layout.fragment_earn_hiss_icon_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEarnHissIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEarnHissIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_earn_hiss_icon_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEarnHissIconItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEarnHissIconItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the item layout's root has this tag; any other view, including one with a null tag,
        // throws.
        if (!"layout/fragment_earn_hiss_icon_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEarnHissIconItemBinding(bindingComponent, view);
    }
}
