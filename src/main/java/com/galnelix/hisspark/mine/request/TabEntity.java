/*
 * Adapts a plain title to the tab layout library's CustomTabEntity interface.
 */
package com.galnelix.hisspark.mine.request;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 标签页数据: a tab with a title and no icons.
 */
public class TabEntity implements CustomTabEntity {

    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    /**
     * Returns 0 rather than a drawable resource id, as the unselected getter does too.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
