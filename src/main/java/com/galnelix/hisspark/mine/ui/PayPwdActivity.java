/*
 * Hosts the pay-password screen: init binds the layout to a new PayPwdModel, registers this
 * activity with it, and installs the toolbar as the action bar with an up arrow and no title. The
 * activity adds no behaviour of its own beyond this setup.
 */
package com.galnelix.hisspark.mine.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityPayPwdBinding;
import com.galnelix.hisspark.mine.model.PayPwdModel;
import com.galnelix.hisspark.mine.view.PayPwdView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class PayPwdActivity extends BaseBindActivity<ActivityPayPwdBinding> implements PayPwdView{
    private ActivityPayPwdBinding abBinding;
    private PayPwdModel bookModel;


    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    public void init(ActivityPayPwdBinding viewDataBinding, Bundle savedInstanceState) {
        this.abBinding = viewDataBinding;
        bookModel=new PayPwdModel(this);
        bookModel.setRxAppCompatActivity(this);
        abBinding.setPayPwdModel(bookModel);
        // The toolbar must be installed as the support action bar before getSupportActionBar
        // returns the bar configured below.
        setSupportActionBar(abBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

    }

    @Override
    public void elsewhereLogin() {

    }

}
