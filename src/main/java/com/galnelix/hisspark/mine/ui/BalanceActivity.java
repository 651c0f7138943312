/*
 * Balance screen. It binds a BalanceModel to the layout, puts a detail link in the toolbar, asks
 * the model to load data and serves as the model's BalanceView. init stores the binding and
 * creates the model, and initData then uses both, so init must have run first or those calls would
 * throw NullPointerException. Recharge opens RechargeActivity. The status bar is made translucent
 * on KitKat and later and then tinted with the main color.
 */
package com.galnelix.hisspark.mine.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityBalanceBinding;
import com.galnelix.hisspark.mine.model.BalanceModel;
import com.galnelix.hisspark.mine.view.BalanceView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 * @Description:余额界面
 */
public class BalanceActivity extends BaseBindActivity<ActivityBalanceBinding> implements BalanceView {

    private BalanceModel model;
    private ActivityBalanceBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the activity's window is set up when its flags are changed.
        setStatusColor(R.color.main_color);
    }

    @Override
    public void initData() {
        //余额明细
        setToolbarRight("明细", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyIntent(BalanceDetailActivity.class);
            }
        });
        // This activity has no onResume override, so loading starts here. BalanceDetailActivity,
        // by contrast, reloads on every resume.
        model.getData();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_balance;
    }

    @Override
    public void init(ActivityBalanceBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        // The model gets this activity both as its view and as its RxAppCompatActivity, and both
        // are set before initData calls getData.
        model = new BalanceModel(this);
        model.setRxAppCompatActivity(this);
        viewDataBinding.setBalanceModel(model);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar only returns this toolbar after setSupportActionBar, so these two
        // calls must stay in this order.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }




    @Override
    public void elsewhereLogin() {

    }



    /**
     * text and icon are applied independently: a null text keeps the current label. A non-null
     * icon replaces the background and forces the view to 28 by 28 dp, converted to pixels through
     * dip2px. The click listener is replaced on every call, even when null is passed.
     */
    protected void setToolbarRight(String text, @Nullable Integer icon, View.OnClickListener btnClick) {
        if (text != null) {
            binding.tvBalanceDetail.setText(text);
        }

        if (icon != null) {
            binding.tvBalanceDetail.setBackgroundResource(icon);
            ViewGroup.LayoutParams linearParams = binding.tvBalanceDetail.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = MyUtils.getInstance().dip2px(this,28);// 控件的高强制设成28dp
            linearParams.width = MyUtils.getInstance().dip2px(this,28);// 控件的宽强制设成28dp
            binding.tvBalanceDetail.setLayoutParams(linearParams); //使设置好的布局参数应用到控件tvBalanceDetail
        }
        binding.tvBalanceDetail.setOnClickListener(btnClick);
    }

    /**
     * 绑定账户
     */
    @Override
    public void boundAccount() {

    }

    /**
     * 充值
     */
    @Override
    public void recharge() {
        MyIntent(RechargeActivity.class);
    }

    /**
     * 提现
     */
    @Override
    public void Withdraw() {

    }


    @Override
    public void setStatusColor(int color) {
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat on, so older devices skip it but still
        // reach the tint manager below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(color);//通知栏所需颜色
    }

    @Override
    @TargetApi(19)
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only this one bit and leaves the other window flags as they were. The
        // attributes must then be written back for the change to take effect.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


}
