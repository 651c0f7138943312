/*
 * Receives the results that the WeChat Open SDK sends back after a payment. onCreate and
 * onNewIntent each pass the launching intent to the SDK, which then calls onResp on this activity.
 * For pay responses, onResp closes the activity and shows a long toast chosen by the result code.
 */
package com.galnelix.hisspark.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galnelix.hisspark.utils.Preferences;

import rx.Subscription;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	private String id;
	private String token;
	private Subscription subscribe;
	private String nonceStr;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        id = Preferences.getPreferences(this).getValue("id");
        token = Preferences.getPreferences(this).getValue("token");
        nonceStr = Preferences.getPreferences(this).getValue("nonceStr");

		// The false argument turns off the SDK's signature check.
		api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER",false);
		try {
			// An exception while parsing the launch intent is only printed, which leaves the
			// activity open with no response handled.
			api.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent() return the newest launch when this activity is reused
		// instead of recreated.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {

		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

			// Codes 0 and -2 each get their own message, and every other code goes to the failure
			// message. Each branch finishes the activity before showing its toast.
			if (resp.errCode == 0) {
                finish();
                Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
			}else if(resp.errCode == -2){
                finish();
                Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show();
			}else{
                finish();
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
			}
		}

	}

	private void checkResult() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (subscribe != null) {
			subscribe.unsubscribe();
		}
	}
}
