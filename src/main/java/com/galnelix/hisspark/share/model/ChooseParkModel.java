/*
 * Loads the current user's parking spaces for the choose-parking screen and hands them to a
 * ChooseParkView. getParkList reads the saved user id and posts a list request with share type
 * "0". The call runs on an IO thread, replies arrive on the main thread, and the work is bracketed
 * by showLoading and showSuccess.
 */
package com.galnelix.hisspark.share.model;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.ChooseParkRQ;
import com.galnelix.hisspark.share.ui.ChooseParkActivity;
import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.hisspark.share.view.ChooseParkView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseParkModel extends BaseActivityViewModel {

    private ChooseParkView cpView;

    public ChooseParkModel(ChooseParkView cpView) {
        this.cpView = cpView;
    }
    public void getParkList(){
        // The request is keyed by the user id saved in preferences under "id".
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        ChooseParkRQ quitLoginRQ = new ChooseParkRQ();
        quitLoginRQ.setUserId(userId);
        quitLoginRQ.setShareType("0");
        cpView.showLoading();
        // subscribeOn puts the network call on the IO scheduler and observeOn moves the callbacks
        // to the main thread. The subscription is bound to the activity's DESTROY event, so no
        // callback reaches the view after the activity is destroyed.
        HissParkApplication.getApiService().parkingList(quitLoginRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<ChooseParkRP>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        // Errors are only logged, but showSuccess is still called so the earlier
                        // showLoading is paired on this path too.
                        cpView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<ChooseParkRP>> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());

                        // Only the exact status "success" fills the list. Any other status shows
                        // the server's error message as a short toast, and the host activity must
                        // be a ChooseParkActivity for that cast to hold.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            List<ChooseParkRP> dataArray = httpResponseEntity.getDataArray();
                             cpView.setAdapterData(dataArray);

                        } else {
                            ((ChooseParkActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());

                        }
                        cpView.showSuccess();


                    }
                });
    }

}
