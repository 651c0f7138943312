/*
 * Edits and saves the user's emergency contact: name, phone and a sex code, held as bindable
 * strings whose setters notify bindings. saveClick rejects an empty name or phone with a toast,
 * then sends all three with the stored user id and shows loading until a callback ends it. On a
 * success reply the values are copied into preferences and the activity finishes; otherwise the
 * server message is shown. The request runs on the io scheduler and its callbacks on the main
 * thread, until the activity is destroyed.
 */
package com.galnelix.hisspark.mine.model;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.response.SetContactsRQ;
import com.galnelix.hisspark.mine.ui.ContactsActivity;
import com.galnelix.hisspark.mine.view.ContactsView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactsModel extends BaseActivityViewModel {


    /**
     * Starts as "1", so a save made without choosing a value sends that code.
     */
    @Bindable
    String emergencySex = "1";
    @Bindable
    String emergencyUser;
    /**
     * These three fields are package-private; only the setters, not direct writes, send change
     * notifications.
     */
    @Bindable String emergencyPhone;
    private ContactsView mView;

    public ContactsModel(ContactsView view) {
        mView = view;
    }

    public void saveClick(View view) {
        // The name is checked before the phone, so with both empty only the name message appears.
        // The phone is checked only for emptiness, not for format.
        if (TextUtils.isEmpty(emergencyUser)) {
            ((ContactsActivity) getRxAppCompatActivity()).MyToastShort("紧急联系人姓名不能为空!");
            return;
        } else if (TextUtils.isEmpty(emergencyPhone)) {
            ((ContactsActivity) getRxAppCompatActivity()).MyToastShort("紧急联系人电话不能为空!");
            return;
        }
        //点击提交;
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        SetContactsRQ rq = new SetContactsRQ();
        rq.setEmergencyPhone(emergencyPhone);
        rq.setEmergencyUser(emergencyUser);
        rq.setEmergencySex(emergencySex);
        rq.setUserId(userId);
        mView.showLoading();
        Observable<HttpResponseEntity> loginObserable = HissParkApplication.getApiService().setEmergency(rq);
        loginObserable.observeOn(AndroidSchedulers.mainThread())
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
                        mView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            //成功
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("emergencyPhone",emergencyPhone);
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("emergencyUser",emergencyUser);
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("emergencySex",emergencySex);
                            ((ContactsActivity) getRxAppCompatActivity()).selfFinish();
                        } else {
                            //失败
                            ((ContactsActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        // Runs after either branch, and onError does the same, so the loading
                        // state is closed on any reply or failure.
                        mView.showSuccess();
                    }
                });
    }

    public String getEmergencyUser() {
        return emergencyUser;
    }

    public void setEmergencyUser(String emergencyUser) {
        this.emergencyUser = emergencyUser;
        notifyPropertyChanged(BR.emergencyUser);
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
        notifyPropertyChanged(BR.emergencyPhone);
    }

    public String getEmergencySex() {
        return emergencySex;
    }

    /**
     * Any string is accepted; no check limits it to particular codes.
     */
    public void setEmergencySex(String emergencySex) {
        this.emergencySex = emergencySex;
        notifyPropertyChanged(BR.emergencySex);
    }
}
