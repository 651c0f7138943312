/*
 * Shows the detail of one parking order. The launching intent carries the order id and a type
 * flag, and initData asks the model to load the record. The model reports back through
 * getDataSuccess, which sets the status text, the times and the button labels and visibility from
 * the order status. That status is kept in a field, so the later cancle and confirm callbacks
 * branch on the same value to pay, cancel, navigate or book again. initData relies on init having
 * run first, since the model and binding it uses are created there.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.dialog.widget.NormalDialog;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.databinding.ActivityParkingRecordDetailBinding;
import com.galnelix.hisspark.mine.model.ParkingRecordDetailModel;
import com.galnelix.hisspark.mine.view.ParkingRecordDetailView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

public class ParkingRecordDetailActivity extends BaseBindActivity<ActivityParkingRecordDetailBinding> implements ParkingRecordDetailView {

    private ActivityParkingRecordDetailBinding fhBinding;
    private ParkingRecordDetailModel homeModel;
    /**
     * Assigned only in getDataSuccess; until data arrives it is 0, which cancle sends to its
     * fee-check branch and confirm ignores.
     */
    private int orderStatus;
    private String id;


    @Override
    public void initData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // Type 1 loads by record id; any other value, including the -1 default when the extra is
        // absent, uses the message-based load with the same id.
        int type = intent.getIntExtra("type", -1);
        if (type == 1)
            homeModel.ParkingRecordDetail(id);
        else
            homeModel.ParkingRecordDetailByMsg(id);
        // The toolbar action opens the fault report screen for this same order id, which is read
        // from the field when the click happens.
        setToolbarRight("故障报修", null, v -> {
            Intent intent1 = new Intent(ParkingRecordDetailActivity.this, FaultActivity.class);
            intent1.putExtra("id", id);
            startActivity(intent1);
        });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_parking_record_detail;
    }

    @Override
    public void init(ActivityParkingRecordDetailBinding viewDataBinding, Bundle savedInstanceState) {
        this.fhBinding=viewDataBinding;
        homeModel=new ParkingRecordDetailModel(this);
        fhBinding.setParkingRecord(homeModel);
        homeModel.setRxAppCompatActivity(this);
        setSupportActionBar(fhBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            selfFinish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        selfFinish();
    }

    @Override
    public void getDataSuccess() {
        String time = TimeUtils.getInstance().getFormatTimeFromMillisecond(homeModel.getCreateTime());
        // Drops the last three characters of the formatted creation time; a string shorter than
        // three characters would make substring throw.
        String substring = time.substring(0, time.length() - 3);
        fhBinding.tvParkingRecordDetailBookContent.setText(substring);
        orderStatus = homeModel.getOrderStatus();
        if (orderStatus==1) {
            fhBinding.tvParkingRecordDetailStatueContent.setText("已预订");

            fhBinding.btParkingRecordDetailCancle.setVisibility(View.VISIBLE);
            fhBinding.btParkingRecordDetailSure.setText("导航");
        }else if (orderStatus==2){
            fhBinding.tvParkingRecordDetailStatueContent.setText("停车中");
            fhBinding.btParkingRecordDetailCancle.setVisibility(View.GONE);
            // Only status 2 makes the toolbar fault-report action visible; other branches leave it
            // as the layout sets it.
            fhBinding.tvToolbarRight.setVisibility(View.VISIBLE);
            fhBinding.btParkingRecordDetailSure.setText("导航");
        }else if (orderStatus==3){
            long payTime = homeModel.getPayTime();
            String formatTimeFromMillisecond = TimeUtils.getInstance().getFormatTimeFromMillisecond(payTime);
            // Keeps the text before the second colon, e.g. "12:34:56" becomes "12:34"; a time with
            // no colon would make splitHms[1] throw.
            String[]splitHms=formatTimeFromMillisecond.split(":");
            // Status 3 hides the cancel-time row and reuses its text view for the payment time,
            // while status 5 shows the row with the cancel time.
            fhBinding.rlParkingRecordDetailCancle.setVisibility(View.GONE);
            fhBinding.tvParkingRecordDetailCancleContent.setText("支付时间:"+splitHms[0]+":"+splitHms[1]);
            fhBinding.tvParkingRecordDetailStatueContent.setText("待支付");
            fhBinding.btParkingRecordDetailCancle.setVisibility(View.GONE);
            fhBinding.btParkingRecordDetailSure.setText("立即支付");

        }else if (orderStatus==4){
            fhBinding.tvParkingRecordDetailStatueContent.setText("已结束");
            fhBinding.btParkingRecordDetailCancle.setVisibility(View.GONE);
            fhBinding.btParkingRecordDetailSure.setText("再次预定");
        }else if (orderStatus==5){
            long cancleTime = homeModel.getCancleTime();
            String formatTimeFromMillisecond = TimeUtils.getInstance().getFormatTimeFromMillisecond(cancleTime);
            String[]splitHms=formatTimeFromMillisecond.split(":");
            fhBinding.rlParkingRecordDetailCancle.setVisibility(View.VISIBLE);
            fhBinding.tvParkingRecordDetailCancleContent.setText(splitHms[0]+":"+splitHms[1]);
            fhBinding.tvParkingRecordDetailStatueContent.setText("已取消");
            fhBinding.btParkingRecordDetailCancle.setVisibility(View.GONE);
            fhBinding.btParkingRecordDetailSure.setVisibility(View.GONE);
        }else if (orderStatus==7){
            fhBinding.tvParkingRecordDetailStatueContent.setText("待支付");
            fhBinding.btParkingRecordDetailCancle.setVisibility(View.GONE);
            fhBinding.btParkingRecordDetailSure.setText("立即支付");
        }else {
            fhBinding.tvParkingRecordDetailStatueContent.setText("待处理");
            fhBinding.btParkingRecordDetailCancle.setVisibility(View.GONE);
            fhBinding.btParkingRecordDetailSure.setVisibility(View.GONE);
        }
    }

    @Override
    public  void cancle(){
        int payWay = Preferences.getPreferences(this).getInt("autoPayment");
        String payPassword = Preferences.getPreferences(this).getValue("payPassword");
        // Only status 7 uses these payment branches; autoPayment 1 pays straight from the wallet,
        // anything else opens the pay screen with type 4.
        if (orderStatus == 7&&payWay!=1) {  //非自动支付,跳转支付界面
            Intent intent = new Intent(this, PayOrderActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type",4);
            startActivity(intent);
        }else if (orderStatus == 7&&payWay==1){  //自动支付,直接用钱包支付
            homeModel.wallerPayCancle(payPassword,id);
        }  else {
            String totalMoney = homeModel.getTotalMoney();
            // Expects a space-separated amount, e.g. "X 0.0" gives split[1] "0.0" and cancels at
            // once with mode 1; the match is exact text, so "0.00" goes to the dialog, and a value
            // with no space throws.
            String[] split = totalMoney.split(" ");
            if (split[1].equals("0.0")) { //未产生费用,直接取消
                homeModel.cancleOrder(id, 1);
            } else {
                showCancleDialog(totalMoney);
            }
        }
    }

    /**
     * The first button only closes the dialog; the second asks the model to cancel with mode 2,
     * the fee-bearing path, then closes it.
     */
    private void showCancleDialog(String totalMoney) {
        final NormalDialog dialog=new NormalDialog(this);
        dialog.titleTextColor(getResources().getColor(R.color.remote_opendoor_title)).contentTextColor(getResources().getColor(R.color.remote_opendoor_title)).btnTextColor(getResources().getColor(R.color.remote_opendoor_title)).widthScale((float) 0.75).titleTextSize(14).contentTextSize(14).content("当前订单已产生停车费用，取消仍需支付"+totalMoney+"点击确定，支付完成后自动取消").style(1).title("提示");
        dialog.show();
        dialog.setOnBtnClickL(
                () -> dialog.dismiss(),
                () -> {
                    homeModel.cancleOrder(id, 2);
                    dialog.dismiss();
                });
    }

    @Override
    public void confirm(){
        String name = homeModel.getName();
        // Status 3 opens the pay screen with type 1 and status 7 with type 4. Status 4 books again
        // through the main screen only when a name is present. Statuses 1 and 2 start navigation
        // to the stored coordinates, and any other status does nothing.
        if(orderStatus==3){
            Intent intent = new Intent(this, PayOrderActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type",1);
            startActivity(intent);
        }else if(orderStatus==7){
            Intent intent = new Intent(this, PayOrderActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type",4);
            startActivity(intent);
        }else if(orderStatus==4){
            if (!TextUtils.isEmpty(name)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("name", homeModel.getName());
                startActivity(intent);
            }
        }else if(orderStatus==1){
            MyUtils.getInstance().navigationWay(this,homeModel.getLatitude(),homeModel.getLongitude(),name);
        }else if(orderStatus==2){
            MyUtils.getInstance().navigationWay(this,homeModel.getLatitude(),homeModel.getLongitude(),name);
        }

    }

    /**
     * A null text keeps the current label. A non-null icon becomes the background and resizes the
     * view to a 28 dp square through dip2px. The click listener is replaced on every call.
     */
    protected void setToolbarRight(String text,@Nullable Integer icon,View.OnClickListener btnClick){
        if (text!=null){
            fhBinding.tvToolbarRight.setText(text);
        }
        if (icon!=null){
            fhBinding.tvToolbarRight.setBackgroundResource(icon);
            ViewGroup.LayoutParams linearParams=fhBinding.tvToolbarRight.getLayoutParams();
            linearParams.height=MyUtils.getInstance().dip2px(this,28);
            linearParams.width=MyUtils.getInstance().dip2px(this,28);
            fhBinding.tvToolbarRight.setLayoutParams(linearParams);
        }
        fhBinding.tvToolbarRight.setOnClickListener(btnClick);

    }

}
