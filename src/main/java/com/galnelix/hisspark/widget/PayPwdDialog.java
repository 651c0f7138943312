/*
 * Defines a dialog that shows R.layout.pay_pwd_dialog on a white rounded background at 85% of
 * screen width. setUiBeforShow is empty, so nothing in the view is adjusted before showing.
 */
package com.galnelix.hisspark.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.galnelix.hisspark.R;

public class PayPwdDialog extends BaseDialog<PayPwdDialog>{

    @SuppressWarnings("deprecation")
    public PayPwdDialog(Context context) {
        super(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView() {
        // The width follows the screen, for example 0.85 × 720px = 612px on a 720px-wide display.
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.pay_pwd_dialog, null);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {


    }
}
