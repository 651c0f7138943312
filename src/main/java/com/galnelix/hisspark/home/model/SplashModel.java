/*
 * Decides what the splash screen does next by asking the server for the latest version of app type
 * "0". When the server's version compares higher than the installed one, the view gets the APK URL
 * and no navigation is scheduled. Every other outcome, including network errors and non-success
 * replies, calls navigateNext, which opens the guide or the main screen after three seconds.
 * downLoadFile then either starts DownApkService or hands the URL to a VIEW intent. The
 * RxAppCompatActivity must be set before use; it is cast to SplashActivity for toasts and
 * navigation.
 */
package com.galnelix.hisspark.home.model;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.home.request.VersionInfoRQ;
import com.galnelix.hisspark.home.rspeponse.VersionInfoRP;
import com.galnelix.hisspark.home.ui.GuideActivity;
import com.galnelix.hisspark.home.ui.SplashActivity;
import com.galnelix.hisspark.home.view.SplashView;
import com.galnelix.hisspark.service.DownApkService;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashModel extends BaseActivityViewModel {
    /**
     * View that shows loading and is offered the APK URL when an update exists.
     */
    private SplashView mView;

    public SplashModel(SplashView mView) {
        this.mView = mView;
    }

    //版本更新
    public void getVersionInfo(final int type) {
        // type is not sent to the server; it only selects the navigation target in navigateNext.
        VersionInfoRQ versionInfoRQ = new VersionInfoRQ();
        versionInfoRQ.setAppType("0");//app类型：0-停车版，1-运营版。
        mView.showLoading();
        // The subscription ends on the activity's DESTROY event, so a late response cannot start
        // navigation from a destroyed splash screen.
        HissParkApplication
                .getApiService()
                .versionInfo(versionInfoRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<HttpResponseEntity<VersionInfoRP>>getRxAppCompatActivity().
                        bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<VersionInfoRP>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        // A failed request still moves on, so a broken version check does not
                        // leave the user on the splash screen.
                        mView.showSuccess();
                        navigateNext(type);

                    }

                    @Override
                    public void onNext(HttpResponseEntity<VersionInfoRP> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if(httpResponseEntity.getIsSuccess().equals("success")){
                            String versionNo = httpResponseEntity.getDataArray().getVersionNo();
                            String versionNum = MyUtils.getInstance().getVersionNum(getRxAppCompatActivity());
                            // Only a return value of exactly 1 from compareVersion offers the
                            // update. Any other value falls through to navigateNext.
                            if(MyUtils.getInstance().compareVersion(versionNo,versionNum) == 1){
                                //线上版本大于本地版本，可以下载最新版本
                                String apkUrl = httpResponseEntity.getDataArray().getApkUrl();
                                // navigateNext is not called on this branch; the URL goes to the
                                // view instead.
                                mView.canDownLoadFile(apkUrl);
                            }else{
                                navigateNext(type);
                            }
                        }else{
                            ((SplashActivity)getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                            navigateNext(type);
                        }
                        // showSuccess comes after the branch, so the loading state is cleared
                        // whichever path was taken.
                        mView.showSuccess();
                    }
                });

    }

    /**
     * Both branches wait 3000 ms on a Handler created on the calling thread, which is the main
     * thread when reached from the callbacks above. They then start the next screen and finish the
     * splash. type 1 goes to GuideActivity; every other value goes to MainActivity with extra type
     * 7.
     */
    private void navigateNext(int type) {
        if(type == 1){
            //延迟3秒，跳转引导页
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    //跳转到下一个Activity
                    ((SplashActivity)getRxAppCompatActivity()).MyIntent(GuideActivity.class);
                    ((SplashActivity)getRxAppCompatActivity()).selfFinish();
                }
            }, 3000);
        }else{
            //延迟3秒，直接回到首页
            new Handler().postDelayed(new Runnable(){
                public void run() {

                    //跳转到下一个Activity

                    Intent intent = new Intent(getRxAppCompatActivity(),MainActivity.class);
                    // MainActivity receives 7 from this path, while DestinationActivity passes 8
                    // on its own return.
                    intent.putExtra("type",7);
                    ((SplashActivity)getRxAppCompatActivity()).startActivity(intent);
                    ((SplashActivity)getRxAppCompatActivity()).selfFinish();
                }
            }, 3000);
        }
    }

    //开始下载apk
    public void downLoadFile(String url) {
        // 从地址中取文件名
        String[] splitUrl = url.split("/");
        // When MyUtils reports the download state usable, the URL and the derived file name go to
        // DownApkService. Otherwise the URL is opened with a VIEW intent, so another app can fetch
        // it.
        if (MyUtils.getInstance().canDownloadState(getRxAppCompatActivity())) {
            KLog.d("UpdateVersion", "DownloadManager \u53ef\u7528");
            Intent intent = new Intent(getRxAppCompatActivity(), DownApkService.class);
            intent.putExtra("url", url);
            // The name is the last element after splitting on '/'; for example, a URL ending in
            // /apk/park.apk gives park.apk.
            intent.putExtra("name", splitUrl[splitUrl.length - 1]);
            getRxAppCompatActivity().startService(intent);
        } else {
            KLog.d("UpdateVersion", "DownloadManager \u4e0d\u53ef\u7528");
            Intent intent = new Intent();
            // This string is the value of Intent.ACTION_VIEW.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            getRxAppCompatActivity().startActivity(intent);
        }
    }

}
