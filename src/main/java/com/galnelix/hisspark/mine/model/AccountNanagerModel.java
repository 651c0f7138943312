/*
 * View model for an account screen: click handlers pass each tap straight to AccountNanagerView,
 * and the request methods call the backend through RxJava and Retrofit, then update shared
 * preferences and the view. setUserId() must run before modifyNickName, exitLogin or an avatar
 * upload, because they read the userId field and otherwise send null. postPhoto feeds its result
 * into getPhotoUrl, so an avatar change takes two requests in sequence. Each request runs on the
 * IO scheduler, delivers on the main thread, is dropped when the activity is destroyed, and ends
 * with showSuccess() on both the error and reply paths.
 */
package com.galnelix.hisspark.mine.model;

import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.http.ApiService;
import com.galnelix.hisspark.login.ui.LoginActivity;
import com.galnelix.hisspark.mine.request.ChangeIconRQ;
import com.galnelix.hisspark.mine.request.ChangeNickNameRQ;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.request.VipLevelRP;
import com.galnelix.hisspark.mine.ui.AccountNanagerActivity;
import com.galnelix.hisspark.mine.view.AccountNanagerView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountNanagerModel extends BaseActivityViewModel {

    /**
     * Receives every UI callback; the model never touches widgets directly.
     */
    private AccountNanagerView anView;
    /**
     * Null until setUserId() runs; read by getPhotoUrl, modifyNickName and exitLogin, but not by
     * getConsumData, which reads the preference itself.
     */
    private String userId;

    public AccountNanagerModel(AccountNanagerView accountNanagerView) {
        this.anView = accountNanagerView;
    }

    /**
     * 更换头像
     */
    public void changeIconClick(View view) {
        // Each click handler only forwards to the matching view callback; the View argument is not
        // read, so the view decides what the tap does.
        anView.changeIcon();
    }

    /**
     * 修改密码
     */
    public void changePwdClick(View view) {
        anView.changePwd();
    }

    /**
     * 修改手机
     */
    public void changePhoneClick(View view) {
        anView.changePhone();
    }

    /**
     * 退出
     */
    public void exitClick(View view) {
        anView.exit();
    }

    /**
     * 基本资料
     */
    public void baseInfoClick(View view) {
        anView.baseInfo();
    }

    /**
     * 最新会员等级
     */
    public void vipClick(View view){
        anView.vip();
    }

    /**
     * 修改昵称
     */
    public void changeNickNameClick(View view){
        anView.changeNickName();
    }

    /**
     * Current consumption value, set only by a successful getConsumData reply. Because that call
     * is asynchronous, getConsum() called straight after getConsumData() still returns the
     * previous value, or null on first use.
     */
    private String consum;

    /**
     * 上传图片
     */
    public void postPhoto(String imgUrlPath) {

        // The stored client id is sent with the image path in the upload request.
        String clientid = Preferences.getPreferences(getRxAppCompatActivity()).getValue("clientid");
        // Loading starts here and ends only in the callbacks below, or in getPhotoUrl when the
        // upload succeeds.
        anView.showLoading();
        // A dedicated client is built for each upload, with connect, read and write timeouts of 30
        // * 1000 ms, which is 30 seconds each.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .build();
        // The upload goes to a different host than HissParkApplication.getApiService(), so a
        // separate Retrofit instance is created. The base URL comes from the system property
        // hisspark.upload.url, with the literal used when that property is unset.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .baseUrl(System.getProperty("hisspark.upload.url", "https://203.0.113.10:8114/air-api/"))
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // observeOn(mainThread) lets the callbacks update the view, and subscribeOn(io) keeps the
        // network call off the UI thread. bindUntilEvent(DESTROY) unsubscribes when the activity
        // is destroyed, so no callback reaches a dead screen.
        apiService.uploadPhoto(
                imgUrlPath, clientid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parsing error the stack trace and message are logged and
                        // loading is ended. No toast is shown here.
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        anView.showSuccess();

                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", "postPhoto():" + httpResponseEntity.toString());
                        // Success is decided by comparing the status string with the exact literal
                        // "success"; any other value takes the else branch.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            // String.valueOf turns the returned data into the avatar URL, so a
                            // null data field would be passed on as the text "null".
                            String data = String.valueOf(httpResponseEntity.getDataArray());

                            // Loading is not ended on this path; getPhotoUrl calls showSuccess
                            // when the second request finishes.
                            getPhotoUrl(data);
                        } else {
                            anView.showSuccess();
                        }

                    }
                });
    }

    /**
     * Second step of an avatar change. It saves the uploaded image's URL as the user's avatar,
     * then on success broadcasts the change, stores it locally and updates the view.
     */
    private void getPhotoUrl(String url) {

        ChangeIconRQ changeIconRQ = new ChangeIconRQ();
        changeIconRQ.setAvatar(url);
        // Uses the userId field, so setUserId() must have run earlier.
        changeIconRQ.setUserId(userId);

        HissParkApplication.getApiService().changeIcon(changeIconRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        anView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            // Posts tag 6 with "hissiocn" on the RxBus so that subscribers
                            // elsewhere can react to the new avatar.
                            RxBus.get().post(6, "hissiocn");
                            // The URL is stored under "icon", the same key exitLogin clears on
                            // logout.
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("icon", url);
                            anView.changeIconSucceed(url);
                            ((AccountNanagerActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        } else {
                            ((AccountNanagerActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        // Runs after both branches, so loading ends whether or not the server
                        // accepted the change.
                        anView.showSuccess();
                    }
                });

    }

    /**
     * 修改昵称
     */
    public void modifyNickName(String nickName) {

        // The request pairs the userId field with the new nickname; no local validation is done on
        // the name.
        ChangeNickNameRQ changeNickNameRQ = new ChangeNickNameRQ();
        changeNickNameRQ.setUserId(userId);
        changeNickNameRQ.setNickName(nickName);

        HissParkApplication.getApiService().changeNickName(changeNickNameRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        anView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            // Saved under "nickName" only after the server confirms, so a rejected
                            // change leaves the stored name untouched.
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("nickName", nickName);
                            anView.changeNickNameSucceed(nickName);
                            ((AccountNanagerActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        } else {
                            ((AccountNanagerActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        // Runs on both branches; the server's errorMsg is shown as a toast in
                        // either case.
                        anView.showSuccess();
                    }
                });
    }

    /**
     * 获取userId
     */
    public void setUserId() {
        // Copies the stored "id" preference into the field used by later requests; call again if
        // the stored id changes.
        userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
    }

    /**
     * 退出登录
     */
    public void exitLogin() {
        // Uses the userId field, so a missing setUserId() call sends a null user id.
        QuitLoginRQ quitLoginRQ = new QuitLoginRQ();
        quitLoginRQ.setUserId(userId);
        anView.showLoading();
        HissParkApplication.getApiService().quitLogin(quitLoginRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        anView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            ((AccountNanagerActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                            // On a confirmed logout every listed profile key is cleared before the
                            // login screen is started and this activity finishes. The userId field
                            // is not reset. On failure nothing is cleared and the user stays on
                            // this screen.
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("icon");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("isLogin");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("id");

                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("nickName");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("phoneNo");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("balance");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("updateTime");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("createTime");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("lbePassword");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("lbeName");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("autoPayment");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("payPassword");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("licensetPlatesNum");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("sex");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("birthday");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("education");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("country");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("city");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("street");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("marriage");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("emergencyPhone");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("emergencyUser");
                            Preferences.getPreferences(getRxAppCompatActivity()).clearByKey("emergencySex");

                            ((AccountNanagerActivity) getRxAppCompatActivity()).MyIntent(LoginActivity.class);
                            ((AccountNanagerActivity) getRxAppCompatActivity()).selfFinish();
                        } else {
                            ((AccountNanagerActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        anView.showSuccess();
                    }
                });
    }

    /**
     * 获取消费记录
     */
    public void getConsumData() {

        // Loading is shown before the request and ended by showSuccess in either callback.
        anView.showLoading();

        // Reads "id" from preferences directly rather than the userId field, so this call works
        // even if setUserId() was never called.
        String user = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        // QuitLoginRQ is reused only as a carrier for the user id in the getVipInfo request.
        QuitLoginRQ quitLoginRQ = new QuitLoginRQ();
        quitLoginRQ.setUserId(user);

        HissParkApplication.getApiService().getVipInfo(quitLoginRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<VipLevelRP>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        anView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<VipLevelRP> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            // The local variable shadows the field; setConsum copies it into the
                            // field. A failed reply leaves the previous value in place.
                            String consum = httpResponseEntity.getDataArray().getCurrentConsum();
                            setConsum(consum);
                        }

                        // Called whether or not the reply succeeded, so loading always ends.
                        anView.showSuccess();
                    }
                });
    }

    /**
     * Returns whatever the last successful getConsumData stored, or null if none has completed.
     */
    public String getConsum() {
        return consum;
    }

    public void setConsum(String consum) {
        this.consum = consum;
    }

}
