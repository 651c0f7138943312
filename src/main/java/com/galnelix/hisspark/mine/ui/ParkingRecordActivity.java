package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityParkingRecordBinding;
import com.galnelix.hisspark.mine.adapter.ParkingRecordAdapter;
import com.galnelix.hisspark.mine.model.ParkingRecordModel;
import com.galnelix.hisspark.mine.response.ParkingRecordRP;
import com.galnelix.hisspark.mine.view.ParkingRecordView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;

import java.util.List;

/**
 * Lists the user's parking records. init creates the model, the adapter and a vertical list
 * layout. onResume asks the model for records every time the screen comes back to the front, and
 * the model returns them through setAdapterData. Tapping a row opens ParkingRecordDetailActivity
 * with that record's id and type 1.
 */
public class ParkingRecordActivity extends BaseBindActivity<ActivityParkingRecordBinding> implements ParkingRecordView {

    private ActivityParkingRecordBinding binding;
    private ParkingRecordAdapter adapter;
    private ParkingRecordModel homeModel;

    @Override
    public void initData() {
        // The listener is added in initData because it uses the adapter, which init creates.
        adapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The position indexes the adapter's current list, so it points to the record
                // shown in the latest setAdapterData call.
                String id = adapter.getmData().get(pos).getId();
                Intent intent = new Intent(ParkingRecordActivity.this, ParkingRecordDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not just once at start, keeps the list up to date after returning from
        // the detail screen.
        homeModel.getParkingRecord();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_parking_record;
    }

    @Override
    public void init(ActivityParkingRecordBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        homeModel = new ParkingRecordModel(this);
        binding.setParkingRecordModel(homeModel);
        homeModel.setRxAppCompatActivity(this);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // The adapter is created here but attached to the list only when the first data arrives.
        adapter = new ParkingRecordAdapter(this);
        binding.rvParkingRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void setAdapterData(List<ParkingRecordRP> mData) {
        adapter.setmData(mData);
        // The first delivery attaches the adapter. Later deliveries replace its list and tell it
        // to redraw every row, since the whole list may have changed.
        if (binding.rvParkingRecord.getAdapter() == null) {
            binding.rvParkingRecord.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }
}
