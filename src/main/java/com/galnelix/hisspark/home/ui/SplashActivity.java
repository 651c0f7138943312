/*
 * Runs at app start: it asks the user to enable GPS when it is off, reads and clears the first-use
 * flag in Preferences, and asks the model for version info, passing 1 on first use and 2
 * otherwise. When the model reports a newer apk through canDownLoadFile, a dialog offers two
 * buttons. Cancel navigates after a 3-second delay, to GuideActivity on first use or to
 * MainActivity otherwise. Confirm hands the apk url to the model's downLoadFile.
 */
package com.galnelix.hisspark.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.flyco.dialog.widget.NormalDialog;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.databinding.ActivitySplashBinding;
import com.galnelix.hisspark.home.model.SplashModel;
import com.galnelix.hisspark.home.view.SplashView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class SplashActivity extends BaseBindActivity<ActivitySplashBinding> implements SplashView{

    private ActivitySplashBinding fhBinding;
    private SplashModel homeModel;
    /**
     * Keeps the value read at startup for the whole session, even after the stored flag is set to
     * false.
     */
    private boolean isFirstUse;


    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void init(ActivitySplashBinding viewDataBinding, Bundle savedInstanceState) {
        fhBinding = viewDataBinding;
        homeModel = new SplashModel(this);
        fhBinding.setSplashModel(homeModel);
        homeModel.setRxAppCompatActivity(this);
    }

    @Override
    public void initData() {
        if(!MyUtils.getInstance().isOPen(this)){
            MyUtils.getInstance().openGPS(this);
        }

        // The default is true, so a missing key counts as a first launch.
        isFirstUse = Preferences.getPreferences(SplashActivity.this).getBoolean("isFirstUse",true);

        //加载是否有版本更新的isNew
        if(isFirstUse){
            // The flag is saved as false before the version request, so the next start takes the
            // else branch.
            Preferences.getPreferences(SplashActivity.this).saveBoolean("isFirstUse",false);
            homeModel.getVersionInfo(1);
        }else{
            homeModel.getVersionInfo(2);
        }
    }


    @Override
    public void canDownLoadFile(final String apkUrl) {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.titleTextColor(getResources().getColor(R.color.remote_opendoor_title)).contentTextColor(getResources().getColor(R.color.remote_opendoor_title)).btnTextColor(getResources().getColor(R.color.remote_opendoor_title)).widthScale(0.75f)
                .titleTextSize(14f).contentTextSize(14f)
                .content("已有新的版本,请更新新版本").style(1).title("版本更新");
        dialog.show();

        // The first lambda is the cancel action and the second is the confirm action.
        dialog.setOnBtnClickL(() -> {
            /**
             * 点击取消按钮事件
             */
            if(isFirstUse){
                Preferences.getPreferences(SplashActivity.this).saveBoolean("isFirstUse",false);
                //间隔切换页面
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyIntent(GuideActivity.class);
                        selfFinish();
                    }
                },3000);
            }else{
                //间隔切换页面
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashActivity.this,MainActivity.class);
                        // MainActivity is started with type 7.
                        intent.putExtra("type",7);
                        startActivity(intent);
                        selfFinish();
                    }
                },3000);
            }
            dialog.dismiss();
        }, () -> {
            /**
             * 点击确定按钮事件
             */
            homeModel.downLoadFile(apkUrl);
            dialog.dismiss();
        });
    }




    @Override
    public void elsewhereLogin() {

    }
}
