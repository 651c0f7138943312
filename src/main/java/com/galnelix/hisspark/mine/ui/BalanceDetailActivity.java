/*
 * Balance detail list screen. init binds a BalanceDetailModel to the layout, sets up the toolbar,
 * gives the RecyclerView a vertical LinearLayoutManager and creates the adapter without attaching
 * it. Each onResume asks the model for data. setAdapterData, the BalanceDetailView callback, fills
 * the list with the rows it is given.
 */
package com.galnelix.hisspark.mine.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityBalanceDetailBinding;
import com.galnelix.hisspark.mine.adapter.BalanceDetailAdapter;
import com.galnelix.hisspark.mine.model.BalanceDetailModel;
import com.galnelix.hisspark.mine.response.BalanceDetailRP;
import com.galnelix.hisspark.mine.view.BalanceDetailView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.List;

/**
 * @Description:余额明细
 */
public class BalanceDetailActivity extends BaseBindActivity<ActivityBalanceDetailBinding> implements BalanceDetailView {

    private BalanceDetailAdapter adapter;
    private ActivityBalanceDetailBinding binding;
    private BalanceDetailModel model;


    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_balance_detail;
    }

    @Override
    public void init(ActivityBalanceDetailBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        model = new BalanceDetailModel(this);
        model.setRxAppCompatActivity(this);
        viewDataBinding.setBalanceDetailModel(model);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar only returns this toolbar after setSupportActionBar, so these two
        // calls must stay in this order.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        //初始化余额明细列表
        //设置recyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvBalanceDetail.setLayoutManager(layoutManager);

        //初始化适配器
        adapter = new BalanceDetailAdapter();
    }




    @Override
    protected void onResume() {
        // Data is requested on every resume, so the list reloads whenever the user comes back to
        // this screen.
        super.onResume();
        //获取数据
        model.getData();
    }

    @Override
    public void elsewhereLogin() {
    }



    @Override
    public void setAdapterData(List<BalanceDetailRP> mData) {
        // The adapter gets the new list first. It is attached to the RecyclerView only on the
        // first call, and later calls just notify it. For example, the first result attaches the
        // adapter, and a second result after a resume triggers notifyDataSetChanged.
        adapter.setmData(mData);
        if (binding.rvBalanceDetail.getAdapter() == null){
            binding.rvBalanceDetail.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

}
