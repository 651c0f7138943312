package com.galnelix.hisspark.utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log; a null message is logged as "null".
 */
public class KLog {

    public static void d(String tag, String msg) {
        // Log.d throws on a null message, so String.valueOf turns null into "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
