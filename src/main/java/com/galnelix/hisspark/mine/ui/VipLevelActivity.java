/*
 * Shows the member tier for a spend amount passed in the "consum" intent extra. onResume turns
 * that amount into a tier name, an upgrade hint, a background and a progress position, then places
 * a value label over the bar. init sets up the toolbar and a four-column grid, and data reaches
 * that grid through setAdapterData. onResume reads abBinding and bookModel, so init must have run
 * before it.
 */
package com.galnelix.hisspark.mine.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityVipLevelBinding;
import com.galnelix.hisspark.mine.adapter.VipLevelAdapter;
import com.galnelix.hisspark.mine.model.VipLevelModel;
import com.galnelix.hisspark.mine.request.VipLevelRP;
import com.galnelix.hisspark.mine.view.VipLevelView;
import com.galnelix.hisspark.utils.RecycleViewItemDecoration;
import com.galnelix.hisspark.widget.GrowthValueProgress;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class VipLevelActivity extends BaseBindActivity<ActivityVipLevelBinding> implements VipLevelView {

    private ActivityVipLevelBinding abBinding;

    private VipLevelModel bookModel;

    /**
     * The adapter is created in init but is attached to rvVipLevel only on the first
     * setAdapterData call.
     */
    private VipLevelAdapter bookAdapter;
    @Override
    public void onPause() {
        super.onPause();
        // This call is paired with MobclickAgent.onResume, so the analytics library records the
        // end of each visit.
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_vip_level;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The model is asked for data on every resume, not only once at creation.
        bookModel.getConsumData();
        final String consum = getIntent().getStringExtra("consum");
        // The extra is parsed as a decimal and then truncated toward zero, so "12345.6" becomes
        // 12345. A missing or non-numeric extra makes parseDouble throw.
        final int consumInt = (int)Double.parseDouble(consum);
        abBinding.progress.setCurrentValues(consumInt);
        // The tier thresholds are 5000, 50000, 500000 and 5000000, and the top band ends at
        // 99999999. The hint shows the gap to the next threshold: 12345 falls in the second band,
        // which reads 50000 − 12345 = 37655. A value outside 0..99999999 matches no branch and
        // leaves these views as they were.
        if(0 <= consumInt && consumInt <= 4999){
            abBinding.tvVipLevel.setText("青铜会员");
            abBinding.tvVipLevelUpdateScore.setText("再消费"+(5000-consumInt)+"元升级至白银会员");
            abBinding.llVipLevel.setBackground(getResources().getDrawable(R.mipmap.vip_level_ht));
        }else if(5000 <= consumInt && consumInt <= 49999) {
            abBinding.tvVipLevel.setText("白银会员");
            abBinding.tvVipLevelUpdateScore.setText("再消费"+(50000-consumInt)+"元升级至黄金会员");
            abBinding.llVipLevel.setBackground(getResources().getDrawable(R.mipmap.vip_level_by));
        }else if(50000 <= consumInt && consumInt <= 499999) {
            abBinding.tvVipLevel.setText("黄金会员");
            abBinding.tvVipLevelUpdateScore.setText("再消费"+(500000-consumInt)+"元升级至铂金会员");
            abBinding.llVipLevel.setBackground(getResources().getDrawable(R.mipmap.vip_level_hj));
        }else if(500000 <= consumInt && consumInt <= 4999999) {
            abBinding.tvVipLevel.setText("铂金会员");
            abBinding.tvVipLevelUpdateScore.setText("再消费"+(5000000-consumInt)+"元升级至钻石会员");
            abBinding.llVipLevel.setBackground(getResources().getDrawable(R.mipmap.vip_level_bj));
        }else if(5000000 <= consumInt && consumInt <= 99999999) {
            // The top band sets no upgrade hint, so tvVipLevelUpdateScore keeps whatever text it
            // already held.
            abBinding.tvVipLevel.setText("钻石会员");
            abBinding.llVipLevel.setBackground(getResources().getDrawable(R.mipmap.vip_level_zs));
        }
        // The progress view reports a horizontal offset and its current value through this
        // callback. The label built below is placed from that offset.
        abBinding.progress.getOffsetX(new GrowthValueProgress.MyCallback() {
            @Override
            public void callBack(int offsetx,int currentValues) {

                TextView tv = new TextView(VipLevelActivity.this);
                tv.setBackground(getResources().getDrawable(R.drawable.vip));
                // The displayed value is capped at 500000. A current value of 750000 shows
                // "500000", while 12345 shows as it is.
                if(currentValues > 500000){
                    tv.setText("500000");
                }else {
                    tv.setText(String.valueOf(currentValues));
                }
                tv.setTextColor(Color.WHITE);
                tv.setTextSize(10);
                tv.setGravity(Gravity.CENTER);
                tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                // Clearing the container first leaves a single label in llContent each time the
                // callback fires, for example on the next resume.
                abBinding.llContent.removeAllViews();
                // The params set just above are fetched back to add a left margin of offsetx. This
                // shifts the label to the point the progress view reported before the label is
                // added.
                LinearLayout.LayoutParams ps = (LinearLayout.LayoutParams) tv.getLayoutParams();
                ps.setMargins(offsetx, 0, 0, 0);
                abBinding.llContent.addView(tv);

            }
        });
    }

    @Override
    public void init(ActivityVipLevelBinding viewDataBinding, Bundle savedInstanceState) {
        abBinding = viewDataBinding;
        bookModel = new VipLevelModel(this);
        bookModel.setRxAppCompatActivity(this);
        abBinding.setVipLevelModel(bookModel);
        setSupportActionBar(abBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);//设置返回键可用
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        bookAdapter = new VipLevelAdapter();
        // The grid has four columns per row. Each item gets an inset of
        // AutoUtils.getPercentHeightSize(20) on all four sides, so the left and right insets are
        // height-scaled too.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        abBinding.rvVipLevel.setLayoutManager(layoutManager);
        RecycleViewItemDecoration recycleViewItemDecoration = new RecycleViewItemDecoration();
        recycleViewItemDecoration.setTop(AutoUtils.getPercentHeightSize(20));
        recycleViewItemDecoration.setBottom(AutoUtils.getPercentHeightSize(20));
        recycleViewItemDecoration.setLeft(AutoUtils.getPercentHeightSize(20));
        recycleViewItemDecoration.setRight(AutoUtils.getPercentHeightSize(20));
        abBinding.rvVipLevel.addItemDecoration(recycleViewItemDecoration);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setAdapterData(List<VipLevelRP.MembersBean> mData) {
        bookAdapter.setmData(mData);
        // On the first delivery the adapter is attached. After that the adapter is only notified,
        // so the grid redraws with the new list.
        if (abBinding.rvVipLevel.getAdapter() == null) {
            abBinding.rvVipLevel.setAdapter(bookAdapter);
        } else {
            bookAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void elsewhereLogin() {

    }
}
