/*
 * Lists parking spaces so the user can pick one. init builds the model, the binding, the toolbar
 * and the adapter. Each onResume reloads the list through the model, which hands the rows back
 * through setAdapterData. Tapping a space whose share type is not "1" posts that entry on the
 * RxBus "ChoosePark" topic and closes the screen; ShareFragment subscribes to that topic.
 */
package com.galnelix.hisspark.share.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityChooseParkBinding;
import com.galnelix.hisspark.share.adapter.ChooseParkAdapter;
import com.galnelix.hisspark.share.model.ChooseParkModel;
import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.hisspark.share.view.ChooseParkView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.List;

public class ChooseParkActivity extends BaseBindActivity<ActivityChooseParkBinding> implements ChooseParkView {
    /**
     * Created in init with this activity as its view, so it has to exist before onResume asks it
     * for the list.
     */
    private ChooseParkModel homeModel;
    private ActivityChooseParkBinding fhBinding;
    private ChooseParkAdapter repeatAdapter;

    @Override
    public void initData() {
        // Uses repeatAdapter, which is only assigned in init, so init has to run before this
        // method.
        repeatAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Entries with share type "1" can't be picked: the tap does nothing and the screen
                // stays open.
                if (!repeatAdapter.getmData().get(position).getShareType().equals("1")) {
                    ChooseParkRP repeat = repeatAdapter.getmData().get(position);
                    RxBus.get().post("ChoosePark", repeat);
                    selfFinish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again each time the screen comes back into
        // view.
        homeModel.getParkList();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_choose_park;
    }

    @Override
    public void init(ActivityChooseParkBinding viewDataBinding, Bundle savedInstanceState) {
        fhBinding = viewDataBinding;
        homeModel = new ChooseParkModel(this);
        fhBinding.setChooseParkModel(homeModel);
        homeModel.setRxAppCompatActivity(this);
        setSupportActionBar(fhBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        repeatAdapter = new ChooseParkAdapter(this);
        fhBinding.rvChoosePark.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void setAdapterData(List<ChooseParkRP> mData) {
        // The adapter is attached only on the first delivery. Later deliveries just notify it, so
        // the RecyclerView keeps one adapter instance across reloads.
        repeatAdapter.setmData(mData);
        if (fhBinding.rvChoosePark.getAdapter() == null)
            fhBinding.rvChoosePark.setAdapter(repeatAdapter);
        else
            repeatAdapter.notifyDataSetChanged();
    }
}
