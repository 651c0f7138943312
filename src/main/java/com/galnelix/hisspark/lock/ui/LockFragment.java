/*
 * Shows the user's parking locks in a banner and tracks which lock is selected and what status it
 * has. It also routes raise and lower requests through Bluetooth checks and a confirmation dialog
 * to LockModel. init builds the model and starts location updates, and initData registers the
 * "msg" receiver, requests permissions and listens for banner page changes. On each resume or
 * visibility change the model reloads park data. That data returns through haveData, then banner
 * images arrive through setBannerData, which fills chooseParkRPS. The fields statue and position,
 * both driven by the banner, are shared by showStatueData, upLockDialog, updownDialog and detail.
 */
package com.galnelix.hisspark.lock.ui;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.clj.fastble.BleManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.databinding.FragmentLockBinding;
import com.galnelix.hisspark.http.request.ParkingLockRP;
import com.galnelix.hisspark.lock.model.LockModel;
import com.galnelix.hisspark.lock.view.LockView;
import com.galnelix.hisspark.login.ui.LoginActivity;
import com.galnelix.hisspark.mine.ui.MyParkDetailActivity;
import com.galnelix.hisspark.utils.BannerImageLoader;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.hisspark.widget.InformDialog;
import com.galnelix.hisspark.widget.UpDownLockDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Implements LockView so LockModel can call back into it with data, banner images and lock
 * actions; the host activity must also implement LockIntoHomeInterface.
 */
public class LockFragment extends BaseBindFragment
        <FragmentLockBinding> implements LockView {
    /**
     * Status code of the selected lock: showStatueData maps 1 to unshared, 0 to shared, 2 to
     * booked and any other value to parking, and upLockDialog refuses raising at 2 and lowering at
     * 3.
     */
    private int statue;

    private FragmentLockBinding fhBinding;
    private LockModel homeModel;
    private InformDialog informDialog;

    /**
     * Locks in banner order, taken from the model in setBannerData; it stays null until banner
     * images have arrived.
     */
    private List<ParkingLockRP> chooseParkRPS;
    private UpDownLockDialog dialog;
    /**
     * Banner page index, one-based against chooseParkRPS, so page 1 maps to element 0 and every
     * lookup subtracts one; it starts at 1 so the first lock is selected before any page change.
     */
    private int position = 1;

    //声明mListener对象，定位监听器
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    //声明mLocationOption对象，定位参数
    public AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象，定位发起端
    public AMapLocationClient mLocationClient = null;

    //注册广播
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "msg" action is registered, and a missing or empty "msg" extra shows no
            // dialog.
            if (intent.getAction().equals("msg")) {
                String msg = intent.getStringExtra("msg");
                if (!TextUtils.isEmpty(msg)) {
                    showInformDialog(msg);
                }
            }
        }
    };

    private void showInformDialog(String msg) {
        informDialog = new InformDialog(getActivity());
        informDialog.show();
        // The first line of the message fills the main text and the second fills the second text
        // view; for "A\nB\nC" only A and B are shown, and a single-line message leaves the second
        // view empty.
        String[] split = msg.split("\n");
        Button info_dialog_close = (Button) informDialog.findViewById(R.id.info_dialog_close);
        TextView info_dialog_content = (TextView) informDialog.findViewById(R.id.info_dialog_content);
        info_dialog_content.setText(split[0]);
        TextView info_dialog_content_two = (TextView) informDialog.findViewById(R.id.info_dialog_content_two);
        info_dialog_content_two.setText(split.length > 1 ? split[1] : "");
        info_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                informDialog.dismiss();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs both when the fragment is hidden and when it is shown, so park data is reloaded in
        // both cases; the receiver guard keeps registration to once.
        super.onHiddenChanged(hidden);
        registerBoradcastReceiver();
        homeModel.getMyParkData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user id is set before getMyParkData so the request is made for the current user.
        homeModel.setUserId();
        registerBoradcastReceiver();
        homeModel.getMyParkData();
        // The login flag defaults to false, so a missing preference shows the not-logged-in panel.
        boolean isLogin = Preferences.getPreferences(getActivity()).getBoolean("isLogin", false);
        if (!isLogin) {
            fhBinding.rlLockNoData.setVisibility(View.VISIBLE);
            fhBinding.tvLockIslogin.setText("您尚未登录APP");
            fhBinding.btLockPark.setBackground(getResources().getDrawable(R.drawable.shape_bt_find_park));
            Drawable drawable = getResources().getDrawable(R.mipmap.wdl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            fhBinding.tvLockIslogin.setCompoundDrawables(null, drawable, null, null);
            fhBinding.rlLockHaveData.setVisibility(View.GONE);
        } else {
            // The SOS listener is attached only for a logged-in user.
            fhBinding.sosAlarmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When MyUtils reports a fast repeat click, the counter grows, and on the
                    // second counted click the model checks contacts only if a location address is
                    // already known; the counter then resets either way. Any other click resets it
                    // and shows the sos_remind_3 reminder.
                    if (MyUtils.getInstance().isFastDoubleClickMain()) {
                        sosClickTimes++;
                        if (sosClickTimes >= 2) {
                            if (!TextUtils.isEmpty(homeModel.getAddress())) {
                                homeModel.getCheckContacts();
                            }
                            sosClickTimes = 0;
                        }
                    } else {
                        MyToastShort(getResources().getString(R.string.sos_remind_3));
                        sosClickTimes = 0;
                    }
                }
            });
        }
    }

    private LockIntoHomeInterface lockIntoHomeInterface;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties the fragment to its host: an activity that does not implement
        // LockIntoHomeInterface throws ClassCastException here.
        lockIntoHomeInterface = (LockIntoHomeInterface) activity;
    }

    //  跳转首页接口
    public interface LockIntoHomeInterface {
        void SendSkipMessage();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_lock;
    }

    @Override
    public void init(FragmentLockBinding viewDataBinding, Bundle bundle) {
        // The binding must be stored before the model is created, because later callbacks from the
        // model write to fhBinding.
        fhBinding = viewDataBinding;
        homeModel = new LockModel(this);
        fhBinding.setLockModel(homeModel);
        homeModel.setRxFragment(this);
        // Clicks on tv_lock_user go straight to the model's userLockClick handler.
        fhBinding.getRoot().findViewById(R.id.tv_lock_user).setOnClickListener(homeModel::userLockClick);
        // Location starts at init so an address can be ready before the SOS button is used.
        initLocation();
    }

    @Override
    public void initData() {
        registerBoradcastReceiver();
        // The permission request covers both location and Bluetooth, which the location client and
        // the lock connection rely on.
        applyPermission();
        fhBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //滚动到最后一张图片并且点击 则不处理
                if (position - 1 == chooseParkRPS.size()) {
                    return;
                }
                // Pages outside 1..size are skipped. With 3 locks, pages 1 to 3 select indices 0
                // to 2, while page 0 and page 4 change nothing.
                if (position - 1 < 0) {
                } else {
                    if (chooseParkRPS.size() != 0) {
                        // Storing the page lets detail and updownDialog read the same lock that
                        // the status panel shows.
                        setPosition(position);
                        statue = chooseParkRPS.get(position - 1).getStatus();
                        showStatueData();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void elsewhereLogin() {

    }

    private boolean receiverRegistered;

    //registerBoradcastReceiver  注册广播
    public void registerBoradcastReceiver() {
        // This guard makes repeated calls from initData, onResume and onHiddenChanged register the
        // receiver only once.
        if (receiverRegistered) {
            return;
        }
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("msg");
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
        receiverRegistered = true;
    }

    private int sosClickTimes;


    @Override
    public void downLock() {
        // Lowering goes straight to the status check as type 2, while upLock first tests BLE
        // support and then whether Bluetooth is on before using type 1.
        upLockDialog(2);
    }

    @Override
    public void upLock() {
        if (!MyUtils.getInstance().isSupportBle(getActivity())) {
            ((MainActivity) getActivity()).MyToastShort("您的手机不支持蓝牙BLE功能");
        } else if (!MyUtils.getInstance().isBleEnable(getActivity())) {
            ((MainActivity) getActivity()).MyToastShort("请打开手机蓝牙");
        } else {
            upLockDialog(1);
        }

    }


    @Override
    public void userLock() {
        MyIntent(ChildUsersActivity.class);
    }

    @Override
    public void detail() {
        // The page uses the same one-based mapping as the banner, and a page past the last lock
        // opens nothing.
        int position = getPosition();
        if (position - 1 == chooseParkRPS.size()) {
            return;
        }
        String parkingSpaceId = chooseParkRPS.get(position - 1).getParkingSpaceId();
        int status = chooseParkRPS.get(position - 1).getStatus();
        Intent intent = new Intent(getActivity(), MyParkDetailActivity.class);
        // MyParkDetailActivity receives the selected lock under the keys "parkingSpaceId" and
        // "status".
        intent.putExtra("parkingSpaceId", parkingSpaceId);
        intent.putExtra("status", status);
        startActivity(intent);
    }


    private void applyPermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // RxPermissions emits a single Boolean that is true only if every requested permission was
        // granted.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,//地址授权
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {

                        }
                    }
                });
    }


    @Override
    public void haveData(List<ParkingLockRP> mData) {
        boolean isLogin = Preferences.getPreferences(getActivity()).getBoolean("isLogin", false);
        // With data and a login, the data panel is shown and banners are requested, and they
        // arrive later in setBannerData. An empty list with a login shows the "no spaces" panel.
        // Without a login neither branch runs, so the panel set in onResume stays.
        if (mData.size() > 0 && isLogin) {
            //有数据
            fhBinding.rlLockNoData.setVisibility(View.GONE);
            fhBinding.rlLockHaveData.setVisibility(View.VISIBLE);
            homeModel.getBanner();
        } else if (mData.size() == 0 && isLogin) {
            fhBinding.rlLockNoData.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.mipmap.empty);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            fhBinding.tvLockIslogin.setCompoundDrawables(null, drawable, null, null);
            fhBinding.tvLockIslogin.setText("该用户下暂无车位");
            fhBinding.btLockPark.setText("去找车位 >");
            fhBinding.btLockPark.setTextColor(getResources().getColor(R.color.white));
            fhBinding.btLockPark.setBackground(getResources().getDrawable(R.drawable.shape_bt_account_manager));
            fhBinding.btLockLogin.setVisibility(View.GONE);
            fhBinding.rlLockHaveData.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBannerData(List<Object> mData) {


        // Titles are built as "lot name/number", for example "A/12", in list order so each banner
        // page lines up with its lock; mData holds only the images.
        List<String> title = new ArrayList<>();
        chooseParkRPS = homeModel.getmData();
        for (int i = 0; i < chooseParkRPS.size(); i++) {
            title.add(chooseParkRPS.get(i).getParkingLotName() + "/" + chooseParkRPS.get(i).getNumber());
        }

        //设置图片集合
        fhBinding.banner.setImages(mData);
        //设置图片加载器
        fhBinding.banner.setImageLoader(new BannerImageLoader());
        //设置标题集合（当banner样式有显示title时）
        fhBinding.banner.setBannerTitles(title);
        //banner设置方法全部调用完毕时最后调用
        fhBinding.banner.setBannerStyle(5);
        fhBinding.banner.start();

        // The status panel starts with the first lock, index 0.
        statue = chooseParkRPS.get(0).getStatus();
        showStatueData();
    }

    private void showStatueData() {
        if (statue == 1) {
            fhBinding.tvLockShareState.setText("未共享");
            fhBinding.tvLockShareState.setBackgroundColor(getResources().getColor(R.color.main_color));
            fhBinding.tvLockTip.setText(getResources().getText(R.string.lock_tip));
        } else if (statue == 0) {
            fhBinding.tvLockShareState.setText("已共享");
            fhBinding.tvLockShareState.setBackgroundColor(getResources().getColor(R.color.booked));
            fhBinding.tvLockTip.setText(getResources().getText(R.string.lock_tip));
        } else if (statue == 2) {
            fhBinding.tvLockShareState.setText("已预定");
            fhBinding.tvLockShareState.setBackgroundColor(getResources().getColor(R.color.independent_office_price));
            fhBinding.tvLockTip.setText(getResources().getText(R.string.lock_tip_two));
        } else {
            fhBinding.tvLockShareState.setText("停车中");
            fhBinding.tvLockShareState.setBackgroundColor(getResources().getColor(R.color.independent_office_price));
            fhBinding.tvLockTip.setText(getResources().getText(R.string.lock_tip_two));
        }
    }

    /**
     * 立即登录
     */
    @Override
    public void intoLogin() {
        MyIntent(LoginActivity.class);
    }

    /**
     * 去找车位
     */
    @Override
    public void intoFindPark() {
        lockIntoHomeInterface.SendSkipMessage();
    }

    private void upLockDialog(int type) {
        // Type 1 is raise and any other type is lower. Raising is refused for a booked lock
        // (status 2) and lowering for a parked one (status 3).
        if (type == 1) {
            if (statue == 2) {
                MyToastShort("当前车位是已预订状态,不可以升锁");
            } else {
                updownDialog(type);
            }
        } else {
            if (statue == 3) {
                MyToastShort("当前车位是停车中状态,不可以降锁");
            } else {
                updownDialog(type);
            }
        }
    }

    /*连接蓝牙*/
    private void updownDialog(final int type) {
        // The dialog is shown first. The lot name and number are filled in and the buttons wired
        // only when the list is non-empty and the selected lock has both values.
        dialog = new UpDownLockDialog(getActivity());
        dialog.show();
        if (chooseParkRPS != null){
            if (chooseParkRPS.size() == 0){
                return;
            }
            // The position minus one gives the lock shown on the current banner page.
            String parkingLotName = chooseParkRPS.get(position - 1).getParkingLotName();
            String number = chooseParkRPS.get(position - 1).getNumber();
            if (TextUtils.isEmpty(parkingLotName) || TextUtils.isEmpty(number)) {
                MyToastShort("");
            } else {
                TextView tv_up_down_lock_dialog_park = (TextView) dialog.findViewById(R.id.tv_up_down_lock_dialog_park);
                TextView tv_up_down_lock_dialog_parking = (TextView) dialog.findViewById(R.id.tv_up_down_lock_dialog_parking);
                tv_up_down_lock_dialog_park.setText(parkingLotName);
                tv_up_down_lock_dialog_parking.setText(number);

                dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The type, 1 for raise or 2 for lower, goes to the model's Bluetooth
                        // connection, and the dialog closes right after the call starts.
                        homeModel.connectBLE(type);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All BLE connections are closed before the manager is destroyed, and the "msg" receiver
        // is then removed from the activity.
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        if (mBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mBroadcastReceiver);
        }
    }

    // 获取当前地理位置
    //初始化定位
    public void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        //该方法默认为false。
        mLocationOption.setOnceLocation(false);
        //获取最近3s内精度最高的一次定位结果：
        //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
        mLocationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Returns the current banner page, one-based against chooseParkRPS.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Called from onPageSelected with the newly selected page.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Receives AMap fixes. Error code 0 means success, and the address is handed to the model,
     * where the SOS click checks for it. Failures are only logged and null results are ignored.
     */
    private class MyAMapLocationListener implements com.amap.api.location.AMapLocationListener {

        @Override
        public void onLocationChanged(com.amap.api.location.AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    Log.e("位置：", aMapLocation.getAddress());
                    // Each successful fix replaces the previous address in the model.
                    homeModel.setAddress(aMapLocation.getAddress());
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    }
}
