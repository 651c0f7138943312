// Stand-in for FlycoTabLayout (not served by any registry): the callback of a tab click.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
