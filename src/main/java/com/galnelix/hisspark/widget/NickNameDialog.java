/*
 * Defines a dialog that shows R.layout.nickname_dialog at 85% of screen width on a white
 * background with rounded corners. setUiBeforShow is empty, so nothing is changed before the
 * dialog shows.
 */
package com.galnelix.hisspark.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.galnelix.hisspark.R;

public class NickNameDialog extends BaseDialog<NickNameDialog>{

    @SuppressWarnings("deprecation")
    public NickNameDialog(Context context) {
        super(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.nickname_dialog, null);
        // dp2px scales the 5dp corner radius by screen density, for example to 10px at density 2.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {


    }
}
