/*
 * Shows the user's available coin count above a two-tab page, where each tab hosts an
 * EarnHissIconFragment with its own task list. init sets up the binding, model and toolbar, then
 * builds the tab entries and fragments in the same order. initData later writes the "usableCoin"
 * launch extra into the header. The onResume and onPause overrides pair the Umeng analytics
 * session calls.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityEarnHissIconBinding;
import com.galnelix.hisspark.mine.model.EarnHissIconModel;
import com.galnelix.hisspark.mine.request.TabEntity;
import com.galnelix.hisspark.mine.view.EarnHissIconView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.ArrayList;

public class EarnHissIconActivity extends BaseBindActivity<ActivityEarnHissIconBinding> implements EarnHissIconView {

    private ActivityEarnHissIconBinding fragmentBookBinding;
    private EarnHissIconModel mineAirModel;

    /**
     * mFragments and mTabEntities are parallel lists: index i in each belongs to mTitles[i].
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "日常任务", "新手任务"
    };

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Shown as-is after the label prefix. No parsing or formatting is applied.
        String usableCoin = intent.getStringExtra("usableCoin");
        fragmentBookBinding.tvEarnHissIconNum.setText("当前可用:"+usableCoin);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_earn_hiss_icon;
    }

    @Override
    public void init(ActivityEarnHissIconBinding viewDataBinding, Bundle savedInstanceState) {
        fragmentBookBinding = viewDataBinding;
        mineAirModel = new EarnHissIconModel(this);
        fragmentBookBinding.setEarnHissIconModel(mineAirModel);
        mineAirModel.setRxAppCompatActivity(this);
        setSupportActionBar(fragmentBookBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        //设置toolbar上返回按钮可用，默认无返回键
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // Each fragment receives its tab index as pos (0 for the first title, 1 for the second),
        // which it later uses to load its own task list.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
            mFragments.add(EarnHissIconFragment.getInstance(mTitles[i], i));
        }
        // The tab bar swaps the matching fragment into the R.id.frame container when a tab is
        // selected.
        fragmentBookBinding.commonTab.setTabData(mTabEntities, this, R.id.frame, mFragments);

    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
