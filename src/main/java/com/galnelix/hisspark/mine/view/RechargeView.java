/*
 * Like PayOrderView, it receives a RechargeRP for WeChat and a String for Alipay. It also takes
 * RechargeMoney items through setAdapterData.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.hisspark.mine.response.RechargeMoney;
import com.galnelix.hisspark.mine.response.RechargeRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface RechargeView extends BaseIView {

    void setWXData(RechargeRP rechargeRP);
    void setAlipayData(String  alipayStr);

    void setAdapterData(List<RechargeMoney> mData);

    void alipayPay();

    void wechatPay();
}
