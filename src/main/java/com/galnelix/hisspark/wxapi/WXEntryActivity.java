package com.galnelix.hisspark.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

/**
 * WeChat opens this activity with the sign-in reply and hands it to onResp through handleIntent;
 * a granted reply's code goes to LoginActivity on RxBus id 4.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The same app id LoginActivity registers.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		// An exception from handleIntent is only logged. onResp then never runs, so nothing
		// finishes this activity.
		try {
			api.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the reply this reused instance is handling.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {
		// Denied, cancelled and non-sign-in replies post nothing, but every reply finishes the
		// activity.
		if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
			// Tag 4 must equal the tag the sign-in screen registers with, or the code is dropped.
			RxBus.get().post(4, ((SendAuth.Resp) resp).code);
		}
		finish();
	}
}
