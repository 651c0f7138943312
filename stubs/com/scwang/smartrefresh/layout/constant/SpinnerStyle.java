// Stand-in for SmartRefreshLayout (not served by any registry): how a footer shows while it moves in.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /**
     * SmartRefreshLayout also has Translate, FixedBehind and other styles.
     */
    Scale
}
