/*
 * Backs the profile page. Each bound click method forwards a tap to the matching MineView
 * navigation method, and shareToWx sends an invite link through the WeChat SDK. The class holds no
 * state besides the view.
 */
package com.galnelix.hisspark.mine.model;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galnelix.hisspark.mine.view.MineView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.smarthiss.v3.common.base.BaseFragmentViewModel;

public class MineModel extends BaseFragmentViewModel {

    /**
     * Target of every click handler. It is set once, in the constructor.
     */
    private MineView mineView;

    public MineModel(MineView mineView) {
        this.mineView = mineView;
    }

    /**
     * The View argument matches the data-binding click signature; only the view call matters.
     */
    public void intoAccountManagerClick(View view) {
        mineView.intoAccountManager();
    }

    public void intoParkingRecordClick(View view) {
        mineView.intoParkingRecord();
    }

    public void intoMyParkingClick(View view) {
        mineView.intoMyParking();
    }

    public void intoShareParkingClick(View view) {
        mineView.intoShareParking();
    }

    public void intoMyCollectClick(View view) {
        mineView.intoMyCollect();
    }

    public void intoUserHelpClick(View view) {
        mineView.intoUserHelp();
    }

    public void intoInviteFriendsClick(View view) {
        mineView.intoInviteFriends();
    }

    public void intoSettingClick(View view) {
        mineView.intoSetting();
    }

    public void intoMyCarClick(View view) {
        mineView.intoMyCar();
    }

    public void intoBalanceClick(View view) {
        mineView.intoBalance();
    }

    public void intoVouchersClick(View view) {
        mineView.intoVouchers();
    }

    public void intoCoinClick(View view) {
        mineView.intoCoin();
    }

    // 到常用联系人界面
    public void intoContactsClick(View view) {
        mineView.intoContacts();
    }

    public void shareToWx(int typePosition) {
        // Registers the app id with the SDK before checking for WeChat and sending.
        IWXAPI api = WXAPIFactory.createWXAPI(getRxFragment().getContext(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        // Without WeChat installed, a web view opens its download page instead of sharing.
        if (!api.isWXAppInstalled()) {
            MyUtils.getInstance().toInstallWebView(getRxFragment().getContext(), "http://weixin.qq.com/download");
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://m.anzhi.com/share_3038985.html?azfrom=anzhi&host=details&pkg=com.galnelix.hissair&flag=1&aztype=qr";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "我正在使用HISS停车，车位精准预订，出场自动付费，快来使用吧！";
            msg.description = "http://m.anzhi.com/share_3038985.html?azfrom=anzhi&host=details&pkg=com.galnelix.hissair&flag=1&aztype=qr";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each request its own transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // A typePosition of 0 shares to a chat session; any other position posts to the
            // timeline.
            req.scene = 0==typePosition ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        }
    }
}
