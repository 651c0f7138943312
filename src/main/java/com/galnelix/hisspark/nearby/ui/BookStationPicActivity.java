/*
 * Displays a parking lot's real-scene picture and closes when the picture is tapped, while
 * reporting page start and end to Umeng analytics. The bound model is created in init with this
 * activity as its view.
 */
package com.galnelix.hisspark.nearby.ui;

import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityBookStationPicBinding;
import com.galnelix.hisspark.nearby.model.BookStationPicModel;
import com.galnelix.hisspark.nearby.view.BookStationPicView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 *  停车场实景图
 */

public class BookStationPicActivity extends BaseBindActivity<ActivityBookStationPicBinding> implements BookStationPicView{
    private BookStationPicModel bookStationPicModel;
    private ActivityBookStationPicBinding binding;
    @Override
    public void initData() {
       // Uses the binding stored in init, so this needs init to have run first.
       binding.ivBookStationPic.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               selfFinish();
           }
       });
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_book_station_pic;
    }

    @Override
    public void init(ActivityBookStationPicBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        bookStationPicModel = new BookStationPicModel(this);
        bookStationPicModel.setRxAppCompatActivity(this);
        binding.setBookStationPicModel(bookStationPicModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng counts the page visit between this call and the matching MobclickAgent.onPause, so
        // both must stay paired.
        MobclickAgent.onResume(this);//集成页面时，此方法是必须要有的。
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
