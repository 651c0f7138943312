/*
 * Shows the installed version on the about-us screen. init binds the layout to an AboutUsModel,
 * keeps the binding and installs the toolbar with an up button and no built-in title. initData
 * then fills the version label from that binding, so it needs init to have run first.
 */
package com.galnelix.hisspark.mine.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityAboutUsBinding;
import com.galnelix.hisspark.mine.model.AboutUsModel;
import com.galnelix.hisspark.mine.view.AboutUsView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 * About-us screen: shows the installed app version.
 */
public class AboutUsActivity extends BaseBindActivity<ActivityAboutUsBinding> implements AboutUsView {

    private ActivityAboutUsBinding binding;
    private AboutUsModel aboutUsModel;

    @Override
    public int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        // The text is "版本号：V" plus the version string from MyUtils, e.g. "版本号：V1.2" for version
        // 1.2.
        binding.tvAboutUsVersion.setText("版本号：V" + MyUtils.getInstance().getVersionNum(this));
    }

    @Override
    public void init(ActivityAboutUsBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        aboutUsModel = new AboutUsModel(this);
        aboutUsModel.setRxAppCompatActivity(this);
        binding.setAboutUsModel(aboutUsModel);

        // getSupportActionBar below is non-null only because the toolbar was just set as the
        // action bar.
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
