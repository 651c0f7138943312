/*
 * Wraps a private SharedPreferences file named by NAME with typed save and get calls. Each save
 * uses apply, which updates the in-memory values at once and writes to disk in the background, so
 * a read right after a save already sees the new value.
 */
package com.galnelix.hisspark.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store of the logged-in user's data and app flags, on one SharedPreferences file.
 * Missing strings read as "", missing ints as 0.
 */
public class Preferences {

    private static final String NAME = "hisspark";

    private final SharedPreferences sp;

    private Preferences(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static Preferences getPreferences(Context context) {
        // A new wrapper is made on each call; the framework returns the same SharedPreferences
        // object for the same file name within a process, so all wrappers share the same data.
        return new Preferences(context);
    }

    public void saveValue(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getValue(String key) {
        // Because the default is "", a missing key and a stored empty string read the same.
        return sp.getString(key, "");
    }

    public void saveInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * After removal, reads of this key return the defaults again.
     */
    public void clearByKey(String key) {
        sp.edit().remove(key).apply();
    }
}
