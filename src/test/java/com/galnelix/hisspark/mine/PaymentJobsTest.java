/*
 * Robolectric tests for the "我的" tab's orders, payments, wallet, recharge, settings and fault
 * reports, run against the in-process BackendServer. Each test signs a user up or in, creates
 * orders through the app's ApiService, and moves them along with BackendServer's age, arrive and
 * leave. It then clicks through the screens and checks the started intents, toasts, dialogs and
 * the server-side order status. Preferences carry the signed-in user id, autoPayment and the pay
 * password between the helpers and the app. drainStarted empties the started-activity queue before
 * a click whose launch, or lack of one, is asserted. release cancels a booked order at the end of
 * a test so its space is free again.
 */
package com.galnelix.hisspark.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galnelix.hisspark.AppTest;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.http.ApiService;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.request.SetPayPwdRQ;
import com.galnelix.hisspark.mine.response.ParkingRecordRP;
import com.galnelix.hisspark.mine.ui.*;
import com.galnelix.hisspark.nearby.request.ParkDetailRP;
import com.galnelix.hisspark.nearby.response.ParkDetailBookRQ;
import com.galnelix.hisspark.share.request.BindCarRQ;
import com.galnelix.hisspark.share.request.ChargeRQ;
import com.galnelix.hisspark.utils.AESUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.hisspark.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.BackendServer;

/** Orders, payment, wallet, recharge, settings and fault reports, driven from the main screen's "我的" tab. */
public class PaymentJobsTest extends AppTest {

    /**
     * Password given to the server and preferences by setPayPassword and typed into the dialog;
     * the seeded demo account in payingAParkedOrderFromTheWallet uses "123456" instead.
     */
    private static final String PAY_PWD = "135790";

    @Test
    public void recordsOpenTheOrderFromTheListAndFromAMessage() {
        signUp();
        // Booked without ageing, so the order is still inside its free time.
        String order = book(false);
        MainActivity main = mine();
        main.findViewById(R.id.rl_mine_record).performClick();
        ParkingRecordActivity records = follow(ParkingRecordActivity.class);
        row(records.findViewById(R.id.rv_parking_record), 0).performClick();
        ParkingRecordDetailActivity detail = follow(ParkingRecordDetailActivity.class);
        waitForStatus(detail, "已预订");
        assertNotNull(findText(root(detail), order));

        // On the mine tab the toolbar's right icon opens the message center, whose first row opens
        // the detail screen with type 2.
        main.findViewById(R.id.iv_toolbar_right).performClick();
        MsgCenterActivity msgs = follow(MsgCenterActivity.class);
        row(msgs.findViewById(R.id.rv_msg_center), 0).performClick();   // newest: the booking
        ParkingRecordDetailActivity fromMsg = follow(ParkingRecordDetailActivity.class);
        assertEquals(2, fromMsg.getIntent().getIntExtra("type", -1));
        waitForStatus(fromMsg, "已预订");
        assertNotNull(findText(root(fromMsg), order));
        // Ageing 0 matches book(false), which never aged this order.
        release(order, 0);
    }

    @Test
    public void cancellingAnOrder() {
        signUp();
        book(false);
        // An order still in its free time cancels at once: no dialog, and the detail screen
        // closes.
        ParkingRecordDetailActivity free = openNewestRecord("已预订");
        free.findViewById(R.id.bt_parking_record_detail_cancle).performClick();
        waitUntil("the free cancel to close the screen", free::isFinishing);

        // Aged 600 by book(true), so the cancel must be confirmed in a "提示" dialog and leads to
        // payment with type 3, the order id and a positive total.
        String order = book(true);
        ParkingRecordDetailActivity paid = openNewestRecord("已预订");
        paid.findViewById(R.id.bt_parking_record_detail_cancle).performClick();
        assertTrue(findText(latestDialog(), "提示") != null);
        clickText(latestDialog(), "确定");
        PayOrderActivity pay = follow(PayOrderActivity.class);
        assertEquals(3, pay.getIntent().getIntExtra("type", -1));
        assertEquals(order, pay.getIntent().getStringExtra("id"));
        assertTrue(pay.getIntent().getDoubleExtra("total_money", 0) > 0);

        // After the paid cancel the newest order shows 待支付; paying it from the detail screen or
        // the home tip both use type 4.
        ParkingRecordDetailActivity toPay = openNewestRecord("待支付");   // status 7
        toPay.findViewById(R.id.bt_parking_record_detail_sure).performClick();
        assertEquals(4, follow(PayOrderActivity.class).getIntent().getIntExtra("type", -1));
        MainActivity home = launch(MainActivity.class,   // type 8: the home tab, whose order tip leads there too
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 8));
        waitUntil("the home tab", () -> home.findViewById(R.id.rv_park_tip) != null);
        View tip = row(home.findViewById(R.id.rv_park_tip), 0);
        // Clears earlier launches so the next follow sees the activity started by the tip click.
        drainStarted();
        tip.findViewById(R.id.tv_home_park_tip_pay).performClick();
        assertEquals(4, follow(PayOrderActivity.class).getIntent().getIntExtra("type", -1));

        // With auto-pay the fee is left to the wallet: the screen just closes.
        prefs().saveInt("autoPayment", 1);
        book(true);
        ParkingRecordDetailActivity auto = openNewestRecord("已预订");
        // Emptied here so the assertNull below proves that this cancel itself started nothing.
        drainStarted();
        auto.findViewById(R.id.bt_parking_record_detail_cancle).performClick();
        clickText(latestDialog(), "确定");
        waitUntil("the screen to close", auto::isFinishing);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void payingFromTheWallet() {
        signUp();
        String order = book(false);
        // A brand-new user has no pay password, so confirming opens PayPwdActivity first.
        PayOrderActivity pay = payOrder(order);
        drainStarted();
        clickText(root(pay), "确认支付");
        follow(PayPwdActivity.class);   // no pay password yet

        // Once a password exists, confirming shows the password dialog, and filling in its six
        // digits is enough to pay and return to the main screen.
        setPayPassword();
        drainStarted();
        clickText(root(pay), "确认支付");
        payPwdBox().setText(PAY_PWD);
        follow(MainActivity.class);
        // Status 4 is what a wallet payment of a booked order leaves.
        assertEquals(4, status(order));

        // A new wallet holds 0.0, so an aged order cannot be paid and the dialog offers a
        // recharge.
        String owed = book(true);
        PayOrderActivity owing = payOrder(owed);
        clickText(root(owing), "确认支付");
        assertNotNull(findText(latestDialog(), "余额不足,请充值"));
        clickText(latestDialog(), "确定");
        follow(RechargeActivity.class);
        // 600 undoes the ageing done by book(true) so the cancel costs nothing.
        release(owed, 600);

        // An unknown id gets "订单不存在" and no amount, so both WeChat and wallet are refused with
        // "充值金额为空".
        PayOrderActivity unknown = launchPay("no-such-order", 2);
        waitForToast("订单不存在");
        clickRow(findText(root(unknown), "微信支付"));
        clickText(root(unknown), "确认支付");
        waitForToast("充值金额为空");
        clickRow(findText(root(unknown), "余额支付"));
        // Clearing the shown toasts makes the next wait need a new toast from the wallet attempt.
        org.robolectric.shadows.ShadowToast.reset();
        clickText(root(unknown), "确认支付");
        waitForToast("充值金额为空");
    }

    @Test
    public void payingAParkedOrderFromTheWallet() {
        // This account has money in its wallet, so the fee can really be taken.
        logIn("13800138000", "abc123");   // the seed's demo account, whose wallet holds money
        follow(MainActivity.class);
        String order = book(false);
        // Ageing the order and then letting the car arrive and leave puts it in 待支付 with a fee.
        BackendServer.age(order, 60);
        BackendServer.arrive(order);
        BackendServer.leave(order);
        mine().findViewById(R.id.rl_mine_record).performClick();
        View newest = row(follow(ParkingRecordActivity.class).findViewById(R.id.rv_parking_record), 0);
        assertNotNull(findText(newest, "待支付"));
        assertNotNull(findText(newest, "立即支付"));
        newest.performClick();
        ParkingRecordDetailActivity detail = follow(ParkingRecordDetailActivity.class);
        waitForStatus(detail, "待支付");
        ChargeRQ q = new ChargeRQ();
        q.setId(order);
        // Fee and balance are read before paying so the balance change can be checked exactly.
        double fee = api().getPaymentMoney(q).toBlocking().first().getDataArray().getTotalFee();
        double before = api().balance(me()).toBlocking().first().getDataArray().getBlance();
        assertTrue(fee > 0);

        detail.findViewById(R.id.bt_parking_record_detail_sure).performClick();
        PayOrderActivity pay = follow(PayOrderActivity.class);
        // Type 1 is what the detail screen's pay button sends.
        assertEquals(1, pay.getIntent().getIntExtra("type", -1));
        // matches needs the whole text, so only a label such as "¥ 3.00 元" counts, not a label
        // that merely contains a ¥ sign.
        waitUntil("the amounts", () -> hasText(root(pay), "¥ \\d.* 元"));
        clickText(root(pay), "确认支付");
        payPwdBox().setText("123456");
        follow(MainActivity.class);
        openNewestRecord("已结束");
        // Delta 0.001 allows for double rounding in the subtraction.
        assertEquals(before - fee, api().balance(me()).toBlocking().first().getDataArray().getBlance(), 0.001);
    }

    @Test
    public void payingByWechatOrAlipayNeverCompletes() {
        signUp();
        String order = book(true);
        PayOrderActivity pay = payOrder(order);
        drainStarted();
        clickRow(findText(root(pay), "微信支付"));
        clickText(root(pay), "确认支付");
        waitUntil("the PayReq", () -> prefs().getValue("nonceStr") != null);   // stored as the PayReq is sent
        clickRow(pay.findViewById(R.id.iv_pay_order_alipay));
        clickText(root(pay), "确认支付");
        // Gives both SDK paths time to react. Afterwards no screen has started, and status 1 shows
        // that the order stayed unpaid.
        idleFor(500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, status(order));   // neither SDK paid
        release(order, 600);

        // The WeChat reply is built by hand: errCode -2 is the SDK's user-cancel code, packed into
        // a bundle and sent to WXPayEntryActivity the way WeChat sends it.
        PayResp resp = new PayResp();
        resp.errCode = -2;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");   // as WeChat marks its intents
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        WXPayEntryActivity entry = follow(WXPayEntryActivity.class);
        // WXPayEntryActivity reports the cancel with a toast and closes itself.
        waitForToast("取消支付");
        assertTrue(entry.isFinishing());
    }

    @Test
    public void walletShowsBalanceAndDetail() {
        signUp();
        MainActivity main = mine();
        clickRow(findText(root(main), "余额"));
        BalanceActivity balance = follow(BalanceActivity.class);
        // A fresh wallet's balance text reads exactly "0.0".
        waitUntil("the balance", () -> "0.0".contentEquals(((TextView) balance.findViewById(R.id.tv_blance)).getText()));
        clickText(root(balance), "明细");
        BalanceDetailActivity detail = follow(BalanceDetailActivity.class);
        RecyclerView rv = detail.findViewById(R.id.rv_balance_detail);
        idleFor(500);
        // Either no adapter has been set yet or it has no rows; both count as an empty history.
        assertTrue(rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0);   // a new wallet has no rows
    }

    @Test
    public void rechargeStartsWechatOrAlipay() {
        signUp();
        MainActivity main = mine();
        clickRow(findText(root(main), "余额"));
        follow(BalanceActivity.class).findViewById(R.id.layout_recharge).performClick();
        RechargeActivity recharge = follow(RechargeActivity.class);
        clickText(root(recharge), "立即充值");
        // Neither a preset nor a typed amount has been chosen.
        waitForToast("充值金额为空");
        // A typed amount that is no number (a lone decimal point) is refused the same way.
        findHint(root(recharge), "请输入充值金额").setText(".");
        // Counting toasts proves that a second "充值金额为空" was shown, not just the earlier one still
        // being the latest.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        clickText(root(recharge), "立即充值");
        assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount());
        assertEquals("充值金额为空", latestToast());
        // Cleared so the preset row's amount is used next.
        findHint(root(recharge), "请输入充值金额").setText("");

        row(recharge.findViewById(R.id.rv_recharge_money), 0).performClick();   // "20元"
        clickText(root(recharge), "立即充值");
        // WeChat is the default channel; sending its PayReq closes the recharge screen.
        waitUntil("the WeChat PayReq to close the screen", recharge::isFinishing);

        RechargeActivity typed = launch(RechargeActivity.class);
        findHint(root(typed), "请输入充值金额").setText("35");
        // Switching to Alipay with a typed 35; Alipay's unpaid answer leaves the screen open.
        clickRow(typed.findViewById(R.id.iv_pay_order_alipay));
        clickText(root(typed), "立即充值");
        idleFor(500);
        assertTrue(!typed.isFinishing());   // Alipay answered unpaid; the screen stays
    }

    @Test
    public void settingsSwitchAutoPayAndLink() {
        signUp();
        setPayPassword();
        MainActivity main = mine();
        main.findViewById(R.id.rl_mine_setting).performClick();
        SettingActivity settings = follow(SettingActivity.class);
        CheckBox autoPay = settings.findViewById(R.id.sb_ios);
        // Turning auto-pay on asks for the pay password; typing it stores autoPayment 1 in
        // preferences.
        autoPay.performClick();
        payPwdBox().setText(PAY_PWD);
        waitUntil("auto-pay on", () -> prefs().getInt("autoPayment") == 1);
        assertTrue(!org.robolectric.shadows.ShadowToast.showedToast(PAY_PWD));   // the typed password is not shown

        // Reopened, the switch shows "on" and one tap turns it off, with no pay-password dialog.
        settings.finish();
        main.findViewById(R.id.rl_mine_setting).performClick();
        SettingActivity again = follow(SettingActivity.class);
        // Dialogs shown so far are counted so that the check below only looks at dialogs opened by
        // the second tap.
        int dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        again.<CheckBox>findViewById(R.id.sb_ios).performClick();
        waitUntil("auto-pay off", () -> prefs().getInt("autoPayment") == 0);
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (android.app.Dialog d : shown.subList(dialogs, shown.size())) assertNull(d.findViewById(R.id.pie_pay_pwd_dialog));
        // Logging in again through ApiService returns the server's stored autoPayment, proving the
        // switch-off reached the server and not just preferences.
        com.galnelix.hisspark.login.request.LoginRQ login = new com.galnelix.hisspark.login.request.LoginRQ();
        login.setPhone(prefs().getValue("phoneNo"));
        login.setPassword(AESUtils.encrypt(PASSWORD));
        login.setType("1");
        assertEquals(0, api().login(login).toBlocking().first().getDataArray().getAutoPayment());

        // The switch's grandparent holds the settings rows; children 2, 3 and 5 open the pay
        // password, feedback and about screens.
        ViewGroup rows = (ViewGroup) settings.findViewById(R.id.sb_ios).getParent().getParent();
        rows.getChildAt(2).performClick();
        follow(PayPwdActivity.class);
        rows.getChildAt(3).performClick();
        follow(OpinionBackActivity.class);
        rows.getChildAt(5).performClick();
        follow(AboutUsActivity.class);
    }

    @Test
    public void faultFromAnOrderOrFromASpace() {
        signUp();
        String order = book(false);
        ParkingRecordDetailActivity detail = openNewestRecord("已预订");
        detail.findViewById(R.id.tv_toolbar_right).performClick();
        FaultActivity fault = follow(FaultActivity.class);
        assertEquals(order, fault.getIntent().getStringExtra("id"));
        // An empty description is refused with "内容不能为空" and the screen stays open.
        clickText(root(fault), "提交");
        waitForToast("内容不能为空");
        fault.<EditText>findViewById(R.id.id_editor_detail).setText("地锁无法升起");
        clickText(root(fault), "提交");
        waitForToast("报修已提交");
        // A sent report closes the screen after its "报修已提交" toast.
        assertTrue(fault.isFinishing());
        release(order, 0);

        QuitLoginRQ me = me();
        // The id of the first parking lock returned for the user is used as the space being
        // reported.
        String space = api().parkingLock(me).toBlocking().first().getDataArray().get(0).getParkingSpaceId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaultActivity.class);
        intent.putExtra("id", space);
        intent.putExtra("type", 2);   // as MyParkDetailActivity starts it
        FaultActivity spaceFault = launch(FaultActivity.class, intent);
        spaceFault.<EditText>findViewById(R.id.id_editor_detail).setText("车位被占");
        clickText(root(spaceFault), "提交");
        waitUntil("the space fault to be sent", spaceFault::isFinishing);
        assertEquals("报修已提交", latestToast());
    }

    // ---- screens ----

    private static MainActivity mine() {
        // type 9 opens the main screen on its "我的" tab
        MainActivity main = launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 9));
        // The tab's views are inflated asynchronously, so wait until the record row exists.
        waitUntil("the mine tab", () -> main.findViewById(R.id.rl_mine_record) != null);
        return main;
    }

    /**
     * Opens row 0 of the record list, which these tests use as the newest order, and waits until
     * it shows the given status.
     */
    private static ParkingRecordDetailActivity openNewestRecord(String status) {
        mine().findViewById(R.id.rl_mine_record).performClick();
        ParkingRecordActivity records = follow(ParkingRecordActivity.class);
        row(records.findViewById(R.id.rv_parking_record), 0).performClick();
        ParkingRecordDetailActivity detail = follow(ParkingRecordDetailActivity.class);
        waitForStatus(detail, status);
        return detail;
    }

    /** PayOrderActivity as the home screen's order tip starts it (type 2), once its amounts arrived. */
    private static PayOrderActivity payOrder(String order) {
        // Waits for a "¥ … 元" amount, so callers act only once the server's figures are on screen.
        PayOrderActivity pay = launchPay(order, 2);
        waitUntil("the amounts", () -> hasText(root(pay), "¥ \\d.* 元"));
        return pay;
    }

    private static PayOrderActivity launchPay(String order, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class);
        intent.putExtra("id", order);
        intent.putExtra("type", type);
        return launch(PayOrderActivity.class, intent);
    }

    private static void waitForStatus(ParkingRecordDetailActivity detail, String status) {
        // contentEquals compares the whole status text, so "已预订" does not match a longer label.
        waitUntil("status " + status, () -> status.contentEquals(
                ((TextView) detail.findViewById(R.id.tv_parking_record_detail_statue_content)).getText()));
    }

    /** The input of the PayPwdDialog shown last (a loading dialog may be shown after it). */
    private static EditText payPwdBox() {
        // Dialogs are searched newest first, because a loading dialog may come after the password
        // dialog; it fails when none has the password box.
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            EditText box = shown.get(i).findViewById(R.id.pie_pay_pwd_dialog);
            if (box != null) return box;
        }
        throw new AssertionError("no pay password dialog");
    }

    private static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** Clicks the nearest clickable view holding this one (rows whose label is a plain TextView). */
    private static void clickRow(View view) {
        assertNotNull(view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** The list's row once the data is there, laid out if the looper has not done it yet. */
    private static View row(RecyclerView rv, int i) {
        // Waits until the adapter holds more than i items, e.g. at least one for row 0.
        waitUntil("list rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i);
        // If the looper has not laid the list out yet, it is measured and laid out as 1080×1920 so
        // the child views exist.
        if (rv.getChildCount() <= i) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
        }
        return rv.getChildAt(i);
    }

    private static boolean hasText(View v, String regex) {
        // Depth-first: true as soon as any TextView's full text matches the pattern.
        if (v instanceof TextView && ((TextView) v).getText().toString().matches(regex)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (hasText(((ViewGroup) v).getChildAt(i), regex)) return true;
        return false;
    }

    // ---- set-up through the app's ApiService ----

    private static QuitLoginRQ me() {
        QuitLoginRQ rq = new QuitLoginRQ();
        // The user id that signIn left in preferences.
        rq.setUserId(prefs().getValue("id"));
        return rq;
    }

    /** A fresh signed-in user with one car. */
    private static void signUp() {
        signIn();
        BindCarRQ car = new BindCarRQ();
        car.setUserId(prefs().getValue("id"));
        // The plate ends in the user id, so each signed-up user gets a different plate.
        car.setNumber("苏J" + prefs().getValue("id"));
        car.setType("1");
        assertEquals("success", api().bindCar(car).toBlocking().first().getIsSuccess());
    }

    /** Books the first free public space; with fee, the order is aged past every free time. Returns its id. */
    private static String book(boolean fee) {
        String space = null;
        // Lots are tried in the order L1, L4, L3, L2. The null check keeps the first free space
        // (useStatus "0") even though the loops go on.
        for (String lot : new String[]{"L1", "L4", "L3", "L2"}) {
            ChargeRQ q = new ChargeRQ();
            q.setId(lot);
            for (ParkDetailRP.ParkingSpaceBean layer : api().getParkDetail(q).toBlocking().first().getDataArray().getParkingSpace())
                for (ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean sp : layer.getParkingSpaces())
                    if (space == null && "0".equals(sp.getUseStatus())) space = sp.getId();
        }
        ParkDetailBookRQ rq = new ParkDetailBookRQ();
        rq.setUserId(prefs().getValue("id"));
        rq.setParkingId(space);
        assertEquals("success", api().bookPark(rq).toBlocking().first().getIsSuccess());
        List<ParkingRecordRP> records = api().parkingRecord(me()).toBlocking().first().getDataArray();
        // The new order is taken as the last record in the API's list.
        String order = records.get(records.size() - 1).getId();
        // Ageing by 600 moves the order past its free time, so cancelling or paying it costs a
        // fee.
        if (fee) BackendServer.age(order, 600);
        return order;
    }

    /** Frees the space again: the order's age is taken back so it cancels without a fee. */
    private static void release(String order, int agedBy) {
        // The negative age undoes the ageing, so the cancel is free; status 5 confirms the
        // cancellation.
        BackendServer.age(order, -agedBy);
        com.galnelix.hisspark.login.request.CancleOrderRQ rq = new com.galnelix.hisspark.login.request.CancleOrderRQ();
        rq.setId(order);
        api().parkRecordcancle(rq).toBlocking().first();
        assertEquals(5, status(order));
    }

    private static int status(String order) {
        // Re-reads the user's records and takes the one with this id; get() fails if the id is
        // missing.
        return api().parkingRecord(me()).toBlocking().first().getDataArray().stream()
                .filter(r -> r.getId().equals(order)).findFirst().get().getOrderStatus();
    }

    /** As SetPayPwdActivity does: the server gets the encrypted password, which is also stored. */
    private static void setPayPassword() {
        // Mirrors SetPayPwdActivity: the same AES-encrypted value goes to the server and into
        // preferences, where the payment screens check for a password.
        SetPayPwdRQ rq = new SetPayPwdRQ();
        rq.setId(prefs().getValue("id"));
        rq.setPayPassword(AESUtils.encrypt(PAY_PWD));
        assertEquals("success", api().setPayPassword(rq).toBlocking().first().getIsSuccess());
        prefs().saveValue("payPassword", AESUtils.encrypt(PAY_PWD));
    }
}
