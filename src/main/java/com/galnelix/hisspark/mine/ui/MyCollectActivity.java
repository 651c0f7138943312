/*
 * Hosts the collected-items screen: it binds MyCollectModel to the layout and sets up the toolbar
 * with an up arrow and no title. Nothing is loaded from code here; what the screen shows comes
 * from the layout's binding to the model.
 */
package com.galnelix.hisspark.mine.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityMyCollectBinding;
import com.galnelix.hisspark.mine.model.MyCollectModel;
import com.galnelix.hisspark.mine.view.MyCollectView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class MyCollectActivity extends BaseBindActivity<ActivityMyCollectBinding> implements MyCollectView {

    private ActivityMyCollectBinding binding;
    private MyCollectModel collectModel;

    @Override
    public int getLayout() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init(ActivityMyCollectBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        // The model keeps this activity as its MyCollectView and is given it again as its Rx
        // lifecycle owner before being bound to the layout.
        collectModel = new MyCollectModel(this);
        collectModel.setRxAppCompatActivity(this);
        binding.setMyCollectModel(collectModel);

        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void elsewhereLogin() {

    }
}
