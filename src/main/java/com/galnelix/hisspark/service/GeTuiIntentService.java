package com.galnelix.hisspark.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.galnelix.hisspark.mine.request.GeTuiData;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class GeTuiIntentService extends GTIntentService {

    public GeTuiIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * 透传消息回调
     *
     * @param context
     * @param msg
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // Decodes the payload with the platform default charset, so the sender's encoding must
        // match it.
        String data = new String(msg.getPayload());
        Gson gson = new Gson();
        // Throws on malformed JSON and returns null on an empty payload, so the next line then
        // fails.
        GeTuiData geTuiData = gson.fromJson(data, GeTuiData.class);
        String data1 = geTuiData.getData();
        // Only a non-empty data field is broadcast, under both action and extra key "msg".
        if (!TextUtils.isEmpty(data1)) {

            Intent intentBroadcast = new Intent("msg");
            intentBroadcast.putExtra("msg",data1);
            sendBroadcast(intentBroadcast);
        }
        // A missing type is ignored here; types 3 and 5 carry a new balance that is cached locally.
        String type = geTuiData.getType();
        if ("3".equals(type)||"5".equals(type)){//更新余额
            Preferences.getPreferences(this).saveValue("balance",String.valueOf(geTuiData.getBalance()));
        }
        KLog.e("xyz", "onReceiveClientId -> data = " + data);
        KLog.e("xyz", "onReceiveClientId -> msg.getPayload().toString() = " + msg.getPayload().toString());
    }

    /**
     * 接收 cid 回调
     *
     * @param context
     * @param clientid
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        KLog.e("xyz", "onReceiveClientId -> clientid = " + clientid);
        // Stores the push client id under "clientid" so other code can read it back later.
        Preferences.getPreferences(context).saveValue("clientid", clientid);
    }

    /**
     * cid 离线上线通知回调
     *
     * @param context
     * @param b
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
    }

    /**
     * 发送指令回执回调
     *
     * @param context
     * @param gtCmdMessage
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
    }

    /**
     * 通知到达回调
     *
     * @param context
     * @param gtNotificationMessage
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    /**
     * 通知点击回调
     *
     * @param context
     * @param gtNotificationMessage
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
