/*
 * Sets up the coupon screen: init keeps the binding, creates a CouponModel tied to this activity,
 * hands it to the layout and installs the toolbar with an up button and no built-in title.
 * initData and elsewhereLogin are empty, so everything shown comes from the layout and what the
 * model binds.
 */
package com.galnelix.hisspark.mine.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityCouponBinding;
import com.galnelix.hisspark.mine.model.CouponModel;
import com.galnelix.hisspark.mine.view.CouponView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 * Coupon screen. It only builds the model and the toolbar; the model loads nothing yet.
 */
public class CouponActivity extends BaseBindActivity<ActivityCouponBinding> implements CouponView {

    private ActivityCouponBinding binding;
    private CouponModel couponModel;

    @Override
    public int getLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init(ActivityCouponBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        couponModel = new CouponModel(this);
        couponModel.setRxAppCompatActivity(this);
        binding.setCouponModel(couponModel);

        // getSupportActionBar below is non-null only because this call just set the toolbar.
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void elsewhereLogin() {

    }
}
