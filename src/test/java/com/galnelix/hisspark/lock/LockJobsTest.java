/*
 * Drives the lock tab, SOS, emergency contact, child users and space sharing through the app's own
 * screens against BackendServer. Most tests first get a fresh signed-in account from signIn, or
 * from bookSomeonesSharedSpace, which also leaves that account holding a booking. They then open
 * MainActivity's LOCK fragment with lockTab and click onward, taking each started screen up with
 * follow. Steps that would take many screens (sharing a space, setting a contact, binding a car,
 * booking) go straight through the app's ApiService as blocking calls. Bluetooth LE support and
 * Bluetooth's on state are switched on the shadow package manager and the BleManager instance.
 */
package com.galnelix.hisspark.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.galnelix.hisspark.AppTest;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.http.ApiService;
import com.galnelix.hisspark.lock.ui.ChildUsersActivity;
import com.galnelix.hisspark.lock.ui.LockFragment;
import com.galnelix.hisspark.lock.ui.ShareActivity;
import com.galnelix.hisspark.login.request.GetSecurityCode;
import com.galnelix.hisspark.login.request.RegisterRQ;
import com.galnelix.hisspark.login.ui.LoginActivity;
import com.galnelix.hisspark.mine.request.MyParkDetailRQ;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.response.SetContactsRQ;
import com.galnelix.hisspark.mine.ui.ContactsActivity;
import com.galnelix.hisspark.mine.ui.MyParkActivity;
import com.galnelix.hisspark.mine.ui.MyParkDetailActivity;
import com.galnelix.hisspark.mine.ui.PayOrderActivity;
import com.galnelix.hisspark.nearby.response.ParkDetailBookRQ;
import com.galnelix.hisspark.share.request.BindCarRQ;
import com.galnelix.hisspark.share.request.ReleaseParkRQ;
import com.galnelix.hisspark.share.ui.ChooseParkActivity;
import com.galnelix.hisspark.share.ui.RepeatActivity;
import com.galnelix.hisspark.share.ui.ShareFragment;
import com.galnelix.hisspark.utils.AESUtils;
import com.galnelix.hisspark.utils.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The parking lock over BLE, SOS, the emergency contact and sharing one's own space. */
public class LockJobsTest extends AppTest {

    /** The user has allowed what the lock tab asks for (location and Bluetooth). */
    @Before
    public void grantPermissions() {
        // Granted before any test launches a screen, so the lock tab finds location and Bluetooth
        // already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    // ---- my lock tab ----

    @Test
    public void lockTabShowsMyOwnSpace() {
        // A newly registered account already has one space of its own, labelled "P-" plus its user
        // id, as mySpacesListsUnsharedAndShared checks.
        signIn();
        View lock = lockTab();
        assertEquals(View.VISIBLE, lock.findViewById(R.id.rl_lock_have_data).getVisibility());
        assertEquals("点击升降按钮控制车位锁", text(lock, R.id.tv_lock_tip));
    }

    @Test
    public void signedOutLockTabOffersLoginAndFindPark() {
        // Without signIn the test's application has no saved login, so the lock tab shows its
        // signed-out view.
        MainActivity main = launch(MainActivity.class);
        View lock = main.getSupportFragmentManager().findFragmentByTag("LOCK").getView();
        // The signed-out text is not checked straight after launch but waited for while the main
        // looper idles.
        waitUntil("the signed-out notice", () -> "您尚未登录APP".equals(text(lock, R.id.tv_lock_islogin)));
        clickText(lock, "立即登录");
        follow(LoginActivity.class);
        // The lock fragment's view is still reachable after LoginActivity was started, and this
        // link switches MainActivity to tab 0.
        clickText(lock, "去找车位 >");
        assertEquals(0, main.<TabHost>findViewById(android.R.id.tabhost).getCurrentTab());
    }

    // ---- raise or lower the lock ----

    @Test
    public void raiseLockConnectsWritesThenSendsTheCommandAfterNotify() {
        signIn();
        // Set before the click: with the feature off, "升锁" stops at the unsupported-BLE toast
        // instead, as lockChecksBluetoothAndTheSpaceState shows.
        bleSupported(true);
        View lock = lockTab();
        clickText(lock, "升锁");
        View dialog = latestDialog();
        // The confirm dialog names the space the same way the lock tab does, "P-" plus the user
        // id.
        assertNotNull(findText(dialog, "P-" + userId()));
        clickText(dialog, "确定");
        assertEquals("开始连接蓝牙.....", latestToast());
        // Looper time, not wall time, is advanced in two 150 ms steps, so the test can tell that
        // notify is set up only after the connection succeeds.
        idleFor(150);   // connected, then the hello write
        assertTrue(ShadowToast.showedToast("连接蓝牙成功.....0"));
        assertFalse(ShadowToast.showedToast("打开通知操作成功"));
        // Clearing the toast record makes the next checks prove that these toasts came in the
        // second step, not the first.
        ShadowToast.reset();
        idleFor(150);   // notify set up, then the raise command is written
        assertTrue(ShadowToast.showedToast("打开通知操作成功"));
        assertTrue(ShadowToast.showedToast("write success, current: 1 total: 1 justWrite: "));
    }

    @Test
    public void lockChecksBluetoothAndTheSpaceState() {
        // The signed-in user now holds a booking, so the tab's state text reads "已预定".
        bookSomeonesSharedSpace();
        View lock = lockTab();
        assertEquals("已预定", text(lock, R.id.tv_lock_share_state));
        // With BLE unsupported the press is refused before the booked state is looked at; the next
        // cases then turn on support, then Bluetooth, to reach each later check in turn.
        bleSupported(false);
        clickText(lock, "升锁");
        waitForToast("您的手机不支持蓝牙BLE功能");
        bleSupported(true);
        BleManager.getInstance().setSimulatedEnabled(false);
        try {
            clickText(lock, "升锁");
            waitForToast("请打开手机蓝牙");
        } finally {
            // BleManager.getInstance() is one shared object, so Bluetooth is switched back on even
            // when the wait above fails.
            BleManager.getInstance().setSimulatedEnabled(true);
        }
        clickText(lock, "升锁");
        waitForToast("当前车位是已预订状态,不可以升锁");
        // The booked-state refusal applies to raising only; lowering still gets as far as the
        // confirm dialog.
        clickText(lock, "降锁");   // a booked space may be lowered
        assertNotNull(findText(latestDialog(), "确定"));
    }

    // ---- SOS ----

    @Test
    public void sosOpensContactsWithoutAContactElseAlarms() throws Exception {
        signIn();
        View lock = lockTab();
        View sos = lock.findViewById(R.id.sos_alarm_view);
        // Real time is waited here, not looper time, so this tap falls far from any earlier one
        // and only gives the hint.
        sleep(1100);   // a tap long after the last one only gives the hint
        sos.performClick();
        assertEquals("连续点击两次发出SOS求助", latestToast());
        sos.performClick();
        sos.performClick();
        ContactsActivity contacts = follow(ContactsActivity.class);
        // Opened from SOS with no contact set, ContactsActivity carries type 1.
        assertEquals(1, contacts.getIntent().getIntExtra("type", -1));

        SetContactsRQ rq = new SetContactsRQ();
        rq.setUserId(userId());
        rq.setEmergencyUser("李四");
        rq.setEmergencyPhone("13800000000");
        // The contact is saved through the API, so the next double tap finds it and sends the
        // alarm.
        api().setEmergency(rq).toBlocking().first();
        for (int i = 0; i < 3; i++) sos.performClick();
        waitForToast("已通知紧急联系人李四");

        // the contact is found, but the server is gone when the alarm goes out: the user is told
        sleep(1100);
        // The taps come before withServerGone repoints the API; its waitForToast keeps idling the
        // looper, so requests still to come go to the closed port.
        for (int i = 0; i < 3; i++) sos.performClick();
        withServerGone(() -> waitForToast("SOS求助发送失败，请重试"));
    }

    // ---- emergency contact ----

    @Test
    public void contactNeedsNameAndPhoneThenSaves() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        // Tab 2 is the mine tab; its contact row is looked up by waiting, not straight away.
        main.<TabHost>findViewById(android.R.id.tabhost).setCurrentTab(2);
        waitUntil("the mine tab", () -> main.findViewById(R.id.rl_mine_contacts) != null);
        main.findViewById(R.id.rl_mine_contacts).performClick();
        ContactsActivity contacts = follow(ContactsActivity.class);
        View root = contacts.getWindow().getDecorView();
        // Each empty field gives a toast on the click itself: the name is checked first, then the
        // phone.
        clickText(root, "保存");
        assertEquals("紧急联系人姓名不能为空!", latestToast());
        findHint(root, "请输入紧急联系人姓名").setText("王五");
        clickText(root, "保存");
        assertEquals("紧急联系人电话不能为空!", latestToast());
        findHint(root, "请输入紧急联系人电话").setText("13900000000");
        clickText(root, "保存");
        // A successful save finishes the screen, and the contact's name is then found in
        // Preferences.
        waitUntil("the contact saved", contacts::isFinishing);
        assertEquals("王五", Preferences.getPreferences(contacts).getValue("emergencyUser"));
    }

    // ---- child users ----

    @Test
    public void childUsersScreenOpens() {
        signIn();
        clickText(lockTab(), "用户");
        ChildUsersActivity child = follow(ChildUsersActivity.class);
        child.findViewById(R.id.iv_add_child_user).performClick();
        assertEquals("点击了", latestToast());
    }

    // ---- my space ----

    @Test
    public void sharedSpaceDetailEditsAndCancelsTheShare() {
        signIn();
        // Sharing through the API turns the detail's button into "取消共享".
        shareOwnSpace(userId());
        clickText(myDetail("取消共享").getWindow().getDecorView(), "编辑");
        ShareActivity edit = follow(ShareActivity.class);
        // Opened from "编辑", ShareActivity carries type 2; opened from "共享车位" in
        // shareMySpaceEveryDay it carries 1.
        assertEquals(2, edit.getIntent().getIntExtra("type", -1));
        clickText(edit.getWindow().getDecorView(), "发布");
        waitForToast("修改成功");
        follow(MainActivity.class);

        // A fresh lock tab and detail are opened, so the button shows the space's state after the
        // edit.
        MyParkDetailActivity detail = myDetail("取消共享");
        clickText(detail.getWindow().getDecorView(), "取消共享");
        clickText(latestDialog(), "确定");
        waitForToast("已取消共享");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void bookedSpaceDetailCancelsTheOrderToPayment() {
        bookSomeonesSharedSpace();
        MyParkDetailActivity detail = myDetail("取消订单");
        clickText(detail.getWindow().getDecorView(), "取消订单");
        clickText(latestDialog(), "确定");
        // Cancelling a booking leads to payment, with type 3.
        PayOrderActivity pay = follow(PayOrderActivity.class);
        assertEquals(3, pay.getIntent().getIntExtra("type", -1));
    }

    // ---- share my space ----

    @Test
    public void shareMySpaceEveryDay() {
        signIn();
        MyParkDetailActivity detail = myDetail("共享车位");
        clickText(detail.getWindow().getDecorView(), "共享车位");
        ShareActivity share = follow(ShareActivity.class);
        assertEquals(1, share.getIntent().getIntExtra("type", -1));
        View root = share.getWindow().getDecorView();

        share.findViewById(R.id.ll_release_park).performClick();
        ChooseParkActivity choose = follow(ChooseParkActivity.class);
        RecyclerView spaces = choose.findViewById(R.id.rv_choose_park);
        // The picker lists only the account's one space.
        waitUntil("my spaces", () -> spaces.getChildCount() == 1);
        spaces.getChildAt(0).performClick();
        RecyclerView charges = share.findViewById(R.id.rv_charge);
        waitUntil("the charges", () -> charges.getAdapter() != null && charges.getAdapter().getItemCount() > 0);
        // Waiting for "90分钟" shows the free time in minutes, as its length is not a whole number
        // of hours.
        waitUntil("the free time in minutes, as it is not whole hours", () -> findText(charges, "90分钟") != null);

        ((View) share.findViewById(R.id.tv_share_repeat).getParent()).performClick();
        RepeatActivity repeat = follow(RepeatActivity.class);
        View days = repeat.getWindow().getDecorView();
        waitUntil("the week", () -> findText(days, "星期日") != null);
        for (String day : new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"}) {
            ((View) findText(days, day).getParent()).performClick();
            // Each day's click gets its posted main-looper work run before the next day is
            // clicked.
            idleFor(0);
        }
        repeat.onBackPressed();
        // With all seven days chosen the form shows "每天", not the list of days.
        waitUntil("every day", () -> "每天".equals(text(root, R.id.tv_share_repeat)));

        clickText(root, "发布");
        waitForToast("发布成功");
        follow(MainActivity.class);
        assertEquals("已共享", text(lockTab(), R.id.tv_lock_share_state));
    }

    @Test
    public void shareFormKeepsTheChosenDays() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        ShareFragment form = new ShareFragment();
        // commitNow attaches the form at once, so getView() already returns its view.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        View root = form.getView();
        // The space's label contains "/" only once it has been loaded.
        waitUntil("my space", () -> text(root, R.id.tv_share_park).contains("/"));

        ((View) root.findViewById(R.id.tv_share_repeat).getParent()).performClick();
        RepeatActivity repeat = follow(RepeatActivity.class);
        View days = repeat.getWindow().getDecorView();
        waitUntil("the week", () -> findText(days, "星期日") != null);
        ((View) findText(days, "星期一").getParent()).performClick();
        ((View) findText(days, "星期三").getParent()).performClick();
        repeat.onBackPressed();
        // Each chosen day shows followed by a space, the last one included.
        waitUntil("the days", () -> "星期一 星期三 ".equals(text(root, R.id.tv_share_repeat)));

        clickText(root, "发布");
        waitForToast("发布成功");
        QuitLoginRQ me = new QuitLoginRQ();
        me.setUserId(userId());
        MyParkDetailRQ space = new MyParkDetailRQ();
        space.setUserId(userId());
        space.setId(api().parkingLock(me).toBlocking().first().getDataArray().get(0).getParkingSpaceId());
        // The backend keeps the days as numbers joined by commas: Monday and Wednesday give "1,3".
        assertEquals("1,3", api().parkingLockDetail(space).toBlocking().first().getDataArray().getCycle());
    }

    // ---- my spaces list ----

    @Test
    public void mySpacesListsUnsharedAndShared() {
        signIn();
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 9);
        // With type 9 the mine tab's views can be found straight after launch, with no tab switch.
        launch(MainActivity.class, mine).findViewById(R.id.rl_mine_park).performClick();
        MyParkActivity park = follow(MyParkActivity.class);
        RecyclerView list = park.findViewById(R.id.haerv_my_park);
        waitUntil("my unshared space", () -> list.getChildCount() == 1);
        assertNotNull(findText(list, "P-" + userId()));

        // A tap opens the space's detail, loaded from the backend.
        QuitLoginRQ me = new QuitLoginRQ();
        me.setUserId(userId());
        // The lot name is read from the API to check that the detail shows the same name.
        String lot = api().parkingLock(me).toBlocking().first().getDataArray().get(0).getParkingLotName();
        list.getChildAt(0).performClick();
        View detail = root(follow(MyParkDetailActivity.class));
        waitUntil("the space's lot and number", () -> findText(detail, lot) != null && findText(detail, "P-" + userId()) != null);
    }

    // ---- helpers ----

    private static void sleep(long millis) {
        try {
            // Real wall-clock time passes here; the looper does no work meanwhile.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than cutting the wait short without notice.
            throw new AssertionError(e);
        }
    }

    private static String text(View root, int id) {
        // The id has to name a TextView inside root; a missing view ends in a
        // NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void bleSupported(boolean supported) {
        // This is the feature the lock tab checks before it tries to connect.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, supported);
    }

    /** MainActivity opens on the LOCK tab; waits until the first space's state shows. */
    private static View lockTab() {
        MainActivity main = launch(MainActivity.class);
        View lock = main.getSupportFragmentManager().findFragmentByTag("LOCK").getView();
        // A non-empty share state shows the user's spaces have loaded; until then the fragment's
        // views are not yet filled.
        waitUntil("my spaces", () -> text(lock, R.id.tv_lock_share_state).length() > 0);
        return lock;
    }

    /** 详情 on the lock tab, until the detail's button shows this text. */
    private static MyParkDetailActivity myDetail(String button) {
        clickText(lockTab(), "详情");
        MyParkDetailActivity detail = follow(MyParkDetailActivity.class);
        // One button, bt_park_detail_publish, shows "共享车位", "取消共享" or "取消订单" by the space's state,
        // so its text tells which detail has loaded.
        waitUntil("the detail", () -> button.equals(text(detail.getWindow().getDecorView(), R.id.bt_park_detail_publish)));
        return detail;
    }

    /** Shares the account's own space through the app's ApiService; returns the space id. */
    private static String shareOwnSpace(String userId) {
        // QuitLoginRQ only carries the user id for parkingLock; the first space in the reply is
        // the account's own.
        QuitLoginRQ who = new QuitLoginRQ();
        who.setUserId(userId);
        ReleaseParkRQ rq = new ReleaseParkRQ();
        rq.setId(api().parkingLock(who).toBlocking().first().getDataArray().get(0).getParkingSpaceId());
        ReleaseParkRQ.ShareParkingSpaceBean when = new ReleaseParkRQ.ShareParkingSpaceBean();
        when.setStartTime("00:00");
        // 00:00 to 23:59 covers the whole day.
        when.setEndTime("23:59");
        rq.setShareParkingSpace(when);
        assertEquals("success", api().releasePark(rq).toBlocking().first().getIsSuccess());
        return rq.getId();
    }

    /** Another account shares its space; the signed-in user adds a car and books it. */
    private static void bookSomeonesSharedSpace() {
        // The owner is registered through the API and never logged in, so the session stays with
        // the account signIn makes below.
        String ownerPhone = newPhone();
        GetSecurityCode code = new GetSecurityCode();
        code.setPhoneNo(ownerPhone);
        api().sendAuthCode(code).toBlocking().first();
        RegisterRQ register = new RegisterRQ();
        register.setPhone(ownerPhone);
        register.setPassword(AESUtils.encrypt(PASSWORD));
        register.setAuthCode(BackendServer.lastCode(ownerPhone));
        register.setType(1);
        // The owner's id comes from the register reply, as it is never saved to Preferences.
        String owner = api().register(register).toBlocking().first().getDataArray().getId();
        String space = shareOwnSpace(owner);

        // signIn runs last, so userId() below is the booking user's id, not the owner's.
        String phone = signIn();
        BindCarRQ car = new BindCarRQ();
        car.setUserId(userId());
        // The plate takes the phone's last five digits, e.g. 13912345678 gives "沪A45678";
        // newPhone() never gives the same number twice in a run.
        car.setNumber("沪A" + phone.substring(phone.length() - 5));
        assertEquals("success", api().bindCar(car).toBlocking().first().getIsSuccess());
        ParkDetailBookRQ book = new ParkDetailBookRQ();
        book.setUserId(userId());
        // The space booked is the one the owner just shared.
        book.setParkingId(space);
        assertEquals("success", api().bookPark(book).toBlocking().first().getIsSuccess());
    }
}
