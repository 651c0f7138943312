// Stand-in for FlycoTabLayout (not served by any registry): one tab's title and icons.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    /** Drawable id shown while selected; 0 for none. */
    int getTabSelectedIcon();

    /** Drawable id shown while not selected; 0 for none. */
    int getTabUnselectedIcon();
}
