/*
 * Declares the client's HTTP endpoints as a Retrofit interface, so the app never builds requests
 * by hand: Retrofit generates the implementation, and each call returns an RxJava 1 Observable
 * carrying an HttpResponseEntity. The Observable holds the typed payload where a type argument is
 * given. Each path is relative and is resolved against the base URL of whichever Retrofit instance
 * creates this service. Most methods POST one request object as the @Body, which the configured
 * converter serializes. uploadPhoto instead sends form-encoded fields, getOrderDetailByMsg is a
 * GET with an id query parameter, and useHelp POSTs with no body at all.
 */
package com.galnelix.hisspark.http;

import com.galnelix.hisspark.home.request.ParkTipRP;
import com.galnelix.hisspark.home.request.VersionInfoRQ;
import com.galnelix.hisspark.home.rspeponse.VersionInfoRP;
import com.galnelix.hisspark.http.request.ParkingLockRP;
import com.galnelix.hisspark.lock.bean.AlarmRQ;
import com.galnelix.hisspark.lock.bean.CheckContactsRP;
import com.galnelix.hisspark.login.request.CancleOrderRQ;
import com.galnelix.hisspark.login.request.FaultRQ;
import com.galnelix.hisspark.login.request.FindPwdRQ;
import com.galnelix.hisspark.login.request.GetSecurityCode;
import com.galnelix.hisspark.login.request.LoginRQ;
import com.galnelix.hisspark.login.request.RegisterRQ;
import com.galnelix.hisspark.login.response.CancleOrderRP;
import com.galnelix.hisspark.login.response.LoginRP;
import com.galnelix.hisspark.login.response.RegisterRP;
import com.galnelix.hisspark.mine.request.ChangeIconRQ;
import com.galnelix.hisspark.mine.request.ChangeNickNameRQ;
import com.galnelix.hisspark.mine.request.ChangePhoneRQ;
import com.galnelix.hisspark.mine.request.ChangePwdRQ;
import com.galnelix.hisspark.mine.request.CheckAuthCodeRQ;
import com.galnelix.hisspark.mine.request.ChooseParkRQ;
import com.galnelix.hisspark.mine.request.DefaultCarRQ;
import com.galnelix.hisspark.mine.request.EarnHIssIconTaskRQ;
import com.galnelix.hisspark.mine.request.EarnHissIconRQ;
import com.galnelix.hisspark.mine.request.FeedBackRQ;
import com.galnelix.hisspark.mine.request.MsgCenterRQ;
import com.galnelix.hisspark.mine.request.MyParkDetailRQ;
import com.galnelix.hisspark.mine.request.ParkingFaultRQ;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.request.RechargeRQ;
import com.galnelix.hisspark.mine.request.RecommendParkRQ;
import com.galnelix.hisspark.mine.request.SetOutoPayRQ;
import com.galnelix.hisspark.mine.request.SetPayPwdRQ;
import com.galnelix.hisspark.mine.request.VipLevelRP;
import com.galnelix.hisspark.mine.request.WallerPayRQ;
import com.galnelix.hisspark.mine.request.WxPayRQ;
import com.galnelix.hisspark.mine.response.BalanceDetailRP;
import com.galnelix.hisspark.mine.response.BalanceRP;
import com.galnelix.hisspark.mine.response.BaseInfoRQ;
import com.galnelix.hisspark.mine.response.EarnHissIconRP;
import com.galnelix.hisspark.mine.response.GetParkingMoneyRP;
import com.galnelix.hisspark.mine.response.HissCoinDetailRP;
import com.galnelix.hisspark.mine.response.MsgCenterRP;
import com.galnelix.hisspark.mine.response.MyCarPR;
import com.galnelix.hisspark.mine.response.MyParkDetailRP;
import com.galnelix.hisspark.mine.response.ParkingRecordDetailRP;
import com.galnelix.hisspark.mine.response.ParkingRecordRP;
import com.galnelix.hisspark.mine.response.RechargeRP;
import com.galnelix.hisspark.mine.response.RecommendParkRP;
import com.galnelix.hisspark.mine.response.SetContactsRQ;
import com.galnelix.hisspark.mine.response.UseHelpRP;
import com.galnelix.hisspark.mine.response.WallerPayRP;
import com.galnelix.hisspark.nearby.request.ParkDetailBookRP;
import com.galnelix.hisspark.nearby.request.ParkDetailRP;
import com.galnelix.hisspark.nearby.request.ParkMsgFeedbackRP;
import com.galnelix.hisspark.nearby.response.ParkDetailBookRQ;
import com.galnelix.hisspark.share.request.BindCarRQ;
import com.galnelix.hisspark.share.request.ChargeRQ;
import com.galnelix.hisspark.share.request.EditParkRQ;
import com.galnelix.hisspark.share.request.ReleaseParkRQ;
import com.galnelix.hisspark.share.response.ChargeRP;
import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    //登陆
    @POST("park/user/applogin")
    Observable<HttpResponseEntity<LoginRP>> login(@Body LoginRQ loginRQ);

    //注册
    @POST("park/user/appRegister")
    Observable<HttpResponseEntity<RegisterRP>> register(@Body RegisterRQ registerRQ);

    //获取验证码
    @POST("park/user/sendAuthCode")
    Observable<HttpResponseEntity> sendAuthCode(@Body GetSecurityCode getSecurityCode);

    //校验验证码
    @POST("park/user/checkAuthCode")
    Observable<HttpResponseEntity> checkAuthCode(@Body CheckAuthCodeRQ checkAuthCodeRQ);

    //找回密码
    @POST("park/user/findPassword")
    Observable<HttpResponseEntity> findPwd(@Body FindPwdRQ findPwdRQ);

    //上传头像
    @FormUrlEncoded
    @POST("space/upPic")
    Observable<HttpResponseEntity> uploadPhoto(@Field("uploadFile") String file, @Field("token") String token);

    //获取车牌列表
    @POST("park/plate/queryLicensetPlate")
    Observable<HttpResponseEntity<List<MyCarPR>>> myCarList(@Body QuitLoginRQ quitLoginRQ);

    //圈存车位列表
    @POST("park/parkingSpace/parkingSpaceList")
    Observable<HttpResponseEntity<List<ChooseParkRP>>> parkingList(@Body ChooseParkRQ chooseParkRQ);

    //车牌绑定
    @POST("park/plate/addLicensetPlate")
    Observable<HttpResponseEntity> bindCar(@Body BindCarRQ bindCarRQ);

    //删除车牌
    @POST("park/plate/deleteLicensetPlate")
    Observable<HttpResponseEntity> deleteCar(@Body ChargeRQ chargeRQ);

    //发起圈存
    @POST("park/parkingSpace/addShareParkingSpace")
    Observable<HttpResponseEntity> releasePark(@Body ReleaseParkRQ releasePark);

    //撤销圈存车位
    @POST("park/parkingSpace/cancleShareParking")
    Observable<HttpResponseEntity> cancleShareParking(@Body ChargeRQ chargeRQ);

    //编辑圈存车位
    @POST("park/parkingSpace/updateShareSpace")
    Observable<HttpResponseEntity> editPark(@Body EditParkRQ editParkRQ);

    //获取车位收费
    @POST("park/parkingSpace/querySingleParkingSpace")
    Observable<HttpResponseEntity<List<ChargeRP>>> parkingcharge(@Body ChargeRQ chargeRQ);

    //设置默认车牌
    @POST("park/plate/setDefault")
    Observable<HttpResponseEntity> setDefaultCar(@Body DefaultCarRQ defaultCarRQ);

    //设置支付密码
    @POST("park/user/setPayPassword")
    Observable<HttpResponseEntity> setPayPassword(@Body SetPayPwdRQ setPayPwdRQ);

    //支付前查询停车记录
    @POST("order/getPaymentMoney")
    Observable<HttpResponseEntity<GetParkingMoneyRP>> getPaymentMoney(@Body ChargeRQ chargeRQ);

    //设置默认车位和自动支付
    @POST("order/setUp")
    Observable<HttpResponseEntity> setUp(@Body SetOutoPayRQ setOutoPayRQ);

    //微信支付
    @POST("order/readyToPay")
    Observable<HttpResponseEntity<RechargeRP>> wxPay(@Body WxPayRQ wxPayRQ);

    //支付宝支付
    @POST("order/readyToPay")
    Observable<HttpResponseEntity> alipayPay(@Body WxPayRQ wxPayRQ);

    //钱包支付
    @POST("order/paymentOrderByWaller")
    Observable<HttpResponseEntity<WallerPayRP>> wallerPay(@Body WallerPayRQ wallerPayRQ);

    //微信取消支付
    @POST("order/readyToPayCancleOrder")
    Observable<HttpResponseEntity<RechargeRP>> wxPayCancle(@Body WxPayRQ wxPayRQ);

    //支付宝取消支付
    @POST("order/readyToPayCancleOrder")
    Observable<HttpResponseEntity> alipayPayCancle(@Body WxPayRQ wxPayRQ);

    //钱包支付取消支付
    @POST("order/paymentOrderByWallerCancleOrder")
    Observable<HttpResponseEntity<WallerPayRP>> wallerPayCancle(@Body WallerPayRQ wallerPayRQ);

    //支付宝充值
    @POST("order/createWallet")
    Observable<HttpResponseEntity> rechargeAlipay(@Body RechargeRQ rechargeRQ);

    //微信充值
    @POST("order/createWallet")
    Observable<HttpResponseEntity<RechargeRP>> recharge(@Body RechargeRQ rechargeRQ);

    //获取停用车位
    @POST("park/parkingLock/info")
    Observable<HttpResponseEntity<List<ParkingLockRP>>> parkingLock(@Body QuitLoginRQ quitLoginRQ);

    //皮肤条接口
    @POST("order/parkingRecordAtshow")
    Observable<HttpResponseEntity<List<ParkTipRP>>> parkTip(@Body QuitLoginRQ quitLoginRQ);

    //车位锁定
    @POST("park/parkingLock/space")
    Observable<HttpResponseEntity<MyParkDetailRP>> parkingLockDetail(@Body MyParkDetailRQ myParkDetailRQ);

    //推荐车位
    @POST("park/parkingLot/queryNearParkingLot")
    Observable<HttpResponseEntity<List<RecommendParkRP>>> getRecommendPark(@Body RecommendParkRQ recommendParkRQ);

    //车位详情
    @POST("park/parkingLot/findParkingLotById")
    Observable<HttpResponseEntity<ParkDetailRP>> getParkDetail(@Body ChargeRQ chargeRQ);

    //停车记录
    @POST("order/parkingRecord")
    Observable<HttpResponseEntity<List<ParkingRecordRP>>> parkingRecord(@Body QuitLoginRQ quitLoginRQ);

    //我的钱包
    @POST("order/userWallet")
    Observable<HttpResponseEntity<BalanceRP>> balance(@Body QuitLoginRQ quitLoginRQ);

    //我的钱包明细
    @POST("order/userWalletDetail")
    Observable<HttpResponseEntity<List<BalanceDetailRP>>> userWalletDetail(@Body QuitLoginRQ quitLoginRQ);

    //设置紧急联系人
    @POST("park/user/emergency")
    Observable<HttpResponseEntity> setEmergency(@Body SetContactsRQ setContactsRQ);

    //检查紧急联系人
    @POST("park/user/emergencyinfo")
    Observable<HttpResponseEntity<CheckContactsRP>> checkContacts(@Body QuitLoginRQ quitLoginRQ);

    //使用帮助
    @POST("park/help/listHelp")
    Observable<HttpResponseEntity<List<UseHelpRP>>> useHelp();

    //我的希豹
    @POST("park/coin/info")
    Observable<HttpResponseEntity<List<HissCoinDetailRP>>> coinInfo(@Body QuitLoginRQ quitLoginRQ);

    //我的希豹个数
    @POST("park/coin/count")
    Observable<HttpResponseEntity> coinCount(@Body QuitLoginRQ quitLoginRQ);

    //赚取希豹
    @POST("park/coin/list")
    Observable<HttpResponseEntity<List<EarnHissIconRP>>> earnCoin(@Body EarnHissIconRQ earnHissIconRQ);

    //赚取希豹积分
    @POST("park/coin/task")
    Observable<HttpResponseEntity> earnCoinTask(@Body EarnHIssIconTaskRQ earnHIssIconTaskRQ);

    //获取vip等级
    @POST("park/coin/getVipInfo")
    Observable<HttpResponseEntity<VipLevelRP>> getVipInfo(@Body QuitLoginRQ quitLoginRQ);

    //获取最新版本信息
    @POST("park/version/versionInfo")
    Observable<HttpResponseEntity<VersionInfoRP>> versionInfo(@Body VersionInfoRQ versionInfoRQ);

    //设置推送
    @POST("park/user/policy")
    Observable<HttpResponseEntity> policy(@Body AlarmRQ alarmRQ);

    //退出登陆
    @POST("park/user/quit")
    Observable<HttpResponseEntity> quitLogin(@Body QuitLoginRQ quitLoginRQ);

    //用户信息保存
    @POST("park/user/update")
    Observable<HttpResponseEntity> saveUserInfo(@Body BaseInfoRQ baseInfoRQ);

    //更换头像
    @POST("park/user/replacePicture")
    Observable<HttpResponseEntity> changeIcon(@Body ChangeIconRQ changeIconRQ);

    //更换手机号
    @POST("park/user/changePhone")
    Observable<HttpResponseEntity> changePhone(@Body ChangePhoneRQ changePhoneRQ);

    //更换昵称
    @POST("park/user/changeNickName")
    Observable<HttpResponseEntity> changeNickName(@Body ChangeNickNameRQ changeNickNameRQ);

    //修改密码
    @POST("park/user/changePassword")
    Observable<HttpResponseEntity> changePwd(@Body ChangePwdRQ changePwdRQ);

    //意见反馈
    @POST("park/feedback/addFeedBack")
    Observable<HttpResponseEntity> addFeedBack(@Body FeedBackRQ feedBackRQ);

    //注销订单
    @POST("order/cancleOrder")
    Observable<HttpResponseEntity<CancleOrderRP>> parkRecordcancle(@Body CancleOrderRQ cancleOrderRQ);

    //订单详情
    @GET("order/OrderDetailByMsg")
    Observable<HttpResponseEntity<List<ParkingRecordDetailRP>>> getOrderDetailByMsg(@Query("id") String id);

    //依据订单号查询订单详情信息
    @POST("order/parkingRecordDetial")
    Observable<HttpResponseEntity<List<ParkingRecordDetailRP>>> getParkingRecordDetail(@Body ChargeRQ chargeRQ);

    //故障上传
    @POST("order/createRepair")
    Observable<HttpResponseEntity> fault(@Body FaultRQ faultRQ);

    //添加订单
    @POST("order/createOrder")
    Observable<HttpResponseEntity<ParkDetailBookRP>> bookPark(@Body ParkDetailBookRQ parkDetailBookRQ);

    //车位信息反馈
    @POST("park/infofeedback/add")
    Observable<HttpResponseEntity> parkMsgFeedBack(@Body ParkMsgFeedbackRP parkMsgFeedbackRP);

    //消息中心
    @POST("order/allMessage")
    Observable<HttpResponseEntity<MsgCenterRP>> allMessage(@Body MsgCenterRQ msgCenterRQ);

    //故障上传
    @POST("order/createRepairNormal")
    Observable<HttpResponseEntity> parkingFault(@Body ParkingFaultRQ parkingFaultRQ);
}
