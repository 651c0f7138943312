/*
 * Holds the feedback form's content and contact fields through data binding and submits them. A
 * tap is forwarded to OpinionBackView, and postOpinionBack validates the fields, then builds a
 * FeedBackRQ with the stored user id and a fixed feedback path and posts it while loading is
 * shown. A "success" reply toasts the server message and finishes the screen; other replies only
 * toast it.
 */
package com.galnelix.hisspark.mine.model;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.FeedBackRQ;
import com.galnelix.hisspark.mine.ui.OpinionBackActivity;
import com.galnelix.hisspark.mine.view.OpinionBackView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpinionBackModel extends BaseActivityViewModel {

    private OpinionBackView obView;

    @Bindable
    private String contact;
    @Bindable
    private String content;

    public OpinionBackModel(OpinionBackView obView) {
        this.obView = obView;
    }

    /**
     * Only forwards the tap to the view; it does not call postOpinionBack itself.
     */
    public void commitOpinionBackClick(View view){
        obView.commitOpinionBack();
    }

    public void postOpinionBack(){
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");

        // Checks run in order and stop at the first failure: empty content, then empty contact,
        // then a contact containing "@" must pass checkEmail, and any other contact needs at least
        // 11 characters. For example, "a@b" goes to checkEmail, while "1380013800" (10 characters)
        // is rejected.
        if (TextUtils.isEmpty(content)){
            ((OpinionBackActivity)getRxAppCompatActivity()).MyToastShort("反馈意见不能为空");
        }else if(TextUtils.isEmpty(contact)){
            ((OpinionBackActivity)getRxAppCompatActivity()).MyToastShort("联系方式不能为空");
        }else if (contact.contains("@")&&!MyUtils.getInstance().checkEmail(contact)){
            ((OpinionBackActivity)getRxAppCompatActivity()).MyToastShort("输入正确的联系方式");
        }else if (!contact.contains("@")&&contact.length()<11){
            ((OpinionBackActivity)getRxAppCompatActivity()).MyToastShort("输入正确的联系方式");
        }else{

            FeedBackRQ feedBackRQ = new FeedBackRQ();

            feedBackRQ.setContact(contact);
            feedBackRQ.setContent(content);
            // The feedback path is a constant; only contact, content and userId vary per request.
            feedBackRQ.setFeedbackPath("HISS停车");
            feedBackRQ.setUserId(userId);

            obView.showLoading();
            // The request runs on the io scheduler, results arrive on the main thread, and the
            // subscription ends when the activity is destroyed.
            HissParkApplication.getApiService().addFeedBack(feedBackRQ)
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
                            KLog.d("xyz", e.getMessage());
                            // showSuccess pairs with the showLoading call above and runs after an
                            // error as well as after a reply.
                            obView.showSuccess();
                        }

                        @Override
                        public void onNext(HttpResponseEntity httpResponseEntity) {
                            KLog.e("xyz=======postWxInfo:", httpResponseEntity.toString());

                            // Only an isSuccess of exactly "success" finishes the screen; both
                            // branches toast the server's errorMsg.
                            if (httpResponseEntity.getIsSuccess().equals("success")) {
                                ((OpinionBackActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                                ((OpinionBackActivity) getRxAppCompatActivity()).selfFinish();
                            }else{
                                ((OpinionBackActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                            }
                            obView.showSuccess();
                        }
                    });
        }
    }

    public String getContent() {
        return content;
    }

    /**
     * Each setter notifies its BR id so bound views refresh with the new value.
     */
    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
        notifyPropertyChanged(BR.contact);
    }
}
