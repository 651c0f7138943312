/*
 * View model for the parking-lock screen: it fetches the user's locks and emergency contact over
 * HTTP with RxJava and reports results and loading state to LockView. It also sends an SOS alarm
 * and runs a Bluetooth sequence to raise or lower a lock. The requests read the shared userId and
 * address fields, and setUserId must run first for userId to be filled. The Bluetooth path is a
 * fixed chain: connect, then after 100 ms a first write, then after another 100 ms enabling
 * notifications, and only then the up or down write chosen by the stored type. The click handlers
 * only forward to LockView.
 */
package com.galnelix.hisspark.lock.model;

import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.trello.rxlifecycle.FragmentEvent;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.http.request.ParkingLockRP;
import com.galnelix.hisspark.lock.bean.AlarmRQ;
import com.galnelix.hisspark.lock.bean.CheckContactsRP;
import com.galnelix.hisspark.lock.view.LockView;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.ui.ContactsActivity;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseFragmentViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LockModel extends BaseFragmentViewModel {
    private LockView lockView;
    /**
     * Reused banner list that each getBanner call rebuilds with one image per lock in mData.
     */
    private List<Object> slideImages = new ArrayList<>();
    /**
     * Locks from the last successful fetch. getMyParkData clears it, and a successful response
     * replaces the reference with the response list rather than appending to it.
     */
    private List<ParkingLockRP> mData;
    /**
     * Filled only by setUserId and sent with the contact-check, alarm and lock-list requests; it
     * stays null until setUserId is called.
     */
    private String userId;
    /**
     * Sent with the alarm request; it is set only through setAddress.
     */
    private String address;
    /**
     * Direction chosen in connectBLE and read only after notifications are enabled in conIndicate:
     * 1 sends the up command, and any other value sends the down command.
     */
    private int type;

    public LockModel(LockView lockView) {
        this.lockView = lockView;
        // Starting with an empty list lets getBanner run before any fetch, giving an empty banner
        // instead of a NullPointerException on mData.size().
        mData = new ArrayList<>();
    }

    //获取轮播图
    public void getBanner() {
        // Clearing first keeps the banner count equal to the lock count: with 3 locks, 3 copies of
        // the same image are set, however many times this has run.
        slideImages.clear();
        for (int i = 0; i < mData.size(); i++) {
            slideImages.add(R.mipmap.pic);
        }
        lockView.setBannerData(slideImages);
    }

    //紧急联系人信息
    public void getCheckContacts() {
        // The contact check reuses the logout request type as its body, carrying only userId.
        QuitLoginRQ quitLoginRQ = new QuitLoginRQ();
        quitLoginRQ.setUserId(userId);
        lockView.showLoading();
        // The call runs on the io scheduler and delivers results on the main thread;
        // bindUntilEvent(DESTROY) unsubscribes when the fragment is destroyed, so no callback
        // reaches the view after that.
        HissParkApplication.getApiService().checkContacts(quitLoginRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<CheckContactsRP>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("", e.getMessage());
                        // Ends the loading state shown above even when the request fails.
                        lockView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<CheckContactsRP> httpResponseEntity) {
                        KLog.d("", httpResponseEntity.toString());
                        // Only the exact string "success" counts as success; any other status
                        // shows the server's error message as a toast.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            CheckContactsRP dataArray = httpResponseEntity.getDataArray();
                            String emergencyUser = dataArray.getEmergencyUser();
                            // A null or empty contact name opens ContactsActivity with the current
                            // fields and type 1; if a contact exists, the SOS request is sent
                            // directly.
                            if (TextUtils.isEmpty(emergencyUser)) {
                                Intent intent = new Intent(getRxFragment().getContext(), ContactsActivity.class);
                                intent.putExtra("emergencyUser", dataArray.getEmergencyUser());
                                intent.putExtra("emergencyPhone", dataArray.getEmergencyPhone());
                                intent.putExtra("emergencySex", dataArray.getEmergencySex());
                                intent.putExtra("type", 1);
                                getRxFragment().getContext().startActivity(intent);
                            } else {
                                // Alarm shows no loading of its own. Its callbacks call
                                // showSuccess again after the call below has already ended the
                                // loading state.
                                Alarm();
                            }

                        } else {
                            ((MainActivity) getRxFragment().getContext()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        lockView.showSuccess();
                    }
                });
    }

    //报警
    public void Alarm() {
        // The alarm carries the userId and address as they stand now, so either is null if its
        // setter has not run.
        AlarmRQ alarmRQ = new AlarmRQ();
        alarmRQ.setUserId(userId);
        alarmRQ.setAddress(address);
        HissParkApplication.getApiService().policy(alarmRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("", e.getMessage());
                        lockView.showSuccess();
                        ((MainActivity) getRxFragment().getContext()).MyToastShort("SOS求助发送失败，请重试");
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("", httpResponseEntity.toString());
                        ((MainActivity) getRxFragment().getContext()).MyToastShort(httpResponseEntity.getErrorMsg());
                        lockView.showSuccess();
                    }
                });
    }

    //获取地锁数据
    public void getMyParkData() {
        // Clearing at the start means getmData returns an empty list while the request is pending
        // and after a failed or unsuccessful response.
        mData.clear();
        QuitLoginRQ quitLoginRQ = new QuitLoginRQ();
        quitLoginRQ.setUserId(userId);
        lockView.showLoading();
        HissParkApplication.getApiService().parkingLock(quitLoginRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<ParkingLockRP>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("", e.getMessage());
                        lockView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<ParkingLockRP>> httpResponseEntity) {
                        KLog.d("", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            List<ParkingLockRP> dataArray = httpResponseEntity.getDataArray();
                            // Keeps the response list itself, so a later getBanner or getmData
                            // sees exactly these locks.
                            mData = dataArray;
                            lockView.haveData(dataArray);
                        } else {
                            ((MainActivity) getRxFragment().getContext()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        lockView.showSuccess();
                    }
                });
    }

    //连接蓝牙
    public void connectBLE(int type) {
        // Stored because the direction is needed only after connect, the first write and the
        // notify step have all finished.
        this.type = type;
        String tag = "";
        BleManager.getInstance().connect("", new BleGattCallback() {
            @Override
            public void onStartConnect() {
                ((MainActivity) getRxFragment().getContext()).MyToastShort("开始连接蓝牙.....");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                ((MainActivity) getRxFragment().getContext()).MyToastShort("" + exception.toString());
                Log.d(tag, "" + exception.toString());
            }

            @Override
            public void onConnectSuccess(final BleDevice bleDevice, BluetoothGatt gatt, int status) {
                ((MainActivity) getRxFragment().getContext()).MyToastShort("连接蓝牙成功....." + status);
                Log.d(tag, "连接蓝牙成功....." + status);
                // new Handler() uses the looper of the thread running this callback. After a 100
                // ms pause, the first write is posted to the activity's UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MainActivity) getRxFragment().getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sendConSuccess(bleDevice);
                            }
                        });
                    }
                }, 100);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                ((MainActivity) getRxFragment().getContext()).MyToastShort("蓝牙已断开连接....." + status);
                Log.d(tag, "蓝牙已断开连接....." + status);
            }
        });
    }

    //发送连接成功数据

    private void sendConSuccess(BleDevice bleDevice) {
        String service_uuid = "";
        String tag = "";
        byte[] arr = {};
        // In fastble's write, the second string argument is the characteristic UUID, so tag fills
        // that position here.
        BleManager.getInstance().write(
                bleDevice,
                service_uuid,
                tag,
                arr,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                        ((MainActivity) getRxFragment().getContext()).MyToastShort("write success, current: " + current
                                + " total: " + total
                                + " justWrite: " + HexUtil.formatHexString(justWrite, true));
                        KLog.d("", "write success, current: " + current
                                + " total: " + total
                                + " justWrite: " + HexUtil.formatHexString(justWrite, true));
                        // Notifications are enabled only after this first write succeeds, and 100
                        // ms later. A failed write ends the chain, so no up or down command is
                        // sent.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //通知注册
                                conIndicate(bleDevice);
                            }
                        }, 100);

                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        ((MainActivity) getRxFragment().getContext()).MyToastShort(exception.toString());
                        KLog.d("", "write fail:" + exception.toString());
                    }
                });
    }

    //发送下降指令
    private void sendDownData(BleDevice bleDevice) {
        String service_uuid = "";
        String tag = "";
        byte[] arr = {};
        // The down command is the last step of the chain; success and failure are only shown and
        // logged.
        BleManager.getInstance().write(
                bleDevice,
                service_uuid,
                tag,
                arr,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                        ((MainActivity) getRxFragment().getContext()).MyToastShort("write success, current: " + current
                                + " total: " + total
                                + " justWrite: " + HexUtil.formatHexString(justWrite, true));
                        KLog.d("", "write success, current: " + current
                                + " total: " + total
                                + " justWrite: " + HexUtil.formatHexString(justWrite, true));

                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        ((MainActivity) getRxFragment().getContext()).MyToastShort(exception.toString());
                        KLog.d("", "write fail:" + exception.toString());
                    }
                });
    }

    //注册通知
    private void conIndicate(BleDevice bleDevice) {
        String service_uuid = "";
        String tag = "";
        // fastble's notify takes the service UUID and then the characteristic UUID, so tag is
        // passed as the characteristic.
        BleManager.getInstance().notify(
                bleDevice,
                service_uuid,
                tag,
                new BleNotifyCallback() {
                    // The up or down command is sent only once notification is enabled. A type of
                    // 2, or any other value besides 1, sends the down command.
                    @Override
                    public void onNotifySuccess() {
                        ((MainActivity) getRxFragment().getContext()).MyToastShort("打开通知操作成功");
                        Log.d(tag, "onIndicateSuccess:打开通知操作成功");
                        // Type 1 raises the lock, 2 lowers it (LockFragment).
                        if (type == 1)
                            sendUpData(bleDevice);
                        else
                            sendDownData(bleDevice);
                    }

                    // If enabling notifications fails, the failure is only shown and no up or down
                    // command follows.
                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        ((MainActivity) getRxFragment().getContext()).MyToastShort(exception.getDescription());
                    }

                    // Data the device pushes after notifications are enabled is only toasted and
                    // logged here; it does not change any state.
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        ((MainActivity) getRxFragment().getContext()).MyToastShort("设备发过来的数据");
                        Log.d(tag, "设备发过来的数据" + data);
                    }
                });
    }

    //发送上升指令
    private void sendUpData(BleDevice bleDevice) {
        String service_uuid = "";
        String tag = "";
        byte[] arr = {};
        BleManager.getInstance().write(
                bleDevice,
                service_uuid,
                tag,
                arr,
                new BleWriteCallback() {
                    // After the up command succeeds, a delayed task is posted, but nothing else
                    // changes in this model.
                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                        ((MainActivity) getRxFragment().getContext()).MyToastShort("write success, current: " + current
                                + " total: " + total
                                + " justWrite: " + HexUtil.formatHexString(justWrite, true));
                        KLog.d("", "write success, current: " + current
                                + " total: " + total
                                + " justWrite: " + HexUtil.formatHexString(justWrite, true));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                            }
                        }, 100);
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        ((MainActivity) getRxFragment().getContext()).MyToastShort(exception.toString());
                        KLog.d("", "write fail:" + exception.toString());
                    }
                });
    }

    public void setUserId() {
        // Reads the saved "id" through the fragment's context. Any request made before this call
        // sends a null userId, because the field starts null.
        userId = Preferences.getPreferences(getRxFragment().getContext()).getValue("id");
    }

    public List<ParkingLockRP> getmData() {
        return mData;
    }

    /**
     * The list passed here becomes the one getMyParkData calls clear() on, so the caller's list is
     * emptied by the next fetch.
     */
    public void setmData(List<ParkingLockRP> mData) {
        this.mData = mData;
    }

    //下降
    public void downLockClick(View view) {
        lockView.downLock();
    }

    //上升
    public void upLockClick(View view) {
        lockView.upLock();
    }

    //用户
    public void userLockClick(View view) {
        lockView.userLock();
    }

    //详情
    public void detailClick(View view) {
        lockView.detail();
    }

    //跳转登录
    public void intoLoginClick(View view) {
        lockView.intoLogin();
    }

    /**
     * Forwards the find-park click to LockView without using the View.
     */
    public void intoFindParkClick(View view) {
        lockView.intoFindPark();
    }

    public String getAddress() {
        return address;
    }

    /**
     * Sets the address that the next alarm request sends.
     */
    public void setAddress(String address) {
        this.address = address;
    }
}
