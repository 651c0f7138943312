// Stand-in for SmartRefreshLayout (not served by any registry): a footer saying that more is loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        // Fixed text; SmartRefreshLayout's footer changes its text as the pull goes on and on no
        // more data.
        setText("正在加载...");
        setGravity(Gravity.CENTER);
    }

    /** Scale is the only style; the footer always shows the same way. */
    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        return this;
    }
}
