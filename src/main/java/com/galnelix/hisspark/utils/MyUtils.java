package com.galnelix.hisspark.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.clj.fastble.BleManager;
import com.galnelix.hisspark.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * App helpers: input checks, units, versions, device state and map navigation.
 */
public class MyUtils {

    /**
     * There is one shared instance, so lastClickTime is shared by every caller of
     * isFastDoubleClickMain.
     */
    private static final MyUtils INSTANCE = new MyUtils();
    private static final String AMAP_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    private static final String DOWNLOADS_PACKAGE = "com.android.providers.downloads";

    private long lastClickTime;

    private MyUtils() {
    }

    public static MyUtils getInstance() {
        return INSTANCE;
    }

    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f rounds to nearest. For example, 10dp at density 2.75 gives 27.5, which
        // becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounds half up to two decimals.
     */
    public double getTwoDecimal(double value) {
        // Going through String.valueOf avoids the binary expansion of the double. Here 2.675
        // becomes 2.68, while new BigDecimal(2.675) would give 2.67.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * True when the text has only letters and digits and at least one of each.
     */
    public boolean isLetterDigit(String text) {
        // The lookaheads require at least one digit and one ASCII letter. "a1" passes; "abc",
        // "123" and null fail.
        return text != null && text.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]+$");
    }

    public boolean checkEmail(String email) {
        // The top-level part must be two or more letters. Null returns false.
        return email != null && email.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    }

    /**
     * Mainland plate: province, city letter, then five characters (regular) or a new-energy
     * six-character tail with D/F.
     */
    public boolean is_Car_number_NO(Context context, String carNumber) {
        if (TextUtils.isEmpty(carNumber)) {
            return false;
        }
        String province = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]";
        String regular = "[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]";
        // The new-energy tail has six characters. 京AD12345 matches the first form, and 京A12345D
        // matches the second.
        String newEnergy = "([DF][A-HJ-NP-Z0-9][0-9]{4}|[0-9]{5}[DF])";
        // matches() tests the whole string, so no ^ or $ anchors are needed.
        return carNumber.matches(province + "[A-Z](" + regular + "|" + newEnergy + ")");
    }

    /**
     * True when this call comes less than a second after the previous one.
     */
    public boolean isFastDoubleClickMain() {
        long now = System.currentTimeMillis();
        // The first call compares against 0, so it returns false.
        boolean fast = now - lastClickTime < 1000;
        // Every call updates the stamp, fast or not. Steady taps less than a second apart
        // therefore keep returning true.
        lastClickTime = now;
        return fast;
    }

    public String getVersionNum(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package info cannot be found.
            return "";
        }
    }

    /**
     * Compares dotted versions part by part as numbers: 1 if version1 is higher, -1 if lower, 0
     * if equal.
     */
    public int compareVersion(String version1, String version2) {
        // A null version throws. An empty string reads as one part equal to 0.
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        // Missing parts count as 0, so "1.2" equals "1.2.0". For example, "1.10" is higher than
        // "1.9".
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int v1 = i < parts1.length ? parseVersionPart(parts1[i]) : 0;
            int v2 = i < parts2.length ? parseVersionPart(parts2[i]) : 0;
            if (v1 != v2) {
                return v1 > v2 ? 1 : -1;
            }
        }
        return 0;
    }

    private int parseVersionPart(String part) {
        // Non-digits are dropped, so "2b" compares as 2. A part past int range throws
        // NumberFormatException.
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * False when the system download manager is missing or disabled.
     */
    public boolean canDownloadState(Context context) {
        try {
            // DEFAULT and ENABLED both count as usable. An unknown package throws
            // IllegalArgumentException, which returns false.
            int state = context.getPackageManager().getApplicationEnabledSetting(DOWNLOADS_PACKAGE);
            return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * First non-loopback IPv4 address of the device, or null when there is none.
     */
    public String getIPAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // A 4-byte address means IPv4, so IPv6 is skipped. Interfaces are checked in
                    // the order the system lists them.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any error while listing interfaces also ends in null.
            e.printStackTrace();
        }
        return null;
    }

    public boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the route to the point in AMap, else in Baidu Map through a geo: URI, else asks the
     * user to install one of them.
     */
    public void navigationWay(Context context, String latitude, String longitude, String name) {
        if (isAvilible(context, AMAP_PACKAGE)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=HISS停车&poiname="
                    + name + "&lat=" + latitude + "&lon=" + longitude + "&dev=0"));
            // Pinning the package sends the URI to that app only, with no chooser.
            intent.setPackage(AMAP_PACKAGE);
            context.startActivity(intent);
        } else if (isAvilible(context, BAIDU_MAP_PACKAGE)) {
            // This intent has no package set, so any app that handles geo: may open it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude + "?q=" + name)));
        } else {
            Toast.makeText(context, "请安装高德/百度地图方可导航", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the given download page in the browser.
     */
    public void toInstallWebView(Context context, String url) {
        // Throws ActivityNotFoundException when no app can open the URL.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * True when GPS or network location is switched on.
     */
    public boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as switched off.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Opens the system location settings for the user to switch location on.
     */
    public void openGPS(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public boolean isSupportBle(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBleEnable(Context context) {
        return BleManager.getInstance().isBlueEnable();
    }

    /**
     * Keeps the search history under "historyList" as a JSON array of names, newest first and
     * each name once.
     */
    public void saveSearchHistory(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        Preferences preferences = Preferences.getPreferences(context);
        String json = preferences.getValue("historyList");
        // A missing or empty stored value starts a new list.
        List<String> history = TextUtils.isEmpty(json) ? new ArrayList<String>()
                : new Gson().<List<String>>fromJson(json, new TypeToken<List<String>>() {
                }.getType());
        // Removing first moves a repeated name to the front instead of adding it twice. The list
        // has no size limit.
        history.remove(name);
        history.add(0, name);
        preferences.saveValue("historyList", new Gson().toJson(history));
    }

    /**
     * Colours the selection dividers of the time picker's spinners with the app's main colour.
     */
    public void changeTimePickerColor(Context context, TimePicker timePicker) {
        int color = context.getResources().getColor(R.color.main_color);
        for (NumberPicker picker : findNumberPickers(timePicker)) {
            try {
                // This reflects on a private platform field. If the field is absent, the picker
                // keeps its default divider and the error is only printed.
                Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
                field.setAccessible(true);
                field.set(picker, new ColorDrawable(color));
                // Redraws the picker so the new divider shows.
                picker.invalidate();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Searches depth-first through all nested groups, so pickers inside inner layouts are found
     * too.
     */
    private List<NumberPicker> findNumberPickers(ViewGroup group) {
        List<NumberPicker> pickers = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof NumberPicker) {
                pickers.add((NumberPicker) child);
            } else if (child instanceof ViewGroup) {
                pickers.addAll(findNumberPickers((ViewGroup) child));
            }
        }
        return pickers;
    }
}
