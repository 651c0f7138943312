/*
 * Lists the user's bound cars and lets them pick, set a default, unbind or add a car. MyCarModel
 * loads the list in initData and reports back through setAdapterData and isBindCar. A row tap
 * either returns the chosen car to the caller, when started with int extra "type" 1, or asks the
 * model to make it the default and then reloads. Unbinding goes through a confirm dialog, the
 * model, and then unBindCar, which drops the row. The number of rows is saved as
 * "licensetPlatesNum" on leaving, which MineFragment shows as the car count.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityMyCarBinding;
import com.galnelix.hisspark.mine.adapter.MyCarAdapter;
import com.galnelix.hisspark.mine.model.MyCarModel;
import com.galnelix.hisspark.mine.response.MyCarPR;
import com.galnelix.hisspark.mine.view.MyCarView;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.List;

public class MyCarActivity extends BaseBindActivity<ActivityMyCarBinding> implements MyCarView, MyCarAdapter.IonSlidingViewClickListener {

    private ActivityMyCarBinding binding;
    private MyCarModel carModel;
    private MyCarAdapter myCarAdapter;
    /**
     * Read from the intent; -1 when the extra is absent, and only 1 switches row taps to picking a
     * car.
     */
    private int type;

    @Override
    public int getLayout() {
        return R.layout.activity_my_car;
    }

    @Override
    public void initData() {
        carModel.getMyCar();
        type = getIntent().getIntExtra("type", -1);
    }

    @Override
    public void init(ActivityMyCarBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        carModel = new MyCarModel(this);
        binding.setMyCarModel(carModel);
        carModel.setRxAppCompatActivity(this);

        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);

        // The adapter receives this activity as its click listener, so row taps and delete buttons
        // come back to onItemClick and onDeleteBtnCilck.
        myCarAdapter = new MyCarAdapter(this);
        binding.rvMyCar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvMyCar.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void setAdapterData(List<MyCarPR> dataArray) {
        myCarAdapter.setmData(dataArray);
        if (binding.rvMyCar.getAdapter() == null) {
            binding.rvMyCar.setAdapter(myCarAdapter);
        } else {
            myCarAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void isBindCar(boolean isBind) {
        // Only one of the list and the empty-state text is visible at a time.
        if (isBind) {
            binding.rvMyCar.setVisibility(View.VISIBLE);
            binding.tvNoBindCar.setVisibility(View.GONE);
        } else {
            binding.rvMyCar.setVisibility(View.GONE);
            binding.tvNoBindCar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void unBindCar(boolean isBind, int pos) {
        //移出适配器内的数据
        if (isBind) {
            // The row is removed only when the model reports success; pos is the position captured
            // when the delete dialog opened.
            myCarAdapter.removeData(pos);
        }

    }

    @Override
    public void bindCar() {
        // Opens the bind screen and closes this one.
        MyIntent(BindCarActivity.class);
        selfFinish();
    }

    @Override
    public void setDefaultCarSuccess(boolean isSuccess, int pos) {
        // On success the whole list is reloaded from the model rather than updating the single
        // row, so pos is not used here.
        if (isSuccess) {
            //重新刷新该页面
            carModel.getMyCar();
        }
    }

    //item整个item的点击事件
    @Override
    public void onItemClick(View view, int position) {
        //type==1时点击车辆需返回上一页，并带返回数据
        if (type == 1) {
            Intent intent = new Intent();
            // The caller receives the car's number and id with RESULT_OK.
            intent.putExtra("number", myCarAdapter.getmData().get(position).getNumber());
            intent.putExtra("id", myCarAdapter.getmData().get(position).getId());
            setResult(RESULT_OK, intent);
            selfFinish();
        } else {
            //其他情况可以改默认车
            String id = myCarAdapter.getmData().get(position).getId();
            // The position goes with the id so the model can pass it back to setDefaultCarSuccess.
            carModel.postDefaultCar(id, position);
        }
    }

    //删除按钮
    @Override
    public void onDeleteBtnCilck(View view, int position) {
        showDeleteDialog(position);

    }

    private void showDeleteDialog(int position) {
        final NormalDialog dialog = new NormalDialog(this);
        // Plain two-button confirm dialog at three quarters of the screen width, with title,
        // content and buttons in one color.
        dialog.titleTextColor(getResources().getColor(R.color.remote_opendoor_title))
                .contentTextColor(getResources().getColor(
                        R.color.remote_opendoor_title))
                .btnTextColor(getResources().getColor(R.color.remote_opendoor_title))
                .widthScale(0.75f)
                .titleTextSize(14)
                .content("确定要解除绑定吗?")
                .style(1)
                .title("提示");
        dialog.show();
        // 监听
        dialog.setOnBtnClickL(
                () -> {
                    // The first button listener only closes the dialog.
                    dialog.dismiss();
                },
                () -> {
                    //删除
                    String id = myCarAdapter.getmData().get(position).getId();
                    // The id is read by the position captured when the dialog opened; the row
                    // leaves the list only after the model calls unBindCar.
                    carModel.unBindCar(id, position);
                    dialog.dismiss();
                });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //退出当前页面的时候，保存车辆数量
        Preferences.getPreferences(this).saveInt("licensetPlatesNum", myCarAdapter.getmData() == null ? 0 : myCarAdapter.getmData().size());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        //点击导航栏返回按钮
        if (item.getItemId() == android.R.id.home) {
            //退出当前页面的时候，保存车辆数量
            Preferences.getPreferences(this).saveInt("licensetPlatesNum", myCarAdapter.getmData() == null ? 0 : myCarAdapter.getmData().size());
            selfFinish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
