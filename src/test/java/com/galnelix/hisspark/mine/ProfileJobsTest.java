/*
 * Drives the profile area through Robolectric: the MINE tab of MainActivity and the screens it
 * opens, asserting on texts, toasts, started intents, list sizes and saved preferences. Lists fill
 * from asynchronous requests, so helpers poll with waitUntil while idling the looper, and
 * rowShowing climbs from a visible text to its RecyclerView row so the row's own buttons can be
 * clicked. comeBackTo replays a pause and resume, which is how tests see a screen update after the
 * user was elsewhere. Some tests seed data straight through ApiService with blocking calls before
 * opening the screen that shows it.
 */
package com.galnelix.hisspark.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.galnelix.hisspark.AppTest;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.http.ApiService;
import com.galnelix.hisspark.login.request.CancleOrderRQ;
import com.galnelix.hisspark.login.ui.LoginActivity;
import com.galnelix.hisspark.login.ui.RegisterActivity;
import com.galnelix.hisspark.mine.request.RechargeRQ;
import com.galnelix.hisspark.mine.ui.*;
import com.galnelix.hisspark.nearby.response.ParkDetailBookRQ;
import com.galnelix.hisspark.share.request.BindCarRQ;
import com.galnelix.hisspark.utils.Preferences;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Profile tab jobs through the app's screens against the backend stand-in: the MINE tab, account and base info,
 * VIP level, cars, coins, messages, help, feedback, about, favourites, coupons and the WeChat invite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest extends AppTest {

    /**
     * Throws ClassCastException when the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return a.<TextView>findViewById(id).getText().toString();
    }

    /** The n-th child of the screen's content (the toolbar is 0), for rows that carry no id or text. */
    private static View row(Activity a, int n) {
        // Indexes count from the toolbar at 0, so reordering views in a layout shifts every
        // row(...) number used below, such as 1 for the avatar and 7 for the VIP level on the
        // account screen.
        return ((ViewGroup) a.findViewById(R.id.toolbar).getParent()).getChildAt(n);
    }

    /** The main screen with the "我的" tab tapped. */
    private static MainActivity mineTab() {
        // The tab content is only looked for after the switch, since its views are absent until
        // then.
        MainActivity main = launch(MainActivity.class);
        // What a tap on the tab does (Robolectric's TabHost keeps no TabWidget to tap).
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        waitUntil("the MINE tab", () -> main.findViewById(R.id.rl_mine_help) != null);
        return main;
    }

    /** The user comes back to this screen from another. */
    private static void comeBackTo(Activity a) {
        // Only onPause and onResume run, not onStop and onStart, which is enough for work a screen
        // does on resume; the short idle lets what that posts run.
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(a);
        in.callActivityOnResume(a);
        idleFor(20);
    }

    /** The list row that shows this text, once it is on screen. */
    private static View rowShowing(Activity a, String text) {
        // Each try idles first so list updates land, and a match counts only when isShown, so a
        // row still off screen or under a hidden tab is not taken.
        waitUntil("a row \"" + text + "\"", () -> {
            idleFor(20);
            View v = findText(root(a), text);
            return v != null && v.isShown();
        });
        // The text must sit inside a RecyclerView row: the loop climbs parents until the next one
        // up is the list, and the view it stops at is the whole row item.
        View v = findText(root(a), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * The count must match exactly, so a list that overshoots keeps this waiting until it fails; a
     * null adapter means the list is not set yet.
     */
    private static void waitForList(RecyclerView list, int count) {
        waitUntil(count + " rows", () -> {
            idleFor(20);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
    }

    /**
     * Same as the account tests' pause, shorter: real time for a stray reply, then idling so its
     * posted work runs.
     */
    private static void pause() {
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idleFor(100);
    }

    @Test
    public void mineTabShowsTheProfileAndSendsTheLoggedOutToLogin() {
        MainActivity main = mineTab();
        // Logged out, each of these entries opens LoginActivity instead of its screen; the count
        // entries are clicked through their labels' parents, which hold the click.
        for (int id : new int[]{R.id.rl_mine_head, R.id.rl_mine_record, R.id.rl_mine_collection}) {
            main.findViewById(id).performClick();
            follow(LoginActivity.class);
        }
        for (int id : new int[]{R.id.tv_mine_balance, R.id.tv_mine_car, R.id.tv_mine_vouchers_num, R.id.tv_mine_coin}) {
            ((View) main.findViewById(id).getParent()).performClick();
            follow(LoginActivity.class);
        }
        // Help is the one entry that opens without a login.
        main.findViewById(R.id.rl_mine_help).performClick();
        follow(UseHelpActivity.class);

        String phone = signIn();
        main = mineTab();
        // The default nickname is "用户" plus the phone from index 7; for an 11-digit number such as
        // 13900001234 that is "1234".
        assertEquals("用户" + phone.substring(7), text(main, R.id.tv_mine_nick_name));
        assertEquals("0.0", text(main, R.id.tv_mine_balance));
        assertEquals("0", text(main, R.id.tv_mine_car));
        assertEquals("0", text(main, R.id.tv_mine_coin));
        main.findViewById(R.id.rl_mine_head).performClick();
        follow(AccountNanagerActivity.class);
    }

    @Test
    public void changeAvatarNicknameAndSeeTheVipLevel() throws Exception {
        signIn();
        MainActivity main = mineTab();
        main.findViewById(R.id.rl_mine_head).performClick();
        AccountNanagerActivity account = follow(AccountNanagerActivity.class);

        // Row 1 asks for an image with ACTION_PICK; the test answers with a content URI it backed
        // with an 8×8 PNG, so the app reads real image bytes and uploads them.
        row(account, 1).performClick();
        Intent pick = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(account.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        waitForToast("头像已更换");
        String icon = prefs().getValue("icon");
        // The saved icon address points at the local server, which shows the upload's reply was
        // stored.
        assertTrue(icon, icon.startsWith("http://127.0.0.1"));

        row(account, 2).performClick();
        View dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.et_nickname_dialog)).setText(" 小马 ");
        dialog.findViewById(R.id.tv_sure).performClick();
        waitForToast("昵称已修改");
        assertEquals("小马", text(account, R.id.tv_account_manager_nikename));

        row(account, 7).performClick();
        VipLevelActivity vip = follow(VipLevelActivity.class);
        assertEquals("青铜会员", text(vip, R.id.tv_vip_level));
        assertEquals("再消费5000元升级至白银会员", text(vip, R.id.tv_vip_level_update_score));
        waitForList(vip.findViewById(R.id.rv_vip_level), 1);

        // Back on the tab the new name and the uploaded avatar show.
        ImageView head = main.findViewById(R.id.iv_mine_head);
        // Kept to wait for a different drawable, not merely a non-null one, since the old avatar
        // may already be set.
        Drawable before = head.getDrawable();
        comeBackTo(main);
        assertEquals("小马", text(main, R.id.tv_mine_nick_name));
        waitUntil("the avatar", () -> {
            idleFor(20);
            return head.getDrawable() != null && head.getDrawable() != before;
        });
    }

    @Test
    public void fillInAndSaveTheBaseInfo() {
        signIn();
        mineTab().findViewById(R.id.rl_mine_head).performClick();
        AccountNanagerActivity account = follow(AccountNanagerActivity.class);
        row(account, 5).performClick();
        BaseInfoActivity info = follow(BaseInfoActivity.class);

        // The test asserts the first choice of each picker: "男", "小学", "已婚", a three-part area and
        // the default birthday.
        pickFirstChoices(info);
        assertEquals("男", text(info, R.id.tv_base_info_sex));
        assertEquals("小学", text(info, R.id.tv_base_info_education));
        assertEquals("已婚", text(info, R.id.tv_base_info_marriage));
        String area = text(info, R.id.tv_base_info_area);
        assertEquals(area, 3, area.split(" ").length);
        String birthday = text(info, R.id.tv_base_info_birthday);

        clickText(root(info), "保存");
        waitForToast("保存成功");
        assertEquals("男", prefs().getValue("sex"));
        assertEquals(birthday, prefs().getValue("birthday"));
        // The area label is the saved country, city and street joined by single spaces.
        assertEquals(area, prefs().getValue("country") + " " + prefs().getValue("city") + " " + prefs().getValue("street"));
    }

    /** Each picker of the base info screen confirmed on its first choice. */
    private static void pickFirstChoices(BaseInfoActivity info) {
        // Clicking the parent row opens its picker dialog; the short idle lets the label update
        // before the next picker opens.
        for (int id : new int[]{R.id.tv_base_info_sex, R.id.tv_base_info_education, R.id.tv_base_info_area,
                R.id.tv_base_info_marriage, R.id.tv_base_info_birthday}) {
            ((View) info.findViewById(id).getParent()).performClick();
            clickText(latestDialog(), "确定");
            idleFor(20);
        }
    }

    @Test
    public void bindSetDefaultPickAndUnbindCars() {
        String phone = signIn();
        // Plates end in the phone from index 6, so each account gets its own: 13900001234 gives
        // "京A01234", seven characters for the seven-box entry.
        String plate1 = "京A" + phone.substring(6), plate2 = "京B" + phone.substring(6);
        MainActivity main = mineTab();
        ((View) main.findViewById(R.id.tv_mine_car).getParent()).performClick();
        MyCarActivity cars = follow(MyCarActivity.class);
        waitUntil("the empty list", () -> cars.findViewById(R.id.tv_no_bind_car).getVisibility() == View.VISIBLE);

        // Each bind returns to a new MyCarActivity, so list always holds the newest one.
        MyCarActivity list = cars;
        for (String plate : new String[]{plate1, plate2}) {
            clickText(root(list), "绑定车辆");
            BindCarActivity bind = follow(BindCarActivity.class);
            bind.<EditText>findViewById(R.id.pie_seven).setText(plate);
            clickText(root(bind), "确定");
            waitForToast("绑定成功");
            list = follow(MyCarActivity.class);
        }
        RecyclerView rv = list.findViewById(R.id.rv_my_car);
        waitForList(rv, 2);

        // A tap makes the second car the default; opened with type 1 a tap hands the plate back.
        rowShowing(list, plate2).findViewById(R.id.layout_content).performClick();
        waitForToast("已设为默认车牌");
        // With type 1 the car list acts as a chooser: a row tap finishes it with the plate in the
        // "number" extra instead of changing the default.
        MyCarActivity chooser = launch(MyCarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCarActivity.class).putExtra("type", 1));
        rowShowing(chooser, plate1).findViewById(R.id.layout_content).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(plate1, shadowOf(chooser).getResultIntent().getStringExtra("number"));

        // The row's delete button (shown by a swipe) asks first, then unbinds.
        rowShowing(list, plate1).findViewById(R.id.tv_delete).performClick();
        clickText(latestDialog(), "确定");
        waitForToast("解绑成功");
        waitForList(rv, 1);
        // The bound-car count is saved as the screen is left, and the tab shows it once resumed.
        list.onBackPressed();
        assertEquals(1, prefs().getInt("licensetPlatesNum"));
        comeBackTo(main);
        assertEquals("1", text(main, R.id.tv_mine_car));
    }

    @Test
    public void bindCarRefusesAMissingOrWrongPlate() {
        signIn();
        BindCarActivity bind = launch(BindCarActivity.class);
        clickText(root(bind), "确定");
        assertEquals("请输入车牌号", latestToast());
        // The plate is checked as it is typed, so the error toast shows without a click, and the
        // refused plate is not kept: "确定" then reports a missing plate.
        bind.<EditText>findViewById(R.id.pie_seven).setText("沪AO1234");
        assertEquals("车牌号错误，请重新输入", latestToast());
        clickText(root(bind), "确定");
        assertEquals("请输入车牌号", latestToast());
        // A new-energy plate goes in the eight-box entry.
        clickText(root(bind), "新能源车牌");
        // The same error text was shown before, so the toast is cleared to make latestToast prove
        // this entry was refused.
        ShadowToast.reset();
        bind.<EditText>findViewById(R.id.pie_eight).setText("京A123456");
        assertEquals("车牌号错误，请重新输入", latestToast());
        // "京AD" plus five phone digits makes the eight characters a new-energy plate takes, e.g.
        // "京AD01234".
        bind.<EditText>findViewById(R.id.pie_eight).setText("京AD" + newPhone().substring(6));
        clickText(root(bind), "确定");
        waitForToast("绑定成功");
        follow(MyCarActivity.class);
    }

    @Test
    public void earnCoinsByReadingTheHelpAndCompletingTheProfile() {
        signIn();
        ((View) mineTab().findViewById(R.id.tv_mine_coin).getParent()).performClick();
        MineHissCoinActivity coins = follow(MineHissCoinActivity.class);
        // A fresh account starts with no coins, so the later total comes only from the two tasks
        // below: 2 for the help plus 10 for the profile gives 12.
        waitUntil("the coin count", () -> "0".equals(text(coins, R.id.tv_mine_hiss_icon_num)));
        ((View) coins.findViewById(R.id.iv_hiss_coin_earn).getParent()).performClick();
        EarnHissIconActivity earn = follow(EarnHissIconActivity.class);
        assertEquals("当前可用:0", text(earn, R.id.tv_earn_hiss_icon_num));

        // The daily tab lists the help task; doing it (the help list loads) reports it through RxBus event 6.
        rowShowing(earn, "查看使用帮助 + 2 H币").performClick();
        follow(UseHelpActivity.class);
        waitUntil("the reward", () -> ShadowToast.showedToast("获得2H币"));
        // Back from the help, the task list resumes; the next task is still reported once.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(earn);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(earn);
        // The beginners' tab routes its tasks to their screens.
        clickText(root(earn), "新手任务");
        rowShowing(earn, "注册 + 10 H币").performClick();
        // The registration task opens the register screen with type 2, as the login screen's own
        // link does.
        assertEquals(2, follow(RegisterActivity.class).getIntent().getIntExtra("type", -1));
        rowShowing(earn, "完善个人资料 + 10 H币").performClick();
        BaseInfoActivity info = follow(BaseInfoActivity.class);
        pickFirstChoices(info);
        clickText(root(info), "保存");
        waitUntil("the profile reward", () -> ShadowToast.showedToast("获得10H币"));

        comeBackTo(coins);
        // Resuming reloads the count and the record list, one record per reward.
        waitUntil("the new count", () -> "12".equals(text(coins, R.id.tv_mine_hiss_icon_num)));
        waitForList(coins.findViewById(R.id.rv_mine_hiss_coin), 2);
        coins.onBackPressed();
        assertEquals(12, prefs().getInt("coin"));
        // Neither reward was reported twice.
        assertFalse(ShadowToast.showedToast("该任务已完成"));

        // The share task's sheet shares to WeChat; with no WeChat here the SDK leads to its download page.
        clickText(root(earn), "日常任务");
        rowShowing(earn, "分享APP + 5 H币").performClick();
        // The share sheet's first item is the WeChat share.
        ListView sheet = findList(latestDialog());
        sheet.performItemClick(sheet.getAdapter().getView(0, null, sheet), 0, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://weixin.qq.com/download", next.getDataString());
        // The user leaves the task list: its bus subscriptions end (RxBus outlives the test).
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(earn);
    }

    @Test
    public void readMessagesPageByPageAndOpenThem() {
        signIn();
        ApiService api = HissParkApplication.getApiService();
        String userId = prefs().getValue("id");
        // Ten recharges of 10 to 19 feed the message list, with a car bind and a booking added
        // after them.
        for (int i = 0; i < 10; i++) {
            RechargeRQ recharge = new RechargeRQ();
            recharge.setUserId(userId);
            recharge.setMoney(10 + i);
            recharge.setPayType(1);
            api.recharge(recharge).toBlocking().first();
        }
        BindCarRQ car = new BindCarRQ();
        car.setUserId(userId);
        car.setNumber("沪C" + prefs().getValue("phoneNo").substring(6));
        car.setType("0");
        api.bindCar(car).toBlocking().first();
        String order = null;
        // Spaces are tried in order and the first booking the server accepts is kept, since a
        // space can already be taken.
        for (String space : new String[]{"S101", "S102", "S103", "S104", "S105", "S106", "S111", "S112"}) {
            ParkDetailBookRQ book = new ParkDetailBookRQ();
            book.setUserId(userId);
            book.setParkingId(space);
            if ("success".equals(api.bookPark(book).toBlocking().first().getIsSuccess())) {
                order = space;
                break;
            }
        }
        assertNotNull("no free space to book", order);

        MainActivity main = mineTab();
        main.findViewById(R.id.iv_toolbar_right).performClick();
        MsgCenterActivity msgs = follow(MsgCenterActivity.class);
        RecyclerView rv = msgs.findViewById(R.id.rv_msg_center);
        // The first page holds 10 rows; one load-more brings 12 and a second adds none.
        waitForList(rv, 10);
        SmartRefreshLayout srl = msgs.findViewById(R.id.srl_msg_center);
        drag(srl, rv, -2000);
        waitForList(rv, 12);
        drag(srl, rv, -2000);
        pause();
        assertEquals(12, rv.getAdapter().getItemCount());
        // A refresh, and coming back to the screen, start again at the first page.
        drag(srl, rv, 2000);
        waitForList(rv, 10);
        drag(srl, rv, -2000);
        waitForList(rv, 12);
        comeBackTo(msgs);
        waitForList(rv, 10);

        // Scrolled back to the top so the booking and recharge rows can be shown and clicked.
        rv.scrollToPosition(0);
        rowShowing(msgs, "预定成功").performClick();
        ParkingRecordDetailActivity detail = follow(ParkingRecordDetailActivity.class);
        assertEquals(2, detail.getIntent().getIntExtra("type", -1));
        assertFalse(detail.getIntent().getStringExtra("id").isEmpty());
        rowShowing(msgs, "充值订单").performClick();
        follow(BalanceActivity.class);
        // The booking made above is cancelled by the id the detail screen was opened with.
        CancleOrderRQ cancel = new CancleOrderRQ();
        cancel.setId(detail.getIntent().getStringExtra("id"));
        api.parkRecordcancle(cancel).toBlocking().first();
    }

    /** A vertical drag across the refresh layout (down refreshes, up loads more). */
    private static void drag(SmartRefreshLayout srl, RecyclerView rv, float dy) {
        // The list is first moved to its end in the drag's direction, the top for a refresh or the
        // bottom for a load-more; the gesture is a down at y 0 and an up at y dy 10 ms later, with
        // no move events between.
        rv.scrollToPosition(dy > 0 ? 0 : rv.getAdapter().getItemCount() - 1);
        idleFor(50);
        srl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, dy, 0));
    }

    @Test
    public void openAHelpEntry() {
        // No sign-in: help opens for everyone.
        mineTab().findViewById(R.id.rl_mine_help).performClick();
        UseHelpActivity help = follow(UseHelpActivity.class);
        rowShowing(help, "如何支付停车费").performClick();
        // The loading dialog is closed before the web page opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        WebViewActivity web = follow(WebViewActivity.class);
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/park-api/help/2.html"));
    }

    @Test
    public void sendFeedbackAndOpenTheOtherEntries() {
        signIn();
        MainActivity main = mineTab();
        main.findViewById(R.id.rl_mine_setting).performClick();
        SettingActivity setting = follow(SettingActivity.class);
        row(setting, 3).performClick();
        OpinionBackActivity opinion = follow(OpinionBackActivity.class);
        View root = root(opinion);
        EditText content = findHint(root, "请输入您的意见或建议"), contact = findHint(root, "请输入手机号或邮箱");
        // Each case is content, contact and the expected toast; the empty content is refused
        // before the contact is looked at.
        String[][] cases = {{"", "", "反馈意见不能为空"}, {"停车场入口难找", "", "联系方式不能为空"},
                {"停车场入口难找", "a@b", "输入正确的联系方式"}, {"停车场入口难找", "1390000", "输入正确的联系方式"}};
        for (String[] c : cases) {
            content.setText(c[0]);
            contact.setText(c[1]);
            clickText(root, "提交");
            assertEquals(c[2], latestToast());
        }
        // The counter shows characters left: "停车场入口难找" has 7, and 200 − 7 = 193.
        assertEquals("193/200", text(opinion, R.id.id_editor_detail_font_count));
        contact.setText("me@example.com");
        clickText(root, "提交");
        waitForToast("感谢您的反馈");
        assertTrue(opinion.isFinishing());

        // The setting screen stays open behind the feedback screen, so its row 5 opens About.
        row(setting, 5).performClick();
        AboutUsActivity about = follow(AboutUsActivity.class);
        assertTrue(text(about, R.id.tv_about_us_version).startsWith("版本号：V"));
        // Signed in, these entries open their screens instead of the login screen.
        main.findViewById(R.id.rl_mine_collection).performClick();
        follow(MyCollectActivity.class);
        ((View) main.findViewById(R.id.tv_mine_vouchers_num).getParent()).performClick();
        follow(CouponActivity.class);
    }

    @Test
    public void inviteFriendsReachesTheWeChatSdk() {
        MainActivity main = mineTab();
        // The invite works without signing in.
        main.findViewById(R.id.rl_mine_friends).performClick();
        ListView sheet = findList(latestDialog());
        sheet.performItemClick(sheet.getAdapter().getView(0, null, sheet), 0, 0);
        // No WeChat here: the SDK reports it missing and the app opens its download page.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://weixin.qq.com/download", next.getDataString());
    }

    /**
     * Depth-first: returns the first ListView under v, or null when there is none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
