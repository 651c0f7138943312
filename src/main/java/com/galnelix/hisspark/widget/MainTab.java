package com.galnelix.hisspark.widget;

import android.os.Bundle;

import com.galnelix.hisspark.home.ui.HomeFragment;
import com.galnelix.hisspark.lock.ui.LockFragment;
import com.galnelix.hisspark.mine.ui.MineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tabs, in order: HOME (index 0), LOCK (1) and MINE (2). The tabs are text only.
 */
public class MainTab {

    /**
     * Builds a new list on every call. The list order is the tab order, so each entry's index is
     * its tab position.
     */
    public static List<Tab> getConfig() {
        List<Tab> tabs = new ArrayList<>();
        tabs.add(new Tab("HOME", "首页", HomeFragment.class));
        tabs.add(new Tab("LOCK", "车位管理", LockFragment.class));
        tabs.add(new Tab("MINE", "我的", MineFragment.class));
        return tabs;
    }

    /**
     * One tab: its id (the tab spec tag), label, icon (0 for none), fragment class and arguments.
     */
    public static class Tab {
        private final String id;
        private final String name;
        private final Class<?> fragmentClass;

        public Tab(String id, String name, Class<?> fragmentClass) {
            this.id = id;
            this.name = name;
            this.fragmentClass = fragmentClass;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Always 0, so no tab shows an icon.
         */
        public int getIconResId() {
            return 0;
        }

        public Class<?> getFragmentClass() {
            return fragmentClass;
        }

        /**
         * Always null, so no tab passes arguments to its fragment.
         */
        public Bundle getBundle() {
            return null;
        }
    }
}
