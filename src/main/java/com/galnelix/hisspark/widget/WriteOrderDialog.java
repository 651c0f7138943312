/*
 * Defines a dialog that shows R.layout.write_order_dialog on a white background with rounded
 * corners, sized to 85% of screen width. setUiBeforShow is empty, so the view shows as inflated.
 */
package com.galnelix.hisspark.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.galnelix.hisspark.R;

public class WriteOrderDialog extends BaseDialog<WriteOrderDialog>{

    @SuppressWarnings("deprecation")
    public WriteOrderDialog(Context context) {
        super(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView() {
        // The dialog width scales with the screen, for example 0.85 × 1440px = 1224px.
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.write_order_dialog, null);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {


    }
}
