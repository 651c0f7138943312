/*
 * Receives payment setup data, a RechargeRP for WeChat and a String for Alipay, plus no-argument
 * triggers for balance, each payment route and pay.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.hisspark.mine.response.RechargeRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface PayOrderView extends BaseIView {

    void setWXData(RechargeRP rechargeRP);
    void setAlipayData(String  alipayStr);
    void balance();

    void alipayPay();

    void wechatPay();

    void pay();
}
