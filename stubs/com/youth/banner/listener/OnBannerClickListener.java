// Stand-in for the youth Banner (not served by any registry): the click callback of a banner page.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    /** {@code position} counts from 1. */
    void OnBannerClick(int position);
}
