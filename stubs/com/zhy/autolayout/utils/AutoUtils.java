// Stand-in for AutoLayout (not served by any registry): sizes are used as given; no scaling to a
// design size is done.
package com.zhy.autolayout.utils;

public class AutoUtils {

    /** Returns {@code val} unchanged. */
    public static int getPercentHeightSize(int val) {
        // AutoLayout scales this by the screen-to-design height ratio; this stub does not.
        return val;
    }
}
