/*
 * Shows a vertical list of help entries. init binds the layout to a UseHelpModel, sets up the
 * toolbar and calls setList, which builds the adapter and asks the model for data. Results come
 * back through setAdapterData. Tapping a row opens WebViewActivity with that row's jump URL.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityUseHelpBinding;
import com.galnelix.hisspark.mine.adapter.UseHelpAdapter;
import com.galnelix.hisspark.mine.model.UseHelpModel;
import com.galnelix.hisspark.mine.response.UseHelpRP;
import com.galnelix.hisspark.mine.view.UseHelpView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;

import java.util.List;

public class UseHelpActivity extends BaseBindActivity<ActivityUseHelpBinding> implements UseHelpView {

    private ActivityUseHelpBinding abBinding;

    private UseHelpModel bookModel;

    private UseHelpAdapter bookAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_use_help;
    }

    @Override
    public void init(ActivityUseHelpBinding viewDataBinding, Bundle savedInstanceState) {
        abBinding = viewDataBinding;
        bookModel = new UseHelpModel(this);
        // The activity is passed to the model twice, as its view callback in the constructor and
        // through setRxAppCompatActivity. The layout then reaches the model through
        // setUseHelpModel.
        bookModel.setRxAppCompatActivity(this);
        abBinding.setUseHelpModel(bookModel);
        setSupportActionBar(abBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);//设置返回键可用
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The default title is hidden, so only the toolbar's own content and the back arrow
        // enabled above are shown.
        actionBar.setDisplayShowTitleEnabled(false);
        setList();
    }

    private void setList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        abBinding.rvUseHelp.setLayoutManager(layoutManager);
        // The adapter is created before getUseHelp is called, so setAdapterData, which calls
        // bookAdapter.setmData, has an adapter to fill whenever the result arrives.
        bookAdapter = new UseHelpAdapter();
        bookModel.getUseHelp();

        bookAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's current data list, so the tapped row maps to its
                // UseHelpRP, whose URL goes to WebViewActivity under the "jump_url" key.
                String jumpUrl = bookAdapter.getmData().get(position).getJumpUrl();
                Intent intent = new Intent(UseHelpActivity.this,WebViewActivity.class);
                intent.putExtra("jump_url",jumpUrl);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setAdapterData(List<UseHelpRP> mData) {
        bookAdapter.setmData(mData);
        // The adapter is attached only on the first delivery. Later deliveries only notify it, so
        // a refreshed list redraws without being reattached.
        if (abBinding.rvUseHelp.getAdapter() == null) {
            abBinding.rvUseHelp.setAdapter(bookAdapter);
        } else {
            bookAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // This call is paired with MobclickAgent.onPause below, so the analytics library sees when
        // each visit starts and ends.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
