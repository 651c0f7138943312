/*
 * Drives the account screens through Robolectric and checks what each step leaves behind: toasts,
 * started activities, the "type" extra they carry and the saved preferences. Most tests start from
 * an account made by signIn, through signedIn, which also empties the queue of started activities
 * so later null checks see only the test's own clicks. Codes are sent for real by the app and read
 * back with BackendServer.lastCode once the "验证码已发送" toast shows. Input tests first assert the
 * local toast, read at once with latestToast, then send a well-formed but wrong value and wait for
 * the server's refusal with waitForToast.
 */
package com.galnelix.hisspark.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galnelix.hisspark.AppTest;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.login.ui.LoginActivity;
import com.galnelix.hisspark.login.ui.RegisterActivity;
import com.galnelix.hisspark.mine.ui.AccountNanagerActivity;
import com.galnelix.hisspark.mine.ui.ChangLoginPwdActivity;
import com.galnelix.hisspark.mine.ui.ChangePhoneActivity;
import com.galnelix.hisspark.mine.ui.ChangePhoneSuccessActivity;
import com.galnelix.hisspark.mine.ui.NewPhoneVerifyActivity;
import com.galnelix.hisspark.mine.ui.PayPwdActivity;
import com.galnelix.hisspark.mine.ui.SetPayPwdActivity;
import com.galnelix.hisspark.utils.AESUtils;
import com.galnelix.hisspark.utils.Preferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * Account jobs through the app's screens against the backend stand-in: register, log in (password and SMS code),
 * recover and change the password, log out, change the phone, set the pay password, and WeChat sign-in as far as
 * the SDK goes here.
 */
public class AccountJobsTest extends AppTest {

    /**
     * Fields are found by the hint the user sees rather than by id, so these strings must match
     * the layouts exactly.
     */
    private static void type(Activity a, String hint, String text) {
        findHint(root(a), hint).setText(text);
    }

    /** Clicks a "get code" button and waits for the server's answer, then returns the code it sent. */
    private static String getCode(View button, String phone) {
        // The code is asked for only after the toast, so lastCode is read once the app's send
        // request has had its answer.
        button.performClick();
        waitForToast("验证码已发送");
        return BackendServer.lastCode(phone);
    }

    /** signIn, then drops what the main screen started (its permission request). */
    private static String signedIn() {
        // The empty loop below pops queued started-activity intents until none is left, so later
        // getNextStartedActivity calls see only what this test's own clicks start.
        String phone = signIn();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return phone;
    }

    /** Gives a request that should not have been sent time to come back. */
    private static void pause() {
        // Real time passes first so a reply on another thread can arrive; idleFor then runs what
        // it posted, and only then can a test assert that no toast or activity came of it.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // pause declares no checked exception, so an interrupt fails the test rather than
            // cutting the wait short unnoticed.
            throw new AssertionError(e);
        }
        idleFor(100);
    }

    /**
     * Both paths end on RegisterActivity and only its "type" extra tells them apart: 1 for
     * password recovery, 2 for registration.
     */
    private static RegisterActivity openRegister(boolean findPassword) {
        LoginActivity login = launch(LoginActivity.class);
        if (findPassword) {
            // The recovery link is clicked only after switching the login screen to password mode.
            clickText(root(login), "密码登录");
            clickText(root(login), "忘记密码");
        } else {
            clickText(root(login), "注册新用户");
        }
        RegisterActivity register = follow(RegisterActivity.class);
        assertEquals(findPassword ? 1 : 2, register.getIntent().getIntExtra("type", -1));
        return register;
    }

    @Test
    public void registerFromTheLoginScreen() {
        RegisterActivity register = openRegister(false);
        String phone = newPhone();
        type(register, "请输入手机号", phone);
        String code = getCode(findText(root(register), "获取验证码"), phone);
        type(register, "请输入验证码", code);
        type(register, "请输入6-20位数字和字母密码", "pass99");
        clickText(root(register), "注册");

        MainActivity main = follow(MainActivity.class);
        // Type 3 marks arrival from registration; an SMS-code login arrives with 2, checked below.
        assertEquals(3, main.getIntent().getIntExtra("type", -1));
        assertTrue(prefs().getBoolean("isLogin", false));
        assertEquals(phone, prefs().getValue("phoneNo"));
        // Logging in with the new phone and password shows the server kept the account, not only
        // the local preferences.
        logIn(phone, "pass99");
        follow(MainActivity.class);
    }

    @Test
    public void registerChecksItsInput() {
        RegisterActivity register = openRegister(false);
        View root = root(register);
        // "1390000" has 7 digits, and the code button and the register button refuse it with
        // differently worded toasts.
        type(register, "请输入手机号", "1390000");
        clickText(root, "获取验证码");
        assertEquals("请输入正确的手机号", latestToast());
        clickText(root, "注册");
        assertEquals("请输入正确手机号", latestToast());

        // Checks run phone, then code, then password: with a valid phone, the 5-character "12345"
        // is refused before the password is looked at, and "123456" lets "ab12" (4 characters) and
        // then "abcdef" (no digit) reach the password checks.
        String phone = newPhone();
        type(register, "请输入手机号", phone);
        type(register, "请输入验证码", "12345");
        clickText(root, "注册");
        assertEquals("请输入正确验证码", latestToast());
        type(register, "请输入验证码", "123456");
        type(register, "请输入6-20位数字和字母密码", "ab12");
        clickText(root, "注册");
        assertEquals("密码为6-20位数字和密码", latestToast());
        type(register, "请输入6-20位数字和字母密码", "abcdef");
        clickText(root, "注册");
        assertEquals("密码要包含数字和密码", latestToast());

        // A well-formed but wrong code is the server's to refuse.
        getCode(findText(root, "获取验证码"), phone);
        // The code field still holds "123456" from above, which passes the format check, so this
        // request reaches the server and its refusal is what shows.
        type(register, "请输入6-20位数字和字母密码", "abc123");
        clickText(root, "注册");
        waitForToast("验证码错误");
        // A refused registration opens no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void logInByPasswordAndBySmsCode() {
        String phone = signedIn();
        assertTrue(prefs().getBoolean("isLogin", false));
        assertEquals(phone, prefs().getValue("phoneNo"));
        assertFalse(prefs().getValue("id").isEmpty());

        LoginActivity login = launch(LoginActivity.class);
        type(login, "请输入手机号", phone);
        // The screen starts in code mode, where et_login_pwd takes the SMS code; "登录" then makes a
        // code login, which reaches MainActivity with type 2.
        String code = getCode(login.findViewById(R.id.tv_login_security_code), phone);
        login.<TextView>findViewById(R.id.et_login_pwd).setText(code);
        clickText(root(login), "登录");
        assertEquals(2, follow(MainActivity.class).getIntent().getIntExtra("type", -1));
        assertEquals("登录成功", latestToast());
    }

    @Test
    public void logInChecksItsInputAndShowsTheServersRefusal() {
        String phone = signedIn();
        LoginActivity login = launch(LoginActivity.class);
        View root = root(login);
        TextView pwd = login.findViewById(R.id.et_login_pwd);
        // A 6-digit number is refused before any request.
        type(login, "请输入手机号", "139000");
        clickText(root, "登录");
        assertEquals("请输入正确手机号", latestToast());
        // Code mode: the code is 6+ characters and not letters with digits.
        type(login, "请输入手机号", phone);
        // In code mode "12345" is too short and "abc123" is refused too, although it has six
        // characters, because it mixes letters and digits.
        pwd.setText("12345");
        clickText(root, "登录");
        assertEquals("请输入正确验证码", latestToast());
        pwd.setText("abc123");
        clickText(root, "登录");
        assertEquals("请输入正确验证码", latestToast());
        // Password mode.
        clickText(root, "密码登录");
        // In password mode "abc12" fails on length (5 < 6) and "abcdefg" for lacking a digit;
        // "wrong123" is well-formed, so only the server refuses it.
        pwd.setText("abc12");
        clickText(root, "登录");
        assertEquals("密码为6-20位数字和密码", latestToast());
        pwd.setText("abcdefg");
        clickText(root, "登录");
        assertEquals("密码要包含数字和密码", latestToast());
        pwd.setText("wrong123");
        clickText(root, "登录");
        waitForToast("密码错误");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A refused try leaves the typed password as it was: mending only the phone logs in.
        pwd.setText(PASSWORD);
        // An unregistered number gives "用户不存在"; putting the account's phone back then logs in with
        // the password already in the field.
        type(login, "请输入手机号", newPhone());
        clickText(root, "登录");
        waitForToast("用户不存在");
        type(login, "请输入手机号", phone);
        clickText(root, "登录");
        follow(MainActivity.class);
    }

    @Test
    public void recoverThePassword() {
        String phone = signedIn();
        RegisterActivity find = openRegister(true);
        assertEquals("找回密码", find.<TextView>findViewById(R.id.toolbar_title).getText().toString());
        type(find, "请输入手机号", phone);
        String code = getCode(findText(root(find), "获取验证码"), phone);
        type(find, "请输入验证码", code);
        type(find, "请输入6-20位数字和字母密码", "newpw8");
        clickText(root(find), "确定");
        // Recovery finishes its screen instead of opening another, so the test waits for
        // finishing.
        waitUntil("the screen to close", find::isFinishing);

        // After the reset PASSWORD is refused and only "newpw8" is accepted.
        logIn(phone, PASSWORD);
        waitForToast("密码错误");
        logIn(phone, "newpw8");
        follow(MainActivity.class);
    }

    @Test
    public void logOut() {
        signedIn();
        AccountNanagerActivity account = launch(AccountNanagerActivity.class);
        clickText(root(account), "退出登录");
        follow(LoginActivity.class);
        assertEquals("已退出登录", latestToast());
        assertFalse(prefs().getBoolean("isLogin", false));
        // Logging out leaves "id" and "phoneNo" as empty strings, which the asserts distinguish
        // from null.
        assertEquals("", prefs().getValue("id"));
        assertEquals("", prefs().getValue("phoneNo"));
    }

    @Test
    public void changeTheLoginPassword() {
        String phone = signedIn();
        ChangLoginPwdActivity change = launch(ChangLoginPwdActivity.class);
        View root = root(change);
        // The tip shows the signed-in number, which is why getCode below reads the code sent to
        // that phone.
        assertEquals("验证码已发送至:" + phone,
                change.<TextView>findViewById(R.id.tv_change_phone_pwd_tip).getText().toString());
        type(change, "请输入6-20位数字和字母新密码", "chg123");
        String code = getCode(findText(root, "获取验证码"), phone);
        type(change, "请输入验证码", code);
        clickText(root, "确定");

        ChangePhoneSuccessActivity done = follow(ChangePhoneSuccessActivity.class);
        // The success screen shows after the first reply; pausing lets any second submit come back
        // before its toast is checked as absent.
        pause();
        // One request only: a second would find the code spent.
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("验证码已失效，请重新获取"));
        assertEquals("密码更换成功,请重新登录",
                done.<TextView>findViewById(R.id.tv_change_phone_success).getText().toString());
        clickText(root(done), "重新登录");
        follow(LoginActivity.class);
        // Changing the password signs the user out, so logging in with "chg123" goes through the
        // server.
        assertFalse(prefs().getBoolean("isLogin", false));
        logIn(phone, "chg123");
        follow(MainActivity.class);
    }

    @Test
    public void changeLoginPasswordChecksItsInput() {
        signedIn();
        ChangLoginPwdActivity change = launch(ChangLoginPwdActivity.class);
        View root = root(change);
        // "ab1" fails on length and "abcdefg" for lacking a digit; with a valid "abc1234", "123"
        // fails the code format and "000000" passes it, so the server answers.
        type(change, "请输入6-20位数字和字母新密码", "ab1");
        clickText(root, "确定");
        assertEquals("密码为6-20位数字和密码", latestToast());
        type(change, "请输入6-20位数字和字母新密码", "abcdefg");
        clickText(root, "确定");
        assertEquals("密码要包含数字和密码", latestToast());
        type(change, "请输入6-20位数字和字母新密码", "abc1234");
        type(change, "请输入验证码", "123");
        clickText(root, "确定");
        assertEquals("请输入正确验证码", latestToast());
        type(change, "请输入验证码", "000000");
        clickText(root, "确定");
        waitForToast("验证码已失效，请重新获取");
    }

    @Test
    public void changeThePhone() {
        signedIn();
        ChangePhoneActivity phoneScreen = launch(ChangePhoneActivity.class);
        // The toolbar title shows the same text: click the button below it.
        ((android.view.ViewGroup) phoneScreen.findViewById(R.id.tv_change_phone).getParent()).getChildAt(2).performClick();
        NewPhoneVerifyActivity verify = follow(NewPhoneVerifyActivity.class);
        String phone = newPhone();
        type(verify, "请输入新手机号", phone);
        String code = getCode(verify.findViewById(R.id.tv_login_security_code), phone);
        type(verify, "请输入验证码", code);
        clickText(root(verify), "确定");

        ChangePhoneSuccessActivity done = follow(ChangePhoneSuccessActivity.class);
        // Type 2 marks a phone change on the shared success screen, with its own message.
        assertEquals(2, done.getIntent().getIntExtra("type", -1));
        assertEquals("手机号更换成功,请重新登录",
                done.<TextView>findViewById(R.id.tv_change_phone_success).getText().toString());
        // The account moves to the new number but keeps its password, so PASSWORD logs in with it.
        logIn(phone, PASSWORD);
        follow(MainActivity.class);
    }

    @Test
    public void newPhoneChecksSendNothing() {
        signedIn();
        NewPhoneVerifyActivity verify = launch(NewPhoneVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewPhoneVerifyActivity.class).putExtra("type", 1));
        type(verify, "请输入新手机号", "1390");
        clickText(root(verify), "确定");
        assertEquals("请输入正确的手机号", latestToast());
        type(verify, "请输入新手机号", newPhone());
        // " 1234 " is six characters counting the spaces, yet still refused as a code.
        type(verify, "请输入验证码", " 1234 ");
        clickText(root(verify), "确定");
        assertEquals("请输入正确的验证码", latestToast());
        pause();
        // After the pause the toast is unchanged and no screen opened, so neither refused input
        // reached the server.
        assertEquals("请输入正确的验证码", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void setThePayPassword() {
        String phone = signedIn();
        PayPwdActivity pay = launch(PayPwdActivity.class);
        String code = getCode(pay.findViewById(R.id.tv_login_security_code), phone);
        // The code goes into et_login_pwd; "下一步" checks it with the server before
        // SetPayPwdActivity opens.
        pay.<TextView>findViewById(R.id.et_login_pwd).setText(code);
        clickText(root(pay), "下一步");

        SetPayPwdActivity set = follow(SetPayPwdActivity.class);
        set.<TextView>findViewById(R.id.pie_first).setText("135790");
        set.<TextView>findViewById(R.id.pie_two).setText("135790");
        clickText(root(set), "确定");
        follow(MainActivity.class);
        // The stored value is compared with a fresh encryption of the same digits, which matches
        // only because AESUtils.encrypt gives the same output for the same input.
        assertEquals(AESUtils.encrypt("135790"), prefs().getValue("payPassword"));
    }

    @Test
    public void payPasswordChecks() {
        signedIn();
        PayPwdActivity pay = launch(PayPwdActivity.class);
        // "12345" is refused locally; "000000" is well-formed, so only the server's reply refuses
        // it and no screen opens.
        pay.<TextView>findViewById(R.id.et_login_pwd).setText("12345");
        clickText(root(pay), "下一步");
        assertEquals("请输入正确的验证码", latestToast());
        pay.<TextView>findViewById(R.id.et_login_pwd).setText("000000");
        clickText(root(pay), "下一步");
        waitForToast("验证码已失效，请重新获取");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        SetPayPwdActivity set = launch(SetPayPwdActivity.class);
        // Empty boxes give "请输入正确的密码"; filled boxes that differ in the last digit give "输入的密码不一致".
        clickText(root(set), "确定");
        assertEquals("请输入正确的密码", latestToast());
        set.<TextView>findViewById(R.id.pie_first).setText("135790");
        set.<TextView>findViewById(R.id.pie_two).setText("135791");
        clickText(root(set), "确定");
        assertEquals("输入的密码不一致", latestToast());
    }

    /** WeChat is not installed here: the SDK refuses the sign-in request and the login screen stays as it was. */
    @Test
    public void weChatLoginStopsAtTheSdk() {
        LoginActivity login = launch(LoginActivity.class);
        // This is the test's precondition: were WeChat reported as installed, the click could hand
        // off and the checks below would not hold.
        assertFalse(com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(login, "YOUR_WECHAT_APP_ID").isWXAppInstalled());
        clickText(root(login), "微信登录");
        // A second of idling lets any late result of the click show before the screen is checked
        // as unchanged.
        idleFor(1000);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(prefs().getBoolean("isLogin", false));
    }
}
