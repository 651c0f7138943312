/*
 * Backs a data-bound login screen, handling SMS-code requests, password or code login, and a
 * hand-built OAuth2 token exchange. Bound input arrives in the phone and password fields, and the
 * type field picks which login commonLoginNet sends. A successful code request starts a 60-tick
 * countdown that rewrites the bound label and enable flag through setChangeText. A successful
 * login copies the returned profile into Preferences and replaces this screen with MainActivity.
 * WXGetAccessToken runs blocking HTTP calls on the calling thread: it fetches an access_token and
 * openid, then hands a user-info URL to WXGetUserInfo, which stores the returned openid.
 */
package com.galnelix.hisspark.login.model;

import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.login.request.GetSecurityCode;
import com.galnelix.hisspark.login.request.LoginRQ;
import com.galnelix.hisspark.login.response.LoginRP;
import com.galnelix.hisspark.login.ui.LoginActivity;
import com.galnelix.hisspark.login.view.LoginView;
import com.galnelix.hisspark.utils.AESUtils;
import com.galnelix.hisspark.utils.KLog;

import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginModel extends BaseActivityViewModel {
    /**
     * Label of the get-code button, bound through BR.changeText; it keeps its initial text until
     * the first countdown tick replaces it.
     */
    @Bindable
    private String changeText = "获取验证码";

    /**
     * Enable flag for the get-code button, bound through BR.usable; it is false while the
     * countdown shows a positive number of seconds.
     */
    @Bindable
    private boolean usable = true;

    /**
     * Login mode: 1 makes loginClick send a code login ("2"), and any other value, including the
     * default 0, sends a password login ("1").
     */
    private int type;

    /**
     * Filled through setPhone; checked only for emptiness and a minimum length of 11, so longer
     * input passes.
     */
    private String phone;
    /**
     * Holds either the account password or the SMS code, depending on type; both are validated in
     * commonLoginNet.
     */
    private String password;

    /**
     * Receives navigation, loading and login-mode callbacks; the request methods call showLoading
     * before a request and showSuccess once it finishes or fails.
     */
    private LoginView loginView;

    private String openid = "";
    private String nickname = "";
    private String headimgurl = "";

    public LoginModel(LoginView loginView) {
        this.loginView = loginView;
    }

    public String getChangeText() {
        return changeText;
    }

    /**
     * Takes seconds left rather than text: 42 gives "42s后获取" and disables the button, while 0 or
     * less gives "重新获取" and enables it again. The label change is announced here, and setUsable
     * announces the flag change itself.
     */
    public void setChangeText(long changeText) {
        if (changeText > 0) {
            this.changeText = changeText + "s后获取";
            setUsable(false);
        } else {
            this.changeText = "重新获取";
            setUsable(true);
        }
        notifyPropertyChanged(BR.changeText);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isUsable() {
        return usable;
    }

    /**
     * Notifies BR.usable on every call, even when the value does not change.
     */
    public void setUsable(boolean usable) {
        this.usable = usable;
        notifyPropertyChanged(BR.usable);
    }

    public void wxLoginClick(View view) {
        KLog.e("xyz", "=====================wxLoginClick===========================");
        loginView.wxLogin();
    }

    public void findPassword(View view) {
        loginView.intoFindPassword();
    }

    /**
     * 验证码获取
     *
     * @param view
     */
    public void getAuthCodeClick(View view) {
        // TextUtils.isEmpty also covers null, so the length check after it never runs on a null
        // phone.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ((LoginActivity) getRxAppCompatActivity()).MyToastShort("请输入正确的手机号");
        } else {
            GetSecurityCode getSecurityCode = new GetSecurityCode();
            getSecurityCode.setPhoneNo(phone);
            loginView.showLoading();
            // subscribeOn runs the request on the io scheduler wherever it appears in the chain,
            // observeOn delivers results on the main thread, and bindUntilEvent stops delivery
            // once the activity is destroyed.
            HissParkApplication
                    .getApiService()
                    .sendAuthCode(getSecurityCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            KLog.d("xyz",e.getMessage());
                            // Ends the loading state on network or parsing errors too; the user
                            // sees no toast in this case.
                            loginView.showSuccess();
                        }

                        @Override
                        public void onNext(HttpResponseEntity s) {
                            KLog.d("xyz",s.toString());
                            // The countdown starts only when isSuccess equals "success", but the
                            // server's errorMsg is shown as the toast in both branches.
                            if(s.getIsSuccess().equals("success")){
                                // Each successful request starts a fresh countdown; an earlier one
                                // that is still running keeps its own subscription.
                                initCountDown();
                                ((LoginActivity) getRxAppCompatActivity()).MyToastShort(s.getErrorMsg());
                            }else {
                                ((LoginActivity) getRxAppCompatActivity()).MyToastShort(s.getErrorMsg());

                            }
                            loginView.showSuccess();
                        }
                    });
        }
    }

    private void initCountDown() {
        // interval emits 0, 1, 2, … one second apart on a new thread, and take(60) stops after the
        // value 59, so the label shows 59 down to 0 over roughly a minute.
        Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Maps tick n to 59 − n: tick 0 shows 59 s, and the last tick, 59, passes
                        // 0, which re-enables the button.
                        setChangeText(59 - aLong);
                    }
                });
    }


    /**
     * 登陆
     *
     * @param view
     */
    public void loginClick(View view) {
        // The int field and the string sent to the server use opposite numbers: type 1 sends "2"
        // (code login) and every other value sends "1" (password login).
        if (type == 1)
            commonLoginNet("2");
        else
            commonLoginNet("1");
    }

    private void commonLoginNet(String type) {
        // The checks run in order and only the first failing one shows a toast. A password login
        // needs at least 6 characters for which isLetterDigit returns true. A code login needs at
        // least 6 characters for which isLetterDigit returns false. Example: type "2" with "12345"
        // stops at the length check with "请输入正确验证码".
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ((LoginActivity) getRxAppCompatActivity()).MyToastShort("请输入正确手机号");
        } else if (type.equals("1") && (TextUtils.isEmpty(password) || password.length() < 6)) {
            ((LoginActivity) getRxAppCompatActivity()).MyToastShort("密码为6-20位数字和密码");
        } else if (type.equals("1") && password.length() < 6) {
            ((LoginActivity) getRxAppCompatActivity()).MyToastShort("密码为6-20位数字和密码");
        } else if (type.equals("2") && TextUtils.isEmpty(password)) {
            ((LoginActivity) getRxAppCompatActivity()).MyToastShort("请输入正确验证码");
        } else if (type.equals("2") && password.length() < 6) {
            ((LoginActivity) getRxAppCompatActivity()).MyToastShort("请输入正确验证码");
        } else if (type.equals("2") && MyUtils.getInstance().isLetterDigit(password)) {
            ((LoginActivity) getRxAppCompatActivity()).MyToastShort("请输入正确验证码");
        } else if (type.equals("1") && !MyUtils.getInstance().isLetterDigit(password)) {
            ((LoginActivity) getRxAppCompatActivity()).MyToastShort("密码要包含数字和密码");
        } else {
            // Only the password login runs the value through AESUtils.encrypt (into a local; the
            // field keeps what was typed). A verification code is sent exactly as typed.
            String pwd = password;
            // A password login only reaches this point after isLetterDigit has returned true, so
            // every password login is encrypted here.
            if (type.equals("1") && MyUtils.getInstance().isLetterDigit(password))
                pwd = AESUtils.encrypt(password);
            // Reads the stored "clientid" and sends it as the request token alongside the
            // credentials.
            String token = Preferences.getPreferences(getRxAppCompatActivity()).getValue("clientid");
            LoginRQ loginRQ = new LoginRQ();
            loginRQ.setAppType("Android");
            loginRQ.setAppVersion(MyUtils.getInstance().getVersionNum(getRxAppCompatActivity()));
            loginRQ.setLanguage("ch");
            loginRQ.setPassword(pwd);
            loginRQ.setPhone(phone);
            loginRQ.setToken(token);
            // Carries the same "1"/"2" string that chose the validation branches above.
            loginRQ.setType(type);
            loginView.showLoading();
            // Uses the same threading and lifecycle binding as the code request; the login request
            // runs on io and its result is handled on the main thread.
            HissParkApplication
                    .getApiService()
                    .login(loginRQ)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().<HttpResponseEntity<LoginRP>>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity<LoginRP>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            KLog.d("xyz",e.getMessage());
                            loginView.showSuccess();

                        }

                        @Override
                        public void onNext(HttpResponseEntity<LoginRP> s) {
                            KLog.d("xyz",s.toString());
                            // Success is judged only by the isSuccess string; any other value just
                            // shows the server's errorMsg.
                            if(s.getIsSuccess().equals("success")){
                                //登陆成功
                                RxBus.get().post(6, "hissiocn");
                                ((LoginActivity) getRxAppCompatActivity()).MyToastShort(s.getErrorMsg());
                                //用户信息自动保存
                                LoginRP rp = s.getDataArray();
                                // Stores the returned profile in Preferences under fixed keys that
                                // other screens presumably read, so renaming a key here breaks
                                // those readers.
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("id", rp.getId());
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("nickName", rp.getNickName());
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("phoneNo", rp.getPhoneNo());
                                // balance, updateTime and createTime are stored as their
                                // String.valueOf text rather than as numbers.
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("balance", String.valueOf(rp.getBalance()));
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("updateTime", String.valueOf(rp.getUpdateTime()));
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("createTime", String.valueOf(rp.getCreateTime()));
                                // Sets the login flag alongside the profile values, before
                                // navigation.
                                Preferences.getPreferences(getRxAppCompatActivity()).saveBoolean("isLogin", true);
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("icon",rp.getAvatar());
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("payPassword",rp.getPayPassword());
                                // These three counters are saved with saveInt, so they must be
                                // read back as ints.
                                Preferences.getPreferences(getRxAppCompatActivity()).saveInt("licensetPlatesNum",rp.getLicensetPlatesNum());
                                Preferences.getPreferences(getRxAppCompatActivity()).saveInt("autoPayment",rp.getAutoPayment());
                                Preferences.getPreferences(getRxAppCompatActivity()).saveInt("coin",rp.getCoin());
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("sex",rp.getSex());
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("birthday",rp.getBirthday());
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("education",rp.getEducation());
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("country",rp.getCountry());
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("city",rp.getCity());
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("street",rp.getStreet());
                                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("marriage",rp.getMaritalStatus());
                                // Opens MainActivity with extra "type" = 2 and then finishes the
                                // login activity, so pressing back does not return here.
                                Intent intent = new Intent(getRxAppCompatActivity(), MainActivity.class);
                                intent.putExtra("type", 2);
                                ((LoginActivity) getRxAppCompatActivity()).startActivity(intent);
                                ((LoginActivity) getRxAppCompatActivity()).selfFinish();
                            }else {
                                ((LoginActivity) getRxAppCompatActivity()).MyToastShort(s.getErrorMsg());
                            }
                            // Runs on success and failure alike, pairing with the showLoading call
                            // before the request.
                            loginView.showSuccess();
                        }
                    });
        }
    }


    /**
     * Templates whose upper-case tokens (APPID, SECRET, CODE, ACCESS_TOKEN, OPENID) are swapped
     * for URL-encoded values by the builders below; the lower-case parameter names stay as they
     * are.
     */
    public static String GetCodeRequest = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";
    public static String GetUserInfo = "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";

    /**
     * String.replace swaps every literal occurrence of a token. Example: code "a b" yields
     * "...&code=a+b&grant_type=authorization_code", and the lower-case "code=" is untouched
     * because matching is case-sensitive.
     */
    public static String getCodeRequest(String code) {
        String result = GetCodeRequest;
        result = result.replace("APPID", urlEnodeUTF8("YOUR_WECHAT_APP_ID"));
        result = result.replace("SECRET", urlEnodeUTF8(""));
        result = result.replace("CODE", urlEnodeUTF8(code));
        return result;
    }
    /**
     * The access token is inserted before the openid; both are encoded first, so characters like
     * "&" cannot split the query.
     */
    public static String getUserInfo(String access_token,String openid) {
        String result = GetUserInfo;
        result = result.replace("ACCESS_TOKEN", urlEnodeUTF8(access_token));
        result = result.replace("OPENID", urlEnodeUTF8(openid));
        return result;
    }


    /**
     * Encodes with UTF-8 form rules, so "a b&c" becomes "a+b%26c". On any exception, including the
     * NullPointerException a null argument causes, the input is returned unchanged.
     */
    public static String urlEnodeUTF8(String str){
        String result = str;
        try {
            result = URLEncoder.encode(str,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Both requests run synchronously on the calling thread, and the user-info step runs even when
     * this first step fails.
     */
    public void WXGetAccessToken(String code) {
        KLog.e("xyz","==========WXGetAccessToken(String code)===========");
        HttpClient get_access_token_httpClient = getNewHttpClient();
        String result = null;            //result为返回的json格式数据
        // Start as empty strings, so a non-200 response or a caught exception still produces a
        // user-info URL with empty token and openid.
        String access_token = "";
        String openid = "";

        try {
            // Sends the code as a POST to the token URL; the query string carries the parameters.
            HttpPost postMethod = new HttpPost(getCodeRequest(code));
            //添加参数
            CredentialsProvider credsProvider = new BasicCredentialsProvider();
            UsernamePasswordCredentials creds = new UsernamePasswordCredentials("xxx", "xxx");
            // The provider answers an authentication challenge from any host and port with these
            // credentials.
            credsProvider.setCredentials(new AuthScope(AuthScope.ANY_HOST, AuthScope.ANY_PORT), creds);
            ((DefaultHttpClient)get_access_token_httpClient).setCredentialsProvider(credsProvider);
            postMethod.addHeader("Content-type","application/x-www-form-urlencoded");

            JSONObject json_param = new JSONObject();
            json_param.put("username", "xxx");
            json_param.put("password", "xxx");
            // The body is the JSON text of the two fields, sent with the form content-type header
            // set above.
            StringEntity se = new StringEntity(json_param.toString());

            postMethod.setEntity(se);
            HttpResponse response = get_access_token_httpClient.execute(postMethod);

            // Only HTTP 200 is parsed; any other status leaves access_token and openid empty
            // without logging.
            if (response.getStatusLine().getStatusCode() == 200) {
                InputStream is = response.getEntity().getContent();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuffer sb = new StringBuffer();
                String str = "";
                // readLine drops line breaks, so the JSON is concatenated into one line before
                // parsing.
                while ((str = br.readLine()) != null) {
                    sb.append(str);
                }
                is.close();
                result = sb.toString();
                JSONObject json = new JSONObject(result);
                // The casts assume both fields are JSON strings; a missing field throws
                // JSONException, which the catch below logs.
                access_token = (String) json.get("access_token");
                openid = (String) json.get("openid");
                KLog.e("xyz","==========WXGetAccessToken(String code)===========openid:"+openid);
            }
        } catch (UnsupportedEncodingException e) {
            // Each caught exception is logged and swallowed, so control always reaches the
            // user-info request below.
            KLog.e("xyz", "==========WXGetAccessToken(String code)===========" + e.getMessage());
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            KLog.e("xyz", "==========WXGetAccessToken(String code)===========" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            KLog.e("xyz", "==========WXGetAccessToken(String code)===========" + e.getMessage());
            e.printStackTrace();
        } catch (JSONException e) {
            KLog.e("xyz", "==========WXGetAccessToken(String code)===========" + e.getMessage());
            e.printStackTrace();
        }
        // Built from whatever values the first step left, possibly empty.
        String get_user_info_url = getUserInfo(access_token,openid);

        WXGetUserInfo(get_user_info_url);
    }

    /**
     * Fetches the user-info URL with a plain GET on a new client; failures are logged and nothing
     * is stored.
     */
    private void WXGetUserInfo(String get_user_info_url) {
        KLog.d("xyz","==========WXGetUserInfo===========");
        HttpClient get_access_token_httpClient = (DefaultHttpClient) getNewHttpClient();
        try{
            HttpGet getMethod = new HttpGet(get_user_info_url);
            HttpResponse response = get_access_token_httpClient.execute(getMethod);
            // A non-200 status skips both the save and the postWxInfo call without any log.
            if (response.getStatusLine().getStatusCode() == 200) {
                InputStream is = response.getEntity().getContent();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuffer sb = new StringBuffer();
                String str = "";
                while ((str = br.readLine()) != null) {
                    sb.append(str);
                }
                is.close();
                String result = sb.toString();
                JSONObject json = new JSONObject(result);
                String openid = (String) json.get("openid");
                // Stores the openid under the "accessToken" key, then passes the same value to
                // postWxInfo.
                Preferences.getPreferences(getRxAppCompatActivity()).saveValue("accessToken",openid);
                postWxInfo(openid);
            }
        } catch (UnsupportedEncodingException e) {
            KLog.e("xyz", "==========WXGetUserInfo===========" + e.getMessage());
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            KLog.e("xyz", "==========WXGetUserInfo===========" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            KLog.e("xyz", "==========WXGetUserInfo===========" + e.getMessage());
            e.printStackTrace();
        } catch (JSONException e) {
            KLog.e("xyz", "==========WXGetUserInfo===========" + e.getMessage());
            e.printStackTrace();
        }
    }

    private void postWxInfo(String openid) {
    }

    /**
     * Each call builds a separate client: HTTP/1.1, UTF-8 content charset, a pooled thread-safe
     * connection manager, plain sockets on port 80 and the default SSL factory on port 443.
     */
    private HttpClient getNewHttpClient() {
        try {
            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");
            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));
            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);
            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            // If building that setup throws, a DefaultHttpClient with default parameters and
            // registry is returned instead, so callers always get a client.
            return new DefaultHttpClient();
        }
    }

    private void quickLogin() {
    }

    /**
     * Both mode buttons only forward to the view; the type field changes only through setType.
     */
    public void commonLogin(View v) {
        loginView.commonLogin();
    }

    public void fasterLogin(View v) {
        loginView.fasterLogin();
    }

    public void intoRegister(View view) {
        loginView.intoRegister();
    }

    public int getType() {
        return type;
    }

    /**
     * Does not notify bindings; it only decides which login loginClick sends next.
     */
    public void setType(int type) {
        this.type = type;
    }
}
