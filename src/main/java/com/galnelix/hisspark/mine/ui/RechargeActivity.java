/*
 * Recharge screen: it loads the amounts on offer, shows them in a three-column grid for the user
 * to pick one, and lets the user choose Alipay or WeChat Pay before starting that payment. The
 * chosen amount and pay type go into RechargeModel, which is bound to the layout and answers
 * through the RechargeView callbacks: setAdapterData receives the amounts, setWXData a WeChat
 * prepay order and setAlipayData an Alipay order string. WeChat orders are signed here and sent
 * with the WeChat SDK. Alipay orders run on a worker thread, and the result comes back to
 * mHandler. The WeChat path always stores the nonce under nonceStr, but the Alipay path stores it
 * only when the result status equals 9000.
 */
package com.galnelix.hisspark.mine.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityRechargeBinding;
import com.galnelix.hisspark.mine.adapter.RechargeAdapter;
import com.galnelix.hisspark.mine.model.RechargeModel;
import com.galnelix.hisspark.mine.response.AuthResult;
import com.galnelix.hisspark.mine.response.PayResult;
import com.galnelix.hisspark.mine.response.RechargeMoney;
import com.galnelix.hisspark.mine.response.RechargeRP;
import com.galnelix.hisspark.mine.view.RechargeView;
import com.galnelix.hisspark.utils.MD5Utils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.hisspark.utils.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargeActivity extends BaseBindActivity<ActivityRechargeBinding> implements RechargeView {

    private ActivityRechargeBinding aiodBinding;
    private RechargeModel iodModel;
    private RechargeAdapter rechargeAdapter;
    /**
     * Check-mark views indexed like payWay, with 0 for Alipay and 1 for WeChat; checkChanges
     * depends on this order.
     */
    private List<ImageView> checks;
    private ImageView ivPayOrderAlipay;
    private ImageView ivPayOrderWechat;
    private IWXAPI msgApi;
    /**
     * Index of the ticked pay method (0 Alipay, 1 WeChat). It starts at 3, which matches neither,
     * until initData calls checkChanges(1).
     */
    public int payWay =3;

    @Override
    public void initData() {
        // Asks the model for the amount list; setAdapterData is the view callback that fills the
        // grid.
        iodModel.getMoneyData();
        checks = new ArrayList<>();
        ivPayOrderAlipay = aiodBinding.ivPayOrderAlipay;
        ivPayOrderWechat = aiodBinding.ivPayOrderWechat;

        // The order matters: index 0 must be Alipay and index 1 WeChat, to match alipayPay and
        // wechatPay.
        checks.add(ivPayOrderAlipay);
        checks.add(ivPayOrderWechat);
        // WeChat is preselected. Tick index 1 goes with model pay type 1, while Alipay pairs tick
        // index 0 with pay type 2.
        checkChanges(1);
        iodModel.setPayType(1);
        // The WeChat API instance is created and registered once here and is reused by sendPayReq.
        msgApi = WXAPIFactory.createWXAPI(RechargeActivity.this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        rechargeAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Highlights the tapped amount and copies its money string into the model, so the
                // model holds the last amount tapped.
                rechargeAdapter.setItemSel(position);
                String money = rechargeAdapter.getmData().get(position).getMoney();
                iodModel.setMoney(money);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    public void init(ActivityRechargeBinding viewDataBinding, Bundle savedInstanceState) {
        // initData uses the fields assigned here, so this method must run first.
        aiodBinding = viewDataBinding;
        iodModel = new RechargeModel(this);
        iodModel.setRxAppCompatActivity(this);
        aiodBinding.setRechargeModel(iodModel);
        setSupportActionBar(aiodBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        rechargeAdapter = new RechargeAdapter(this);
        // Amounts are laid out three per row, with top and bottom spacing scaled by AutoUtils from
        // a value of 10.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        aiodBinding.rvRechargeMoney.setLayoutManager(layoutManager);
        RecycleViewItemDecoration recycleViewItemDecoration = new RecycleViewItemDecoration();
        recycleViewItemDecoration.setTop(AutoUtils.getPercentHeightSize(10));
        recycleViewItemDecoration.setBottom(AutoUtils.getPercentHeightSize(10));
        aiodBinding.rvRechargeMoney.addItemDecoration(recycleViewItemDecoration);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void setAdapterData(List<RechargeMoney> mData) {
        rechargeAdapter.setmData(mData);
        // The adapter is attached only on the first delivery; later deliveries just refresh the
        // adapter already attached.
        if (aiodBinding.rvRechargeMoney.getAdapter() == null) {
            aiodBinding.rvRechargeMoney.setAdapter(rechargeAdapter);
        } else {
            rechargeAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 改变支付方式的对勾
     *
     * @param index
     */
    private void checkChanges(int index) {
        // Clears every tick except index, then ticks index. For example, index 0 unticks
        // checks[1], ticks checks[0] and sets payWay to 0. Only 0 and 1 are valid indexes.
        for (int i = 0; i < 2; i++) {
            if (i != index) {
                checks.get(i).setImageDrawable(getResources().getDrawable(R.mipmap.unselected));
            }
        }
        payWay = index;
        checks.get(index).setImageDrawable(getResources().getDrawable(R.mipmap.select));
    }

    @Override
    public void alipayPay() {
        checkChanges(0);
        iodModel.setPayType(2);
    }

    @Override
    public void wechatPay() {
        checkChanges(1);
        iodModel.setPayType(1);
    }

    @Override
    public void setWXData(RechargeRP rechargeRP) {
        if (rechargeRP != null) {
            sendPayReq(rechargeRP);
        }
    }

    @Override
    public void setAlipayData(String data) {
        // Acts only when Alipay is ticked (payWay 0); otherwise the order string is ignored.
        if (payWay == 0) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // payV2 runs on a new thread rather than the UI thread, and its result map is
                    // posted to mHandler.
                    PayTask alipay = new PayTask(RechargeActivity.this);
                    Map<String, String> result = alipay.payV2(data, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * The Handler is bound to the thread that builds the activity, so results are handled there.
     * SDK_PAY_FLAG messages carry the map returned by payV2.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // Only a status string equal to 9000 stores the model's nonce under nonceStr,
                    // the same key that sendPayReq writes; any other status is dropped without
                    // feedback.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Preferences.getPreferences(RechargeActivity.this)
                                .saveValue("nonceStr", iodModel.getNonceStr());
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(RechargeActivity.this, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(RechargeActivity.this, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Builds a WeChat PayReq from the server's prepay data, signs it locally and sends it through
     * msgApi.
     */
    private void sendPayReq(RechargeRP info) {

        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getMch_id();
        req.prepayId = info.getPrepay_id();
        req.nonceStr = info.getNonce_str();
        // The timestamp is in whole seconds; for example, 1700000000123 ms becomes 1700000000.
        long time = System.currentTimeMillis() / 1000;
        req.timeStamp = String.valueOf(time);
        Preferences.getPreferences(this)
                .saveValue("nonceStr", req.nonceStr);
        // package is the literal prefix prepay_id= followed by the prepay id, and this same value
        // is signed below.
        req.packageValue = "prepay_id=" + info.getPrepay_id();
        req.sign = signNum(req.partnerId,req.prepayId,req.packageValue,req.nonceStr,req.timeStamp,"YOUR_WECHAT_PAY_KEY");
        msgApi.sendReq(req);
        // selfFinish is called as soon as the request has been handed to the WeChat API, not when
        // the payment result arrives.
        selfFinish();
    }
    /**
     * MD5 生成签名
     */
    private String signNum(String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String key){
        // Fields are joined in ascending key order (appid, noncestr, package, partnerid, prepayid,
        // timestamp), the key is appended, and the MD5 hex is upper-cased. For example, nonce n1
        // and prepay p1 give ...&noncestr=n1&package=prepay_id=p1&.... If the MD5 call throws,
        // sign stays null and null is returned.
        String stringA = "appid=YOUR_WECHAT_APP_ID&noncestr=" + nonceStr +
                "&package=" + packageValue + "&partnerid=" + partnerId +
                "&prepayid=" + prepayId + "&timestamp=" + timeStamp;
        String stringSignTemp = stringA+"&key=" + key;
        String sign = null;
        try {
            sign = MD5Utils.md5Encode(stringSignTemp.toString()).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign ;
    }
}
