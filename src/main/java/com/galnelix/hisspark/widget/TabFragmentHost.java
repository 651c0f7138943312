package com.galnelix.hisspark.widget;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * The main screen's tab host, declared in activity_main as android:id/tabhost.
 */
public class TabFragmentHost extends FragmentTabHost {

    /**
     * Only the inflation constructor exists, so this host can only be created from layout XML.
     */
    public TabFragmentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
