/*
 * Shows a paged message list with pull-to-refresh and load-more, and opens a related screen when
 * certain messages are tapped. The page and type fields are shared between the refresh listener
 * and getDataSuccess: type records which gesture started the request so the right loading
 * indicator is stopped when the model reports back. MsgCenterModel fetches pages and delivers rows
 * through setAdapterData and the fetched page through getDataSuccess. Tap handling reads msgType:
 * "3" opens a parking record detail with a parameter taken from jumpUrl, "5" opens balance detail
 * and "4" opens the balance screen.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityMsgCenterBinding;
import com.galnelix.hisspark.mine.adapter.MsgCenterAdapter;
import com.galnelix.hisspark.mine.model.MsgCenterModel;
import com.galnelix.hisspark.mine.response.MsgCenterRP;
import com.galnelix.hisspark.mine.view.MsgCenterView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;

import java.util.List;

public class MsgCenterActivity extends BaseBindActivity<ActivityMsgCenterBinding> implements MsgCenterView {

    private ActivityMsgCenterBinding binding;
    private MsgCenterModel msgCenterModel;
    private MsgCenterAdapter mAdapter;
    /**
     * Zero-based page index; load-more increments it, while refresh and resume reset it to 0.
     */
    private int page;
    /**
     * 1 marks a load-more request and 2 a refresh; onResume leaves it unchanged.
     */
    private int type;

    @Override
    public int getLayout() {
        return R.layout.activity_msg_center;
    }

    /**
     * Uses binding and mAdapter, so it relies on init having already created both.
     */
    @Override
    public void initData() {
        binding.srlMsgCenter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                type=1;
                // Incremented before the request, so the first load-more after a reset asks for
                // page 1.
                page++;
                msgCenterModel.getData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                type=2;
                // A refresh goes back to the first page (0), which replaces the list.
                page = 0;
                msgCenterModel.getData(page);

            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String msgType = mAdapter.getmData().get(position).getMsgType();
                // Empty types and any type other than "3", "4" or "5" do nothing on tap.
                if(!TextUtils.isEmpty(msgType)){
                    if(msgType.equals("3") || msgType.equals("4") || msgType.equals("5")){
                        if(msgType.equals("3")){
                            //jumpUrl 形如 xxx?key=value，取出参数传给停车记录详情
                            String jumpUrl = mAdapter.getmData().get(position).getJumpUrl();
                            // For a jumpUrl "a?k=v", splitting on "?" gives ["a", "k=v"] and
                            // splitting the second part on "=" gives ["k", "v"], so the detail
                            // screen receives the extra "k" with value "v".
                            String[] split = jumpUrl.split("\\?");
                            String[] split1 = split[1].split("=");
                            Intent intent = new Intent(MsgCenterActivity.this,ParkingRecordDetailActivity.class);
                            intent.putExtra(split1[0],split1[1]);
                            // The detail screen also receives an int extra "type" set to 2.
                            intent.putExtra("type",2);
                            startActivity(intent);

                        }else {
                            if(msgType.equals("5")){
                                //余额变动详情
                                MyIntent(BalanceDetailActivity.class);

                            }else if(msgType.equals("4")){
                                //跳转到余额页面
                                MyIntent(BalanceActivity.class);

                            }
                        }
                    }

                }
            }
        });

    }

    @Override
    public void init(ActivityMsgCenterBinding viewDataBinding, Bundle savedInstanceState) {

        binding = viewDataBinding;
        msgCenterModel = new MsgCenterModel(this);
        msgCenterModel.setRxAppCompatActivity(this);
        binding.setMsgCenterModel(msgCenterModel);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvMsgCenter.setLayoutManager(manager);

        // Attached to the list only when the first rows arrive in setAdapterData.
        mAdapter = new MsgCenterAdapter();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back reloads from the first page (0), which replaces the list.
        page = 0;
        msgCenterModel.getData(page);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void setAdapterData(List<MsgCenterRP.DatasBean> mData) {

        // The first delivery attaches the adapter; later deliveries redraw the whole list after
        // the data is replaced.
        mAdapter.setmData(mData);
        if(binding.rvMsgCenter.getAdapter()==null){
            binding.rvMsgCenter.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDataSuccess(List<MsgCenterRP.DatasBean> dataArray) {
        //结束加载更多或刷新状态
        if(type==1){
            // An empty page during load-more marks the end so the footer stops offering more; a
            // refresh ends its indicator whatever the size.
            if(dataArray.size() == 0){
                binding.srlMsgCenter.finishLoadMoreWithNoMoreData();
            }else {
                binding.srlMsgCenter.finishLoadMore();
            }
        }else if (type==2){
            binding.srlMsgCenter.finishRefresh();
        }

    }
}
