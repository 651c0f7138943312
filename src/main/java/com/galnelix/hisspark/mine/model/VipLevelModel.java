/*
 * Fetches membership-level data for the user id held in Preferences and gives its members list to
 * the view's adapter. The request uses QuitLoginRQ only to carry the user id. The call runs on an
 * IO thread, reports on the main thread and stops once the activity is destroyed.
 */
package com.galnelix.hisspark.mine.model;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.request.VipLevelRP;
import com.galnelix.hisspark.mine.view.VipLevelView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipLevelModel extends BaseActivityViewModel {

    private VipLevelView vlView;

    public VipLevelModel(VipLevelView vlView) {
        this.vlView = vlView;
    }

    public void getConsumData() {
        // Loading is shown before the id is read and the request built, and every callback path
        // clears it with showSuccess.
        vlView.showLoading();
        String id = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        QuitLoginRQ quitLoginRQ = new QuitLoginRQ();
        quitLoginRQ.setUserId(id);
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
                        vlView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<VipLevelRP> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        // Non-success replies are dropped here with no toast.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {

                            VipLevelRP dataArray = httpResponseEntity.getDataArray();
                            // The members list is passed on as returned. This class does no null
                            // or empty check, leaving that to the view.
                            List<VipLevelRP.MembersBean> members = dataArray.getMembers();
                            vlView.setAdapterData(members);

                            httpResponseEntity.getDataArray().getCurrentConsum();
                        }
                        vlView.showSuccess();
                    }
                });
    }
}
