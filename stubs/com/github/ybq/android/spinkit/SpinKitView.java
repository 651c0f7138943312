// Stand-in for SpinKit (not served by any registry): an indeterminate ProgressBar that spins the
// Sprite set as its indeterminate drawable.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * SpinKit reads its style and colour attributes and sets a Sprite; this view sets none.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
