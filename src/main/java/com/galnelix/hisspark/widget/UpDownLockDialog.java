/*
 * Defines a dialog that shows R.layout.up_down_lock_dialog at 85% of screen width over a white
 * background with rounded corners. setUiBeforShow leaves the inflated view untouched.
 */
package com.galnelix.hisspark.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.galnelix.hisspark.R;

public class UpDownLockDialog extends BaseDialog<UpDownLockDialog>{

    @SuppressWarnings("deprecation")
    public UpDownLockDialog(Context context) {
        super(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.up_down_lock_dialog, null);
        // The 5dp corner radius is converted to pixels by density, so it becomes 15px at density
        // 3.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {


    }
}
