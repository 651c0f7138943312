/*
 * Shows the outcome of a booking and offers navigation to the destination or a return home.
 * Latitude, longitude and name come from intent extras in initData and stay in fields for gps to
 * use later. The toolbar up arrow, the back key and lookDatail all finish every activity tracked
 * by ActivityManager and start MainActivity, so the booking screens behind are cleared.
 */
package com.galnelix.hisspark.nearby.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.databinding.ActivityBookResultBinding;
import com.galnelix.hisspark.nearby.model.BookResultModel;
import com.galnelix.hisspark.nearby.view.BookResultView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.ActivityManager;

public class BookResultActivity extends BaseBindActivity<ActivityBookResultBinding> implements BookResultView{
    private BookResultModel bookResultModel;
    private ActivityBookResultBinding binding;
    private String latitude;//目的的纬度
    private String longitude;//目的地的的经度
    private String name;//目的的名称
    @Override
    public void initData() {
        Intent intent = getIntent();
        // Extras are kept as strings; a missing one leaves the field null, which gps then passes
        // on unchanged.
        latitude = intent.getStringExtra("latitude");
        longitude = intent.getStringExtra("longitude");
        name=intent.getStringExtra("name");
    }

    /**
     * toolbar的点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isSelct=false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Clearing the tracked activities before starting MainActivity leaves home as the
                // only screen instead of stacking it on the booking flow.
                ActivityManager.getInstance().finishAllActivity();
                MyIntent(MainActivity.class);
                isSelct=true;
                break;
            default:
                isSelct= super.onOptionsItemSelected(item);
        }
        return isSelct;
    }
    @Override
    public void onBackPressed() {
        // super finishes this activity first; the calls after it still run, clearing the rest and
        // opening home.
        super.onBackPressed();
        ActivityManager.getInstance().finishAllActivity();
        MyIntent(MainActivity.class);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_book_result;
    }

    @Override
    public void init(ActivityBookResultBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        bookResultModel = new BookResultModel(this);
        binding.setBookResultModel(bookResultModel);
        bookResultModel.setRxAppCompatActivity(this);
        // The toolbar must be set as the action bar before getSupportActionBar, otherwise that
        // call gives null and the next line would throw.
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void gps() {
        MyUtils.getInstance().navigationWay(this,latitude,longitude,name);

    }

    @Override
    public void lookDatail() {
        ActivityManager.getInstance().finishAllActivity();
        MyIntent(MainActivity.class);
    }
}
