package com.galnelix.hisspark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Base of the job tests: the backend stand-in runs in-process, the app is driven through its own screens, and the
 * paused main looper is idled while replies come back on Rx io threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Runs before Robolectric creates the application, whose init() reads the server setting. */
    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the steps with the app's API pointed at a closed port, as if the server were gone, then points it back. */
    protected static void withServerGone(Runnable steps) throws java.io.IOException {
        String server = System.getProperty("hisspark.server.url");
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("hisspark.server.url", "http://127.0.0.1:" + closed.getLocalPort() + "/park-api/");
        }
        try {
            ((com.galnelix.hisspark.base.HissParkApplication) RuntimeEnvironment.getApplication()).init();
            steps.run();
        } finally {
            System.setProperty("hisspark.server.url", server);
        }
    }

    /** Lets delayed main-looper work (the screens' postDelayed hops) run. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the app to start an activity, checks its class and brings it up as the framework would. */
    protected static <T extends Activity> T follow(Class<T> expected) {
        Intent[] next = new Intent[1];
        // Intents without a component go to the system (the permission prompt, settings): not the app's screens.
        waitUntil(expected.getSimpleName() + " to be started", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                        && next[0].getComponent() != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return launch(expected, next[0]);
    }

    /** Clicks the first view under root that shows exactly this text. */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows \"" + text + "\"", view);
        view.performClick();
    }

    protected static View findText(View root, String text) {
        if (root == null) return null;
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view under root whose hint is this text. */
    protected static android.widget.EditText findHint(View root, String hint) {
        if (root instanceof android.widget.EditText && hint.contentEquals(((android.widget.EditText) root).getHint())) {
            return (android.widget.EditText) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText found = findHint(group.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static final java.util.concurrent.atomic.AtomicLong PHONES =
            new java.util.concurrent.atomic.AtomicLong(13_900_000_000L + System.currentTimeMillis() % 90_000_000L);

    /** A phone number no other test has used in this run. */
    protected static String newPhone() {
        return String.valueOf(PHONES.incrementAndGet());
    }

    /**
     * Registers a new account through the app's own ApiService (code from the server's log), then logs in on the
     * login screen with the password, as a user does. Returns the phone; the password is PASSWORD.
     */
    protected static String signIn() {
        String phone = newPhone();
        com.galnelix.hisspark.http.ApiService api = api();
        com.galnelix.hisspark.login.request.GetSecurityCode code = new com.galnelix.hisspark.login.request.GetSecurityCode();
        code.setPhoneNo(phone);
        api.sendAuthCode(code).toBlocking().first();
        com.galnelix.hisspark.login.request.RegisterRQ register = new com.galnelix.hisspark.login.request.RegisterRQ();
        register.setPhone(phone);
        register.setPassword(com.galnelix.hisspark.utils.AESUtils.encrypt(PASSWORD));
        register.setAuthCode(BackendServer.lastCode(phone));
        register.setType(1);
        assertEquals("success", api.register(register).toBlocking().first().getIsSuccess());
        logIn(phone, PASSWORD);
        follow(com.galnelix.hisspark.base.MainActivity.class);
        return phone;
    }

    /** Fills the login screen in password mode and clicks "登录", as a user does. */
    protected static com.galnelix.hisspark.login.ui.LoginActivity logIn(String phone, String password) {
        com.galnelix.hisspark.login.ui.LoginActivity login = launch(com.galnelix.hisspark.login.ui.LoginActivity.class);
        View root = login.getWindow().getDecorView();
        clickText(root, "密码登录");
        findHint(root, "请输入手机号").setText(phone);
        login.<android.widget.EditText>findViewById(R.id.et_login_pwd).setText(password);
        clickText(root, "登录");
        return login;
    }

    protected static final String PASSWORD = "abc123";

    protected static com.galnelix.hisspark.http.ApiService api() {
        return com.galnelix.hisspark.base.HissParkApplication.getApiService();
    }

    protected static com.galnelix.hisspark.utils.Preferences prefs() {
        return com.galnelix.hisspark.utils.Preferences.getPreferences(RuntimeEnvironment.getApplication());
    }

    /** The signed-in user's id, as login saved it. */
    protected static String userId() {
        return prefs().getValue("id");
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The window of the dialog shown last. */
    protected static View latestDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog.getWindow().getDecorView();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitUntil("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    protected static File screenshot(Activity activity, String name) throws Exception {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Draws a window's root view (an activity's or a dialog's) into target/screens/NAME.png. */
    protected static File screenshot(View root, String name) throws Exception {
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
