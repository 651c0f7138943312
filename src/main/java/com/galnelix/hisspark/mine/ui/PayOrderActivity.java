/*
 * Lets the user pay for an order, given by the "id" extra, by Alipay, WeChat or account balance.
 * init creates the PayOrderModel and binds it, and initData then reads the extras and either fills
 * the amounts from them or asks the model to load them. The PayOrderView callbacks change the
 * selection and, on pay, hand the choice to the model. The model's replies come back through
 * setWXData or setAlipayData, which pass them to the WeChat app or the Alipay SDK. Types 3 and 4
 * use the model's "Cancle" calls in place of the plain ones.
 */
package com.galnelix.hisspark.mine.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.flyco.dialog.widget.NormalDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityPayOrderBinding;
import com.galnelix.hisspark.mine.model.PayOrderModel;
import com.galnelix.hisspark.mine.response.AuthResult;
import com.galnelix.hisspark.mine.response.PayResult;
import com.galnelix.hisspark.mine.response.RechargeRP;
import com.galnelix.hisspark.mine.view.PayOrderView;
import com.galnelix.hisspark.utils.MD5Utils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.hisspark.widget.PasswordInputEdt;
import com.galnelix.hisspark.widget.PayPwdDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayOrderActivity extends BaseBindActivity<ActivityPayOrderBinding> implements PayOrderView{

    private ActivityPayOrderBinding abBinding;
    private PayOrderModel bookModel;
    private String id;
    /**
     * Read from the "type" extra, -1 if absent; 3 means the amounts come from the intent, and 3 or
     * 4 selects the "Cancle" model calls.
     */
    private int type;
    private double total_money;
    private double userFee;
    private IWXAPI msgApi;
    /**
     * Index of the selected method, matching the order of checks: 0 Alipay, 1 WeChat, 2 balance.
     * It starts at 3, which no selection uses, until initData selects 2.
     */
    public int payWay = 3;
    /**
     * Value of msg.what for the Alipay pay result, so mHandler can tell it from an auth result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private ImageView ivPayOrderBalance;
    private ImageView ivPayOrderAlipay;
    private ImageView ivPayOrderWechat;
    /**
     * Check-mark images in the order Alipay, WeChat, balance; checkChanges indexes into it by
     * payWay.
     */
    private List<ImageView> checks;


    @Override
    public void initData() {
        // The list must be filled in this exact order, because checkChanges and pay() treat index
        // 0, 1 and 2 as Alipay, WeChat and balance.
        checks = new ArrayList<>();
        ivPayOrderBalance = abBinding.ivPayOrderBalance;
        ivPayOrderAlipay = abBinding.ivPayOrderAlipay;
        ivPayOrderWechat = abBinding.ivPayOrderWechat;
        checks.add(ivPayOrderAlipay);
        checks.add(ivPayOrderWechat);
        checks.add(ivPayOrderBalance);
        checkChanges(2);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getIntExtra("type",-1);
        if (type==3) {
            total_money = intent.getDoubleExtra("total_money", -1);
            bookModel.setTotalFee(String.valueOf(total_money));
            userFee = intent.getDoubleExtra("userFee", -1);
            bookModel.setUserFee(String.valueOf(userFee));
            // The amount left to pay, clamped at zero. For example, total_money 30 and userFee 50
            // give -20, so "0" is shown.
            double diff=total_money-userFee;
            if (diff>0)
                bookModel.setDiff(String.valueOf(diff));
            else bookModel.setDiff("0");

        }else {
            bookModel.getParkingMoney(id);
        }

        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Sets the pay type to WeChat's code even though balance is the ticked method. Only
        // alipayPay and wechatPay change the type later.
        bookModel.setPayType(1);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay_order;
    }

    @Override
    public void init(ActivityPayOrderBinding viewDataBinding, Bundle savedInstanceState) {
        // bookModel is created here and initData uses it straight away, so init has to run before
        // initData.
        this.abBinding = viewDataBinding;
        bookModel=new PayOrderModel(this);
        bookModel.setRxAppCompatActivity(this);
        abBinding.setPayOrderModel(bookModel);
        setSupportActionBar(abBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

    }

    /**
     * Ticks the image at index and clears the other two. The loop bound of 3 matches the size of
     * checks, so any index outside 0 to 2 makes checks.get throw.
     */
    private void checkChanges(int index) {
        for (int i = 0; i < 3; i++) {
            if (i != index) {
                checks.get(i).setImageDrawable(getResources().getDrawable(R.mipmap.unselected));
            }
        }
        payWay = index;
        checks.get(index).setImageDrawable(getResources().getDrawable(R.mipmap.select));
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void alipayPay() {
        checkChanges(0);
        bookModel.setPayType(2);
    }

    @Override
    public void wechatPay(){
        checkChanges(1);
        bookModel.setPayType(1);
    }

    @Override
    public void balance(){
        checkChanges(2);
    }

    @Override
    public void pay() {
        // Balance path: it compares the third space-separated part of getUserFee with the second
        // part of getTotalFee. For example, 20.5 against 30 opens the top-up dialog. Enough
        // balance without a stored payPassword sends the user to set one; otherwise the password
        // dialog opens.
        if (payWay == 2) {
            String payPassword = Preferences.getPreferences(this).getValue("payPassword");
            Preferences.getPreferences(this).getValue("id");
            String[] split = bookModel.getUserFee().split(" ");
            String[] split1 = bookModel.getTotalFee().split(" ");
            // Until the amounts arrive, both read "null", as the WeChat and Alipay paths guard.
            if ("null".equals(split[2]) || "null".equals(split1[1])) {
                MyToastShort("充值金额为空");
            } else if (Double.parseDouble(split[2]) < Double.parseDouble(split1[1])) {
                showNoBalanceDialog();
            }else if (TextUtils.isEmpty(payPassword)) {
                MyIntent(PayPwdActivity.class);
            } else {
                showPayPwd();
            }
        }else if (payWay ==1){
            // The WeChat reply arrives later in setWXData.
            if (type==4||type==3)
                bookModel.wxPayCancle(id);
            else
                bookModel.wxPay(id);
        }
        else{
            // payWay 0, or any value other than 1 or 2, ends up on Alipay; its reply arrives in
            // setAlipayData.
            if (type==4||type==3)
                bookModel.alipayPayCancle(id);
            else
                bookModel.alipayPay(id);
        }

    }

    @Override
    public void setWXData(RechargeRP rechargeRP) {
        // A null reply is dropped without telling the user.
        if (rechargeRP!=null)
        sendPayReq(rechargeRP);
    }

    @Override
    public void setAlipayData(String data) {

        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread and sends
        // its result map back through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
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

    /**
     * Created with no Looper while the activity is being built, so handleMessage runs on the main
     * thread, where the Toasts and preference writes happen.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Preferences.getPreferences(PayOrderActivity.this).saveValue("nonceStr", bookModel.getNonceStr());
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PayOrderActivity.this, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PayOrderActivity.this, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void sendPayReq(RechargeRP info) {
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getMch_id();
        req.prepayId = info.getPrepay_id();
        req.nonceStr = info.getNonce_str();
        // WeChat expects seconds, so the milliseconds are divided by 1000. For example,
        // 12345678999 becomes "12345678".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
        // Saved before the request is sent, so the nonce is stored even if the WeChat app never
        // returns.
        Preferences.getPreferences(this).saveValue("nonceStr", req.nonceStr);

        req.packageValue = "prepay_id=" + info.getPrepay_id();
        // The same values placed in req are signed here, so any change to a req field has to be
        // passed to signNum too.
        req.sign = signNum(req.partnerId, req.prepayId, req.packageValue, req.nonceStr, req.timeStamp, "YOUR_WECHAT_API_KEY");
        msgApi.sendReq(req);
    }
    private String signNum(String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String key) {
        // The parameters are listed in ascending name order (appid, noncestr, package, partnerid,
        // prepayid, timestamp), as WeChat's MD5 signing requires before "&key=" is appended.
        String stringA = "appid=YOUR_WECHAT_APP_ID&noncestr=" + nonceStr + "&package=" + packageValue + "&partnerid=" + partnerId + "&prepayid=" + prepayId + "&timestamp=" + timeStamp;
        String stringSignTemp = stringA + "&key=" + key;
        String MD5 = null;

        try {
            // The hash is upper-cased. If md5Encode throws, null is returned and the request goes
            // out with a null sign.
            MD5 = MD5Utils.md5Encode(stringSignTemp.toString()).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MD5;
    }


    private void showPayPwd() {
        PayPwdDialog dialog = new PayPwdDialog(this);
        dialog.show();
        RelativeLayout rl_pay_pwd_dialog_close = (RelativeLayout) dialog.findViewById(R.id.rl_pay_pwd_dialog_close);
        TextView tv_pay_pwd_dialog_forget = (TextView) dialog.findViewById(R.id.tv_pay_pwd_dialog_forget);
        PasswordInputEdt pie_pay_pwd_dialog = (PasswordInputEdt) dialog.findViewById(R.id.pie_pay_pwd_dialog);

        rl_pay_pwd_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_pay_pwd_dialog_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the password screen while leaving this dialog open behind it.
                MyIntent(PayPwdActivity.class);
            }
        });

        // Fires once the full password has been entered. The code is passed to the model
        // unchanged, together with the order id, and the dialog then closes.
        pie_pay_pwd_dialog.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String code) {
                if (type ==4 || type==3 ) {
                    bookModel.wallerPayCancle(code, id);
                }else
                    bookModel.wallerPay(code, id);
                dialog.dismiss();
            }
        });

    }

    private void showNoBalanceDialog() {
        final NormalDialog dialog = new NormalDialog(this);
        // A one-line title and message dialog at 0.75 width, with every text in the same colour.
        dialog.titleTextColor(getResources().getColor(R.color.remote_opendoor_title)).contentTextColor(getResources().getColor(R.color.remote_opendoor_title)).btnTextColor(getResources().getColor(R.color.remote_opendoor_title)).widthScale((float) 0.75).titleTextSize(14).content("余额不足,请充值").style(1).title("提示");

        dialog.show();
        // The first button only closes the dialog; the second opens RechargeActivity to top up and
        // then closes it.
        dialog.setOnBtnClickL(
                () -> dialog.dismiss(),
                () -> {
                    MyIntent(RechargeActivity.class);
                    dialog.dismiss();
                });
    }

}
