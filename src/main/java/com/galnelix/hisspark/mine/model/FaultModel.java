/*
 * Sends fault reports built from the text bound in content, either as a general fault or as a
 * fault on a parking space. Call setUserId first, because both posts carry the cached user id.
 * Each post runs on the io scheduler, answers on the main thread and stops when the activity is
 * destroyed. On a "success" reply the server message is toasted and the activity closes through
 * selfFinish. Otherwise only the message is toasted and the screen stays open for another try.
 */
package com.galnelix.hisspark.mine.model;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.login.request.FaultRQ;
import com.galnelix.hisspark.mine.request.ParkingFaultRQ;
import com.galnelix.hisspark.mine.ui.FaultActivity;
import com.galnelix.hisspark.mine.view.FaultView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//故障申报
public class FaultModel extends BaseActivityViewModel {

    private FaultView faultView;
    /**
     * Cached from preferences by setUserId, and null before that.
     */
    private String userId;

    public FaultModel(FaultView mView) {
        faultView = mView;
    }

    public void setUserId() {
        // Reads the stored "id" entry through the hosting activity.
        userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
    }

    //内容
    @Bindable
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * Raising BR.content lets bound views pick up the new text.
     */
    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    /**
     * Bound as a click handler. It only hands control to the view's commitFault.
     */
    public void commitFaultClick(View view) {
        faultView.commitFault();
    }

    /**
     * 故障申报
     * @param id
     */
    public void postFault(String id) {
        // TextUtils.isEmpty treats both null and "" as empty, so an untouched or cleared field
        // shows a toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            ((FaultActivity) getRxAppCompatActivity()).MyToastShort("内容不能为空");
        } else {
            FaultRQ rq = new FaultRQ();
            rq.setDescription(content);
            rq.setUserId(userId);
            rq.setId(id);
            // Cleared by showSuccess in both onError and onNext.
            faultView.showLoading();
            HissParkApplication.getApiService().fault(rq)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(
                            this.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            KLog.d("xyz", e.getMessage());
                            faultView.showSuccess();
                        }

                        @Override
                        public void onNext(HttpResponseEntity httpResponse) {
                            KLog.e("xyz=======postWxInfo:", httpResponse.toString());
                            // On success the server message is shown and the activity closes. On
                            // failure the same message field is shown and the user can edit and
                            // resend.
                            if (httpResponse.getIsSuccess().equals("success")) {
                                ((FaultActivity) getRxAppCompatActivity()).MyToastShort(httpResponse.getErrorMsg());
                                ((FaultActivity) getRxAppCompatActivity()).selfFinish();
                            } else {
                                ((FaultActivity) getRxAppCompatActivity()).MyToastShort(httpResponse.getErrorMsg());
                            }
                            faultView.showSuccess();
                        }
                    });
        }
    }

    /**
     * 车位故障申报
     * @param id
     */
    public void postParkingFault(String id) {
        // Sends content as it stands and shows no loading indicator, but the callbacks still call
        // showSuccess.
        ParkingFaultRQ rq = new ParkingFaultRQ();
        rq.setUserId(userId);
        // The type is fixed at 1 for every parking fault report.
        rq.setType(1);
        rq.setParkingId(id);
        rq.setDescription(content);
        HissParkApplication.getApiService().parkingFault(rq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        faultView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponse) {
                        KLog.e("xyz=======postWxInfo:", httpResponse.toString());
                        // Same outcome handling as postFault: toast the message, and close the
                        // activity only on success.
                        if (httpResponse.getIsSuccess().equals("success")) {
                            ((FaultActivity) getRxAppCompatActivity()).MyToastShort(httpResponse.getErrorMsg());
                            ((FaultActivity) getRxAppCompatActivity()).selfFinish();
                        } else {
                            ((FaultActivity) getRxAppCompatActivity()).MyToastShort(httpResponse.getErrorMsg());
                        }
                        faultView.showSuccess();
                    }
                });
    }


}
