/*
 * Backs the earn-coin fragment: it loads the coin tasks for a task type, reports a named task as
 * done, and shares a download link through the WeChat SDK. Call setUserId once the fragment has a
 * context, because both network calls send the cached id. Each request shows loading, runs on the
 * io scheduler, answers on the main thread and is dropped when the fragment is destroyed. Every
 * reply and every error ends with showSuccess to close the loading state. completeTask sends
 * whatever name was last given to setTask_name.
 */
package com.galnelix.hisspark.mine.model;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.FragmentEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.EarnHIssIconTaskRQ;
import com.galnelix.hisspark.mine.request.EarnHissIconRQ;
import com.galnelix.hisspark.mine.response.EarnHissIconRP;
import com.galnelix.hisspark.mine.ui.EarnHissIconActivity;
import com.galnelix.hisspark.mine.view.EarnHissIconFragmentView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseFragmentViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EarnHissIconFragmentModel extends BaseFragmentViewModel {

    /**
     * Receives the loading state and the task list. It is set once, in the constructor.
     */
    private EarnHissIconFragmentView ehifView;
    /**
     * Filled by setUserId, and null until then.
     */
    private String userId;

    public void setUserId() {
        // Reads the stored "id" entry through the fragment's context, so call this only once the
        // fragment is attached.
        userId = Preferences.getPreferences(getRxFragment().getContext()).getValue("id");
    }

    public EarnHissIconFragmentModel(EarnHissIconFragmentView view) {
        ehifView = view;
    }

    /**
     * 获取HissIcon任务
     * @param taskType
     */
    public void getHissIconTask(int taskType) {
        // The task type goes out as its decimal string; for example, 3 becomes "3".
        EarnHissIconRQ rq = new EarnHissIconRQ();
        rq.setUserId(userId);
        rq.setTaskType(String.valueOf(taskType));
        // Both onError and onNext end with showSuccess, so the indicator shown here is cleared on
        // either outcome.
        ehifView.showLoading();
        // The request runs on an io thread and its callbacks on the main thread.
        // bindUntilEvent(DESTROY) unsubscribes, so no callback reaches a destroyed fragment.
        HissParkApplication.getApiService().earnCoin(rq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(
                        this.getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<EarnHissIconRP>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged. The adapter keeps whatever it showed before.
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        ehifView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<EarnHissIconRP>> listHttpResponseEntity) {
                        KLog.d("xyz", "工位:" + listHttpResponseEntity.toString());
                        // The server marks success with the literal string "success". Any other
                        // value is treated as a failure and its errorMsg is toasted through the
                        // hosting activity.
                        if (listHttpResponseEntity.getIsSuccess().equals("success")) {
                            List<EarnHissIconRP> listData = listHttpResponseEntity.getDataArray();
                            // The task list is handed to the view as the server returned it.
                            ehifView.setAdapterData(listData);
                        } else {
                            ((EarnHissIconActivity) getRxFragment().getContext()).MyToastShort(listHttpResponseEntity.getErrorMsg());
                        }

                        ehifView.showSuccess();
                    }
                });

    }

    /**
     * Name of the task that completeTask reports. Set it through setTask_name before each report.
     */
    private String task_name;

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    /**
     * 上报icon任务完成
     */
    public void completeTask() {
        // Built from the cached userId and the current task_name, so setUserId and setTask_name
        // must both have run.
        EarnHIssIconTaskRQ rp = new EarnHIssIconTaskRQ();
        rp.setUserId(userId);
        rp.setTaskName(task_name);
        ehifView.showLoading();
        HissParkApplication.getApiService().earnCoinTask(rp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(
                        this.getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        ehifView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity listHttpResponseEntity) {
                        KLog.d("xyz", "工位:" + listHttpResponseEntity.toString());
                        // Both outcomes reach the same toast of errorMsg, so the server's message
                        // is the user's feedback whether or not the task was accepted.
                        if (listHttpResponseEntity.getIsSuccess().equals("success")) {

                        }
                        ((EarnHissIconActivity) getRxFragment().getContext()).MyToastShort(listHttpResponseEntity.getErrorMsg());
                        ehifView.showSuccess();
                    }
                });
    }

    public void shareToWx(String id, int flag) {
        // Creates the SDK object and registers the app id before the install check and the send.
        IWXAPI api = WXAPIFactory.createWXAPI(getRxFragment().getContext(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        // When WeChat is not installed, a web view opens its download page and nothing is shared.
        if (!api.isWXAppInstalled()) {
            MyUtils.getInstance().toInstallWebView(getRxFragment().getContext(), "http://weixin.qq.com/download");
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://m.anzhi.com/share_3038985.html?azfrom=anzhi&host=details&pkg=com.galnelix.hissair&flag=1&aztype=qr";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "我正在使用HISS AIR,预定无押金,1天起订,下载地址";
            msg.description = "http://m.anzhi.com/share_3038985.html?azfrom=anzhi&host=details&pkg=com.galnelix.hissair&flag=1&aztype=qr";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each share request its own transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // A flag of 0 shares to a chat session; any other value, for example 1, posts to the
            // timeline.
            req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        }
    }

}
