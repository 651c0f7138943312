/*
 * Backs the balance screen: getData reads the stored user id, asks the API service for the balance
 * and puts the three returned figures into bindable string properties. Each setter calls
 * notifyPropertyChanged, so bound views refresh. The request runs on the io scheduler, its
 * callbacks run on the main thread, and the subscription ends when the activity is destroyed.
 * Button clicks are passed unchanged to the BalanceView.
 */
package com.galnelix.hisspark.mine.model;

import android.databinding.Bindable;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.response.BalanceRP;
import com.galnelix.hisspark.mine.ui.BalanceActivity;
import com.galnelix.hisspark.mine.view.BalanceView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BalanceModel extends BaseActivityViewModel {
    /**
     * Screen callbacks: it receives showSuccess after a reply or failure, plus the three click
     * actions.
     */
    private BalanceView balanceView;

    public BalanceModel(BalanceView balanceView){
        this.balanceView = balanceView;
    }

    /**
     * The request object here carries only the user id, read from preferences under "id". A
     * failure reply shows the server's error message as a toast and leaves the three properties
     * unchanged.
     */
    public void getData(){
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        QuitLoginRQ quitLoginRQ = new QuitLoginRQ();
        quitLoginRQ.setUserId(userId);

        Observable<HttpResponseEntity<BalanceRP>> balance = HissParkApplication.getApiService().balance(quitLoginRQ);
        balance.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<BalanceRP>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        // Called on the error path too, so the view leaves its waiting state even
                        // when the request fails.
                        balanceView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<BalanceRP> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        // Only the literal "success" counts as success; any other value goes to
                        // the toast branch.
                        if(httpResponseEntity.getIsSuccess().equals("success")){
                            BalanceRP balanceRP = httpResponseEntity.getDataArray();
                            // Each figure is turned into text with String.valueOf before the
                            // setter fires its change notification.
                            setBlance(String.valueOf(balanceRP.getBlance()));
                            setIncome(String.valueOf(balanceRP.getIncome()));
                            setIncomeDay(String.valueOf(balanceRP.getIncomeDay()));
                        }else{
                            ((BalanceActivity)getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        balanceView.showSuccess();
                    }
                });
    }

    /**
     * Display text for the layout; it is written only through the setters so that the BR
     * notification is sent.
     */
    @Bindable
    private String blance;
    @Bindable
    private String income;
    @Bindable
    private String incomeDay;


    public String getBlance() {
        return blance;
    }

    public void setBlance(String blance) {
        this.blance = blance;
        notifyPropertyChanged(BR.blance);
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
        notifyPropertyChanged(BR.income);
    }

    public String getIncomeDay() {
        return incomeDay;
    }

    public void setIncomeDay(String incomeDay) {
        this.incomeDay = incomeDay;
        notifyPropertyChanged(BR.incomeDay);
    }

    public void rechargeClick(View view){
        balanceView.recharge();
    }
    public void WithdrawClick(View view){
        balanceView.Withdraw();
    }
    public void boundAccountClick(View view){
        balanceView.boundAccount();
    }
}
