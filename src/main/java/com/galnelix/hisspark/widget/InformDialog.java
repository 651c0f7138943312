/*
 * Defines a dialog that inflates R.layout.inform_dialog at 85% of screen width over a transparent
 * background with rounded corners. setUiBeforShow does nothing, so the layout shows exactly as
 * inflated.
 */
package com.galnelix.hisspark.widget;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.galnelix.hisspark.R;

public class InformDialog extends BaseDialog<InformDialog>{

    @SuppressWarnings("deprecation")
    public InformDialog(Context context) {
        super(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView() {
        // This is the width as a share of the screen, for example 0.85 × 1080px = 918px.
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.inform_dialog, null);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(mContext.getResources().getColor(R.color.transparent), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {


    }
}
