/*
 * Sets up a parking-space booking from the extras of the launching intent and copies them into a
 * WriteOrderModel. On confirm it shows a WriteOrderDialog with a summary, and the model posts the
 * booking only after the dialog's button is pressed. initData writes into homeModel, which init
 * creates, so it relies on init having run first. The plate can be replaced by picking a car in
 * MyCarActivity, started with request code 9. Both Back and Up close all tracked activities and
 * reopen MainActivity.
 */
package com.galnelix.hisspark.nearby.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.databinding.ActivityWriteOrderBinding;
import com.galnelix.hisspark.mine.ui.MyCarActivity;
import com.galnelix.hisspark.nearby.model.WriteOrderModel;
import com.galnelix.hisspark.nearby.view.WriteOrderView;
import com.galnelix.hisspark.widget.WriteOrderDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.ActivityManager;

public class WriteOrderActivity extends BaseBindActivity<ActivityWriteOrderBinding> implements WriteOrderView {

    private ActivityWriteOrderBinding fhBinding;
    private WriteOrderModel homeModel;
    private int freeTime;
    private String licensePlate;
    private String parkNum;
    private String priceStr;
    private String licensePlateId;
    private String latitude;
    private String longitude;
    private String[] splitTime;
    private String address;
    private String endTime;
    private String parkingSpaceId;
    private String parkId;
    private String name;
    /**
     * True when the two halves of the "time" extra are equal. It chooses which wording the
     * confirmation tip uses.
     */
    private boolean is24HourView = false;
    private int chargeFrequency;
    private double money;

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            parkNum = intent.getStringExtra("parkNum");
            homeModel.setParkNum(parkNum);
            name = intent.getStringExtra("name");
            homeModel.setName(name);
            // Missing int and double extras default to -1. freeTime reaches the model as a string,
            // for example "-1".
            freeTime = intent.getIntExtra("freeTime", -1);
            homeModel.setFreeTime(String.valueOf(freeTime));
            licensePlate = intent.getStringExtra("licensePlate");
            homeModel.setLicensePlate(licensePlate);
            String day = intent.getStringExtra("day");
            String night = intent.getStringExtra("night");
            // For example, day "5元" and night "3元" give "5元/3元". A missing extra shows up as
            // "null" through string concatenation.
            priceStr = (day + "/" + night);
            fhBinding.tvWriteOrderPrice.setText(priceStr);
            parkingSpaceId = intent.getStringExtra("parkingSpaceId");
            homeModel.setParkingSpaceId(parkingSpaceId);
            address = intent.getStringExtra("address");
            parkId = intent.getStringExtra("parkId");
            homeModel.setParkId(parkId);
            licensePlateId = intent.getStringExtra("licensePlateId");
            homeModel.setLicensePlateId(licensePlateId);
            latitude = intent.getStringExtra("latitude");
            homeModel.setLatitude(latitude);
            longitude = intent.getStringExtra("longitude");
            homeModel.setLongitude(longitude);
            chargeFrequency = intent.getIntExtra("chargeFrequency", -1);
            homeModel.setChargeFrequency(chargeFrequency);
            money = intent.getDoubleExtra("money", -1);
            homeModel.setMoney(money);

            String time = intent.getStringExtra("time");
            // "time" is expected in the form "start-end". For example, "8:00-22:00" splits into
            // "8:00" and "22:00", which differ, so is24HourView is false and "22:00" later appears
            // in the tip. A missing extra throws NullPointerException, and a value without a
            // hyphen throws ArrayIndexOutOfBoundsException.
            splitTime = time.split("-");
            if (splitTime[0].equals(splitTime[1])) {
                is24HourView = true;
            } else {
                is24HourView = false;
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_write_order;
    }

    @Override
    public void init(ActivityWriteOrderBinding mHomeFragment, Bundle savedInstanceState) {
        fhBinding = mHomeFragment;
        homeModel = new WriteOrderModel(this);
        fhBinding.setWriteOrderModel(homeModel);
        homeModel.setRxAppCompatActivity(this);
        // 设置支持actionbar
        setSupportActionBar(fhBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Assumes getSupportActionBar is not null once the toolbar has been set.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void intoMyCar() {
        Intent intent = new Intent(WriteOrderActivity.this, MyCarActivity.class);
        intent.putExtra("type", 1);
        // Request code 9 is the one onActivityResult matches.
        startActivityForResult(intent, 9);
    }

    @Override
    public void confirm() {
        // Checks the licensePlate field, which comes from the intent extra and is replaced by
        // onActivityResult.
        if (TextUtils.isEmpty(licensePlate)) {
            MyToastShort("车牌号为空！");
        } else {
            final WriteOrderDialog dialog = new WriteOrderDialog(this);
            dialog.show();
            TextView tv_write_order_dialog_title = (TextView) dialog.findViewById(R.id.tv_write_order_dialog_title);
            TextView tv_write_order_dialog_park_content = (TextView) dialog.findViewById(R.id.tv_write_order_dialog_park_content);
            TextView tv_write_order_dialog_address_content = (TextView) dialog.findViewById(R.id.tv_write_order_dialog_address_content);
            TextView tv_write_order_dialog_num_content = (TextView) dialog.findViewById(R.id.tv_write_order_dialog_num_content);
            TextView tv_write_order_dialog_price_content = (TextView) dialog.findViewById(R.id.tv_write_order_dialog_price_content);
            TextView tv_write_order_dialog_freetime_content = (TextView) dialog.findViewById(R.id.tv_write_order_dialog_freetime_content);
            TextView tv_write_order_dialog_car_content = (TextView) dialog.findViewById(R.id.tv_write_order_dialog_car_content);
            TextView tv_write_order_dialog_tip = (TextView) dialog.findViewById(R.id.tv_write_order_dialog_tip);
            Button bt_write_order_dialog = (Button) dialog.findViewById(R.id.bt_write_order_dialog);
            // Both tips say that billing starts on booking. The non-24-hour tip also gives the
            // last usable time, splitTime[1], and says overtime is charged at five times the
            // normal price.
            if (is24HourView) {
                tv_write_order_dialog_tip.setText("*预订成功即开始计费，车辆出场后自动结算，确定要预订该车位吗？");
            } else {
                tv_write_order_dialog_tip.setText("*预订成功即开始计费，车辆出场后自动结算，" +
                        "当前车位最晚可使用到，"+splitTime[1]+"超时将按正常价格的5倍收费，确定要预订该车位吗？");
            }
            // The car line in the dialog is taken from the on-screen plate text, not from the
            // licensePlate field.
            String trim = fhBinding.tvWriteOrderLicensePlate.getText().toString().trim();
            tv_write_order_dialog_park_content.setText(name);
            tv_write_order_dialog_num_content.setText(parkNum);
            tv_write_order_dialog_price_content.setText(priceStr);
            tv_write_order_dialog_freetime_content.setText(freeTime + "分钟");
            tv_write_order_dialog_car_content.setText(trim);
            tv_write_order_dialog_address_content.setText(address);
            bt_write_order_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the booking through the model and then closes the dialog. Tapping the
                    // title closes the dialog without posting.
                    homeModel.postBookData();
                    dialog.dismiss();
                }
            });
            tv_write_order_dialog_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * 选择车牌号后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request 9 with RESULT_OK. It reads "number" and "id" from the result extras
        // into the field and the model, and getExtras returning null would throw here.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            licensePlate = data.getExtras().getString("number");
            String id = data.getExtras().getString("id");
            homeModel.setLicensePlateId(id);
            homeModel.setLicensePlate(licensePlate);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag;
        if (item.getItemId() == android.R.id.home) {
            // Finishes every activity that ActivityManager tracks, then calls MyIntent with
            // MainActivity. Returning true marks the Up press as handled.
            ActivityManager.getInstance().finishAllActivity();
            MyIntent(MainActivity.class);
            flag = true;
        } else {
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this activity first, and then the same reset as for Up
        // runs.
        ActivityManager.getInstance().finishAllActivity();
        MyIntent(MainActivity.class);
    }
}
