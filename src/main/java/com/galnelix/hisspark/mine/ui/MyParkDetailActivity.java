/*
 * Shows one parking space's details and changes the screen to fit the space's share state and
 * order state. initData reads the parkingSpaceId extra and asks MyParkDetailModel to load it, so
 * init must already have created the model. The loaded state comes back through
 * getParkDetailSuccess, which stores shareType and orderStatus and shows or hides views for each
 * combination. publish reads those same stored values to pick an action: open ShareActivity to
 * share the space, confirm withdrawing a share, or confirm cancelling an order that has a fee.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.dialog.widget.NormalDialog;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityMyParkDetailBinding;
import com.galnelix.hisspark.lock.ui.ShareActivity;
import com.galnelix.hisspark.mine.model.MyParkDetailModel;
import com.galnelix.hisspark.mine.view.MyParkDetailView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

//我的车位详情
public class MyParkDetailActivity extends BaseBindActivity<ActivityMyParkDetailBinding> implements MyParkDetailView {

    private ActivityMyParkDetailBinding binding;
    private MyParkDetailModel homeModel;
    private String parkingSpaceId;
    /**
     * Null until getParkDetailSuccess runs, so publish does nothing if tapped before the details
     * load.
     */
    private String shareType;
    /**
     * Defaults to 0 until the model reports a status.
     */
    private int orderStatus;

    @Override
    public void initData() {
        parkingSpaceId = getIntent().getStringExtra("parkingSpaceId");
        homeModel.setParkingSpaceId(parkingSpaceId);
        homeModel.getData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_park_detail;
    }

    @Override
    public void init(ActivityMyParkDetailBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        homeModel = new MyParkDetailModel(this);
        homeModel.setRxAppCompatActivity(this);
        binding.setMyParkDetailModel(homeModel);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        homeModel.setUserId();
    }

    /**
     * A null content keeps the current text. A non-null resId sets the background and forces a
     * 28dp by 28dp size, converted to pixels. The listener is always set, replacing any earlier
     * one.
     */
    protected void setToolbarRight(String content, @Nullable Integer resId, View.OnClickListener listener) {
        if (content != null) {
            binding.tvToolbarRight.setText(content);
        }
        if (resId != null) {
            binding.tvToolbarRight.setBackgroundResource(resId);
            ViewGroup.LayoutParams linearParams = binding.tvToolbarRight.getLayoutParams();
            linearParams.height = MyUtils.getInstance().dip2px(this, 28);
            linearParams.width = MyUtils.getInstance().dip2px(this, 28);
            binding.tvToolbarRight.setLayoutParams(linearParams);
        }
        binding.tvToolbarRight.setOnClickListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void elsewhereLogin() {

    }

    /**
     * Only three cases act. shareType "0" opens ShareActivity in mode 1 with the space id, lot
     * name and number. shareType "1" asks before withdrawing the share. An empty shareType with
     * orderStatus 1 asks before cancelling the order. Any other case, such as an empty shareType
     * with status 0 or 2, does nothing.
     */
    @Override
    public void publish() {
        if (!TextUtils.isEmpty(shareType) && shareType.equals("0")) {
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("id", parkingSpaceId);
            intent.putExtra("lotName", homeModel.getLotName());
            intent.putExtra("number", homeModel.getNumber());
            startActivity(intent);
        } else if (!TextUtils.isEmpty(shareType) && shareType.equals("1")) {
            showDialog();
        } else if (TextUtils.isEmpty(shareType) && orderStatus == 1) {
            // Example: a fee text of "fee 12.00" splits into ["fee", "12.00"], so the dialog shows
            // 12.00.
            String parkingFee = homeModel.getParkingFee();
            // the amount is the second space-separated part of the fee text
            String[] moneyStr = parkingFee.split(" ");
            showCancleDialog(moneyStr[1]);
        }
    }

    /**
     * The first button only closes the dialog. The second asks the model to cancel the order by
     * its order number, then closes.
     */
    private void showCancleDialog(String parkingFee) {
        NormalDialog dialog = new NormalDialog(this);
        dialog.titleTextColor(getResources().getColor(R.color.remote_opendoor_title))
                .contentTextColor(getResources().getColor(R.color.remote_opendoor_title))
                .btnTextColor(getResources().getColor(R.color.remote_opendoor_title))
                .widthScale(0.75f)
                .titleTextSize(14)
                .contentTextSize(14)
                .content("当前订单已产生停车费用，取消仍需支付￥" + parkingFee + "点击确定，支付完成后自动取消")
                .style(1)
                .title("提示");
        dialog.show();
        dialog.setOnBtnClickL(
                () -> dialog.dismiss(),
                () -> {
                    homeModel.cancleOrder(homeModel.getOrderNo());
                    dialog.dismiss();
                });
    }

    @Override
    public void gps() {
        // Passes the model's latitude, longitude and address to the shared navigation helper.
        MyUtils.getInstance().navigationWay(this, homeModel.getLatitude(), homeModel.getLongitude(), homeModel.getAddress());
    }

    /**
     * Both values are stored before any view changes, because publish branches on them later. A
     * combination that matches no branch leaves every view unchanged.
     */
    @Override
    public void getParkDetailSuccess(String shareType, int orderStatus) {
        this.shareType = shareType;
        this.orderStatus = orderStatus;
        // Space not shared: hides the share, booking and order-number rows, turns the main button
        // into a share action, and removes the toolbar action.
        if (!TextUtils.isEmpty(shareType) && shareType.equals("0")) {
            binding.tvMyParkDetailShare.setText("未共享");
            binding.llParkDetailShare.setVisibility(View.GONE);
            binding.llMyParkDetailBook.setVisibility(View.GONE);
            binding.rlMyParkDetailOrdernum.setVisibility(View.GONE);
            binding.tvMyParkDetailBookStatue.setVisibility(View.GONE);
            binding.btParkDetailPublish.setText("共享车位");
            binding.tvToolbarRight.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(shareType) && shareType.equals("1") && orderStatus == 0) {
            binding.rlMyParkDetailOrdernum.setVisibility(View.GONE);
            binding.llMyParkDetailBook.setVisibility(View.GONE);
            binding.tvMyParkDetailBookStatue.setText("未预定");
            binding.tvMyParkDetailShare.setText("已共享");
            binding.btParkDetailPublish.setText("取消共享");
            binding.tvToolbarRight.setVisibility(View.VISIBLE);
            setToolbarRight("编辑", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyParkDetailActivity.this, ShareActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("id", parkingSpaceId);
                    intent.putExtra("number", homeModel.getNumber());
                    intent.putExtra("lotName", homeModel.getLotName());
                    intent.putExtra("shareParkingSpaceId", homeModel.getShareParkingSpaceId());
                    startActivity(intent);
                }
            });
        } else if (!TextUtils.isEmpty(shareType) && shareType.equals("1") && orderStatus == 1) {
            binding.rlMyParkDetailOrdernum.setVisibility(View.GONE);
            binding.llMyParkDetailBook.setVisibility(View.GONE);
            binding.tvMyParkDetailBookStatue.setText("已预定");
            binding.tvMyParkDetailShare.setText("已共享");
            binding.btParkDetailPublish.setText("取消共享");
            binding.tvToolbarRight.setVisibility(View.VISIBLE);
            setToolbarRight("编辑", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyParkDetailActivity.this, ShareActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("id", parkingSpaceId);
                    intent.putExtra("number", homeModel.getNumber());
                    intent.putExtra("lotName", homeModel.getLotName());
                    intent.putExtra("shareParkingSpaceId", homeModel.getShareParkingSpaceId());
                    startActivity(intent);
                }
            });
        } else if (TextUtils.isEmpty(shareType) && orderStatus == 1) {
            binding.rlMyParkDetailBattery.setVisibility(View.GONE);
            binding.rlMyParkDetailBookStatue.setVisibility(View.GONE);
            binding.rlMyParkDetailDeadline.setVisibility(View.GONE);
            binding.rlMyParkDetailLockNum.setVisibility(View.GONE);
            binding.rlMyParkDetailPeriod.setVisibility(View.GONE);
            binding.rlMyParkDetailRepeat.setVisibility(View.GONE);
            binding.rlMyParkDetailShare.setVisibility(View.GONE);
            binding.btParkDetailGps.setVisibility(View.VISIBLE);
            binding.tvMyParkDetailBookStatue.setVisibility(View.GONE);
            binding.tvMyParkDetailStatue.setText("已预订");
            binding.btParkDetailPublish.setText("取消订单");
            binding.tvToolbarRight.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(shareType) && orderStatus == 0) {
            binding.rlMyParkDetailBattery.setVisibility(View.GONE);
            binding.rlMyParkDetailBookStatue.setVisibility(View.GONE);
            binding.rlMyParkDetailDeadline.setVisibility(View.GONE);
            binding.rlMyParkDetailLockNum.setVisibility(View.GONE);
            binding.rlMyParkDetailPeriod.setVisibility(View.GONE);
            binding.rlMyParkDetailRepeat.setVisibility(View.GONE);
            binding.rlMyParkDetailShare.setVisibility(View.GONE);
            binding.btParkDetailGps.setVisibility(View.VISIBLE);
            binding.tvMyParkDetailBookStatue.setVisibility(View.GONE);
            binding.tvMyParkDetailStatue.setText("未预订");
            binding.btParkDetailPublish.setText("取消订单");
            binding.tvToolbarRight.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(shareType) && orderStatus == 2) {
            binding.rlMyParkDetailBattery.setVisibility(View.GONE);
            binding.rlMyParkDetailBookStatue.setVisibility(View.GONE);
            binding.rlMyParkDetailDeadline.setVisibility(View.GONE);
            binding.rlMyParkDetailLockNum.setVisibility(View.GONE);
            binding.rlMyParkDetailPeriod.setVisibility(View.GONE);
            binding.rlMyParkDetailRepeat.setVisibility(View.GONE);
            binding.rlMyParkDetailShare.setVisibility(View.GONE);
            binding.tvMyParkDetailBookStatue.setVisibility(View.GONE);
            binding.btParkDetailGps.setVisibility(View.VISIBLE);
            binding.btParkDetailPublish.setVisibility(View.GONE);
            binding.tvMyParkDetailStatue.setText("停车中");
            binding.tvToolbarRight.setVisibility(View.VISIBLE);
            setToolbarRight("故障报修", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyParkDetailActivity.this, FaultActivity.class);
                    intent.putExtra("id", parkingSpaceId);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * On confirm, asks the model to withdraw the share for this parkingSpaceId, then closes the
     * dialog.
     */
    private void showDialog() {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.titleTextColor(getResources().getColor(R.color.remote_opendoor_title))
                .contentTextColor(getResources().getColor(R.color.remote_opendoor_title))
                .btnTextColor(getResources().getColor(R.color.remote_opendoor_title))
                .widthScale(0.75f)
                .content("确定要取消发布该车位吗？")
                .style(1)
                .title("提示");
        dialog.show();
        dialog.setOnBtnClickL(
                () -> dialog.dismiss(),
                () -> {
                    homeModel.canaleRelease(parkingSpaceId);
                    dialog.dismiss();
                });
    }

}
