package com.galnelix.hisspark.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galnelix.hisspark.AppTest;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.home.ui.GuideActivity;
import com.galnelix.hisspark.home.ui.SplashActivity;
import com.galnelix.hisspark.service.DownApkService;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.hisspark.widget.InformDialog;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.BackendServer;

/** The splash's version check and update download, the guide, push messages. */
public class StartJobsTest extends AppTest {

    /** The first start clears the first-use flag, so the next start's "取消" goes on to the main screen (type 7). */
    @Test
    public void laterStartOffersTheUpdateThenOpensTheMainScreen() {
        launch(SplashActivity.class);
        Dialog first = waitForUpdateOffer(null);
        assertFalse(Preferences.getPreferences(app()).getBoolean("isFirstUse", true));

        launch(SplashActivity.class);
        clickText(waitForUpdateOffer(first).getWindow().getDecorView(), "取消");
        idleFor(3000);
        assertEquals(7, follow(MainActivity.class).getIntent().getIntExtra("type", -1));
    }

    /** With no connection the version check fails, and the first start still moves on to the guide. */
    @Test
    public void failedVersionCheckStillMovesOn() throws Exception {
        withServerGone(() -> {
            launch(SplashActivity.class);
            waitUntil("the failed check", () -> !ShadowDialog.getLatestDialog().isShowing());
        });
        idleFor(3000);
        follow(GuideActivity.class);
    }

    /** "确定" starts DownApkService with the server's APK; it saves the file and opens the installer on it. */
    @Test
    public void confirmedUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        PackageInfo downloads = new PackageInfo(); // the phone's system download manager
        downloads.packageName = "com.android.providers.downloads";
        shadowOf(app().getPackageManager()).installPackage(downloads);
        launch(SplashActivity.class);
        clickText(waitForUpdateOffer(null).getWindow().getDecorView(), "确定");

        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(DownApkService.class.getName(), service.getComponent().getClassName());
        assertEquals("hisspark-1.0.2.apk", service.getStringExtra("name"));
        Robolectric.buildService(DownApkService.class, service).create().startCommand(0, 1);

        Intent[] installer = new Intent[1];
        waitUntil("the installer", () -> (installer[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        assertEquals("content://com.galnelix.hisspark.fileprovider/download/hisspark-1.0.2.apk",
                installer[0].getData().toString());
        File apk = new File(app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "hisspark-1.0.2.apk");
        assertEquals("PK", new String(Files.readAllBytes(apk.toPath()), 0, 2, StandardCharsets.ISO_8859_1));
    }

    /** Without the system download manager, "确定" opens the APK address in the browser instead. */
    @Test
    public void withoutTheDownloadManagerTheUpdateOpensInTheBrowser() {
        launch(SplashActivity.class);
        clickText(waitForUpdateOffer(null).getWindow().getDecorView(), "确定");
        assertNull(shadowOf(app()).getNextStartedService());
        Intent browser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("/park-api/app/download/android/hisspark-1.0.2.apk"));
    }

    /** The start button shows on the last of the guide's four pages only. */
    @Test
    public void guideShowsTheStartButtonOnTheLastPageOnly() {
        GuideActivity guide = launch(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        View start = guide.findViewById(R.id.start_btn);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.INVISIBLE, start.getVisibility());
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, start.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.INVISIBLE, start.getVisibility());
    }

    /** The push client id is saved and sent as the login token; a balance message is shown and its balance kept. */
    @Test
    public void pushIdAndMessagesReachTheApp() {
        launch(MainActivity.class);
        waitUntil("the push client id", () -> Preferences.getPreferences(app()).getValue("clientid") != null);
        String phone = signIn();
        assertEquals(Preferences.getPreferences(app()).getValue("clientid"), BackendServer.pushId(phone));

        push("{\"type\":\"3\",\"data\":\"充值成功\\n余额 12.5 元\",\"balance\":12.5}");
        waitUntil("the message", () -> findText(ShadowDialog.getLatestDialog() == null ? null : latestDialog(), "充值成功") != null);
        assertEquals("余额 12.5 元", ((TextView) latestDialog().findViewById(R.id.info_dialog_content_two)).getText().toString());
        assertEquals("12.5", Preferences.getPreferences(app()).getValue("balance"));
    }

    /** Only a message with data is shown, once; only types 3 and 5 change the kept balance; one without a type is shown. */
    @Test
    public void pushShowsDataAndKeepsTheBalanceOfTypes3And5() {
        launch(MainActivity.class);
        push("{\"type\":\"5\",\"balance\":8.0}");
        waitUntil("the balance", () -> "8.0".equals(Preferences.getPreferences(app()).getValue("balance")));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof InformDialog));

        push("{\"type\":\"1\",\"data\":\"车位已降下\",\"balance\":99.0}");
        waitUntil("the message", () -> findText(ShadowDialog.getLatestDialog() == null ? null : latestDialog(), "车位已降下") != null);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof InformDialog).count());
        assertEquals("8.0", Preferences.getPreferences(app()).getValue("balance"));

        push("{\"data\":\"系统维护通知\"}");   // a notice without a type is only shown
        waitUntil("the notice", () -> findText(latestDialog(), "系统维护通知") != null);
        assertEquals("8.0", Preferences.getPreferences(app()).getValue("balance"));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void push(String json) {
        assertTrue(PushManager.getInstance().deliverMessage(app(), json.getBytes(StandardCharsets.UTF_8)));
    }

    /** Waits for a "版本更新" dialog other than the one given. */
    private static Dialog waitForUpdateOffer(Dialog not) {
        waitUntil("the update offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != not
                && findText(latestDialog(), "版本更新") != null);
        assertNotSame(not, ShadowDialog.getLatestDialog());
        return ShadowDialog.getLatestDialog();
    }
}
