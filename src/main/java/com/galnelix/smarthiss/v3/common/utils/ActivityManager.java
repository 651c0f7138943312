package com.galnelix.smarthiss.v3.common.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Process-wide stack of open activities, so a flow can close every screen at once.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Drops every entry of the activity and finishes it if it is not finishing already.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Stack.remove drops one occurrence per call, so it repeats until no entry is left.
        while (activityStack.remove(activity)) {
            // BaseFragment may have added the host more than once
        }
        // Skips finish() when the activity is already finishing, as it is when called from its own
        // onDestroy.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // Finishes in the order the activities were added, then empties the stack, so later
        // finishActivity calls from onDestroy find nothing to remove.
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
