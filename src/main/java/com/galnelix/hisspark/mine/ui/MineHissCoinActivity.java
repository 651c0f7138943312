/*
 * Shows the user's coin balance and coin history and writes the usable coin count back to
 * Preferences when the screen is left. MineHissCoinModel is bound to the layout and reloads the
 * count and the history on each onResume; it returns the history through setHissCoinDetail.
 * Leaving by the system back key and leaving by the toolbar up arrow both save "coin", which
 * MineFragment reads when it resumes.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityMineHissCoinBinding;
import com.galnelix.hisspark.mine.adapter.MineHissCoinAdapter;
import com.galnelix.hisspark.mine.model.MineHissCoinModel;
import com.galnelix.hisspark.mine.response.HissCoinDetailRP;
import com.galnelix.hisspark.mine.view.MineHissCoinView;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.List;

public class MineHissCoinActivity extends BaseBindActivity<ActivityMineHissCoinBinding> implements MineHissCoinView {


    private MineHissCoinAdapter hissCoinAdapter;
    private MineHissCoinModel hissCoinModel;
    private ActivityMineHissCoinBinding binding;

    @Override
    public int getLayout() {
        return R.layout.activity_mine_hiss_coin;
    }

    @Override
    public void initData() {


    }

    @Override
    public void init(ActivityMineHissCoinBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        hissCoinModel = new MineHissCoinModel(this);
        hissCoinModel.setRxAppCompatActivity(this);
        binding.setMineHissCoinModel(hissCoinModel);

        setSupportActionBar(binding.toolbar);
        // After setSupportActionBar with the toolbar, this returns the toolbar's action bar; the
        // up arrow it enables is handled in onOptionsItemSelected.
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMineHissCoin.setLayoutManager(manager);

        // The adapter is created here but attached to the list only when the first history
        // arrives.
        hissCoinAdapter = new MineHissCoinAdapter();
    }

    @Override
    public void earnHissCoin() {
        Intent intent = new Intent(this,EarnHissIconActivity.class);
        // The current usable coin text from the model is passed along to the earn screen.
        intent.putExtra("usableCoin",hissCoinModel.getUsableCoin());
        startActivity(intent);
    }

    @Override
    public void hissCoinMall() {
        MyToastShort("此功能暂未开放");
    }

    @Override
    public void hissCoinLottery() {
        MyToastShort("此功能暂未开放");
    }

    @Override
    public void setHissCoinDetail(List<HissCoinDetailRP> mData) {
        hissCoinAdapter.setmData(mData);
        // The first delivery attaches the adapter; later deliveries redraw the whole list after
        // the data is replaced.
        if(binding.rvMineHissCoin.getAdapter()==null){
            binding.rvMineHissCoin.setAdapter(hissCoinAdapter);
        }else {
            hissCoinAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume, so coming back from the earn screen reloads both the count and the
        // history; the user id is set before both requests.
        hissCoinModel.setUserId();
        hissCoinModel.getHissCoinCount();
        hissCoinModel.getHissCoinDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //改变本地金币数量
        if(!TextUtils.isEmpty(hissCoinModel.getUsableCoin())){
            // The usable coin text must be numeric; the cast truncates, so "12.8" is saved as 12.
            int coin = (int) Double.parseDouble(hissCoinModel.getUsableCoin());
            Preferences.getPreferences(this).saveInt("coin",coin);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        //点击导航栏返回按钮，修改本地金币数量
        if (item.getItemId() == android.R.id.home){
            // The toolbar up arrow finishes through selfFinish instead of onBackPressed, so the
            // same save is repeated here.
            if(!TextUtils.isEmpty(hissCoinModel.getUsableCoin())){
                int coin = (int) Double.parseDouble(hissCoinModel.getUsableCoin());
                Preferences.getPreferences(this).saveInt("coin",coin);
            }
            selfFinish();
            result = true;
        }else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
