/*
 * Shows the signed-in user's summary (nickname, balance, coin count, number of cars and avatar)
 * from values stored in Preferences. The summary is reread in onResume and partly reread in
 * onHiddenChanged, so values saved by other screens (the car count from MyCarActivity, the coin
 * count from MineHissCoinActivity) appear when this screen returns. MineModel is built in init
 * with this fragment as its view, and its click handlers call back into the into* methods here.
 * Most of those methods check the "isLogin" flag and open LoginActivity instead of the target
 * screen when it is false.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.FragmentMineBinding;
import com.galnelix.hisspark.login.ui.LoginActivity;
import com.galnelix.hisspark.mine.model.MineModel;
import com.galnelix.hisspark.mine.view.MineView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindFragment;

public class MineFragment extends BaseBindFragment<FragmentMineBinding> implements MineView {

    private FragmentMineBinding binding;
    private MineModel mineModel;
    /**
     * Labels for the invite action sheet; the click handler ignores which row was picked, so this
     * single entry is the only choice.
     */
    private String[] arr = {"微信"};

    @Override
    public int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init(FragmentMineBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        // The model keeps this fragment as its MineView, which is how its click handlers reach the
        // into* navigation methods below.
        mineModel = new MineModel(this);
        binding.setMineModel(mineModel);
        mineModel.setRxFragment(this);
        // The park row is wired directly to the model's handler through a method reference rather
        // than through the layout binding.
        binding.getRoot().findViewById(R.id.rl_mine_park).setOnClickListener(mineModel::intoMyParkingClick);
    }

    /**
     * Runs each time the fragment resumes, so values written to Preferences while another screen
     * was open show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        //头像
        String icon = Preferences.getPreferences(getActivity()).getValue("icon");
        String balance = Preferences.getPreferences(getActivity()).getValue("balance");
        int licensetplatesnum = Preferences.getPreferences(getActivity()).getInt("licensetPlatesNum");
        int coin = Preferences.getPreferences(getActivity()).getInt("coin");
        binding.tvMineCar.setText(String.valueOf(licensetplatesnum));
        String nickname = Preferences.getPreferences(getActivity()).getValue("nickName");
        binding.tvMineCoin.setText(String.valueOf(coin));
        // An empty nickname leaves the current text in place instead of clearing it.
        if(!TextUtils.isEmpty(nickname)){
            binding.tvMineNickName.setText(nickname);
        }
        if(!TextUtils.isEmpty(balance)){
            // The balance is stored as text, so it must hold a number for parseDouble to succeed.
            double aDouble = Double.parseDouble(balance);
            //保留两位小数
            double twoDecimal = MyUtils.getInstance().getTwoDecimal(aDouble);
            // String.valueOf on a double drops trailing zeros, so a rounded 12.5 shows as "12.5",
            // not "12.50".
            binding.tvMineBalance.setText(String.valueOf(twoDecimal));
        }

        if(!TextUtils.isEmpty(icon)){
            // A stored avatar URL is loaded by Glide and cropped to a circle; with no URL the
            // bundled default head image is set so no earlier avatar lingers.
            Glide.with(this).load(icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivMineHead);
        }else {
            binding.ivMineHead.setImageDrawable(getResources().getDrawable(R.mipmap.head));
        }
    }

    @Override
    public void elsewhereLogin() {

    }

    /**
     * Covers show and hide through fragment transactions, where onResume does not run; hidden is
     * not checked, so it runs both ways. Only the car count and avatar are refreshed here, not
     * balance, coin or nickname.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        int licensetplatesnum = Preferences.getPreferences(getActivity()).getInt("licensetPlatesNum");
        binding.tvMineCar.setText(String.valueOf(licensetplatesnum));
        String icon = Preferences.getPreferences(getActivity()).getValue("icon");
        if(!TextUtils.isEmpty(icon)){
            Glide.with(this).load(icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivMineHead);
        }else {
            binding.ivMineHead.setImageDrawable(getResources().getDrawable(R.mipmap.head));
        }
    }

    @Override
    public void intoAccountManager() {
        // The flag defaults to false, so a missing key counts as logged out and leads to
        // LoginActivity.
        boolean isLogin = Preferences.getPreferences(getActivity()).getBoolean("isLogin", false);
        if(!isLogin){
            MyIntent(LoginActivity.class);
        }else {
            MyIntent(AccountNanagerActivity.class);
        }

    }

    @Override
    public void intoParkingRecord() {
        boolean isLogin = Preferences.getPreferences(getActivity()).getBoolean("isLogin", false);
        if(!isLogin){
            MyIntent(LoginActivity.class);
        }else {
            MyIntent(ParkingRecordActivity.class);
        }
    }

    @Override
    public void intoMyParking() {
        boolean isLogin = Preferences.getPreferences(getActivity()).getBoolean("isLogin", false);
        if(!isLogin){
            MyIntent(LoginActivity.class);
        }else {
            MyIntent(MyParkActivity.class);
        }
    }

    @Override
    public void intoShareParking() {

    }

    @Override
    public void intoMyCollect() {
        boolean isLogin = Preferences.getPreferences(getActivity()).getBoolean("isLogin", false);
        if(!isLogin){
            MyIntent(LoginActivity.class);
        }else {
            MyIntent(MyCollectActivity.class);
        }
    }

    /**
     * Unlike most navigation methods here, help, settings and contacts open without a login check.
     */
    @Override
    public void intoUserHelp() {
        MyIntent(UseHelpActivity.class);
    }

    @Override
    public void intoInviteFriends() {
        // The action sheet is shown with no title and no layout animation.
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), arr, null);
        dialog.layoutAnimation(null)
                .isTitleShow(false)
                .show();
        // The listener is attached after show(); any row tapped shares with argument 0 and then
        // closes the sheet.
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                mineModel.shareToWx(0);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void intoSetting() {
        MyIntent(SettingActivity.class);
    }

    @Override
    public void intoMyCar() {

        boolean isLogin = Preferences.getPreferences(getActivity()).getBoolean("isLogin", false);
        if(!isLogin){
            MyIntent(LoginActivity.class);
        }else {
            MyIntent(MyCarActivity.class);
        }

    }

    @Override
    public void intoBalance() {
        boolean isLogin = Preferences.getPreferences(getActivity()).getBoolean("isLogin", false);
        if(!isLogin){
            MyIntent(LoginActivity.class);
        }else {
            MyIntent(BalanceActivity.class);
        }

    }

    @Override
    public void intoVouchers() {
        boolean isLogin = Preferences.getPreferences(getActivity()).getBoolean("isLogin", false);
        if(!isLogin){
            MyIntent(LoginActivity.class);
        }else {
            MyIntent(CouponActivity.class);
        }
    }

    @Override
    public void intoCoin() {
        boolean isLogin = Preferences.getPreferences(getActivity()).getBoolean("isLogin", false);
        if(!isLogin){
            MyIntent(LoginActivity.class);
        }else {
            MyIntent(MineHissCoinActivity.class);
        }
    }

    @Override
    public void intoContacts() {
        Intent intent = new Intent(getActivity(),ContactsActivity.class);
        // ContactsActivity receives an int extra "type" set to 2.
        intent.putExtra("type",2);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
