/*
 * Shows the user's parking spaces on two tabs. For each entry in mTitles, init builds one tab
 * entity and one ShareParkFragment, passing that fragment the title and its position. It then
 * gives both lists to the CommonTabLayout, which shows the fragment for the selected tab in the
 * frame container. setAdapterData and elsewhereLogin do nothing here.
 */
package com.galnelix.hisspark.mine.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityMyparkBinding;
import com.galnelix.hisspark.mine.model.MyParkModel;
import com.galnelix.hisspark.mine.request.TabEntity;
import com.galnelix.hisspark.mine.view.MyParkView;
import com.galnelix.hisspark.share.response.ChargeRP;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.ArrayList;
import java.util.List;

//我的车位
public class MyParkActivity extends BaseBindActivity<ActivityMyparkBinding> implements MyParkView {

    private ActivityMyparkBinding binding;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The order of these titles sets the index each fragment gets: 0 for the first tab and 1 for
     * the second.
     */
    private final String[] mTitles = {"未共享车位", "已共享车位"};
    private MyParkModel homeModel;

    @Override
    public void initData() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mypark;
    }

    @Override
    public void init(ActivityMyparkBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        homeModel = new MyParkModel(this);
        binding.setMyCarModel(homeModel);
         // The toolbar must be installed first, or getSupportActionBar on the next line returns
         // null and the calls after it fail.
         setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Tabs and fragments are added in the same loop, so tab i always matches fragment i, which
        // setTabData needs.
        for (int i = 0; i < mTitles.length; i++) {
            tabs.add(new TabEntity(mTitles[i]));
            mFragments.add(ShareParkFragment.getInstance(mTitles[i], i));
        }
        ((CommonTabLayout) findViewById(R.id.common_tab)).setTabData(tabs, this, R.id.frame, mFragments);
    }

    @Override
    public void setAdapterData(List<ChargeRP> mData) {

    }

    @Override
    public void elsewhereLogin() {

    }
}
