/*
 * Lets the user pick the weekdays on which a share repeats. On start, the model loads the day
 * entries and hands them to setAdapterData. When the user leaves through either the toolbar's up
 * button or the back key, the adapter's current selection is posted on RxBus code 8 and the screen
 * closes. ShareFragment subscribes to code 8 and turns the selection into its repeat label and
 * cycle string.
 */
package com.galnelix.hisspark.share.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityRepeatBinding;
import com.galnelix.hisspark.share.adapter.RepeatAdapter;
import com.galnelix.hisspark.share.bean.Repeat;
import com.galnelix.hisspark.share.model.RepeatModel;
import com.galnelix.hisspark.share.view.RepeatView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.List;

public class RepeatActivity extends BaseBindActivity<ActivityRepeatBinding> implements RepeatView {
    private RepeatModel homeModel;
    private ActivityRepeatBinding fhBinding;
    private RepeatAdapter repeatAdapter;

    @Override
    public void initData() {
        // Results arrive later through setAdapterData rather than as a return value.
        homeModel.getData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_repeat;
    }

    @Override
    public void init(ActivityRepeatBinding viewDataBinding, Bundle savedInstanceState) {
        fhBinding = viewDataBinding;
        homeModel = new RepeatModel(this);
        fhBinding.setRepeatModel(homeModel);
        homeModel.setRxAppCompatActivity(this);
        setSupportActionBar(fhBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // Created empty here; the list is only attached in setAdapterData, once the day entries
        // arrive.
        repeatAdapter = new RepeatAdapter();
        fhBinding.rvRepeat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isFlag;
        // The up button publishes the selection before finishing, so leaving this way also saves
        // the choice.
        if (item.getItemId() == android.R.id.home) {
            List<Repeat> list = repeatAdapter.getIsSelect();
            RxBus.get().post(8, list);
            selfFinish();
            isFlag = true;
        } else {
            isFlag = super.onOptionsItemSelected(item);
        }

        return isFlag;
    }

    @Override
    public void setAdapterData(List<Repeat> mData) {
        repeatAdapter.setmData(mData);
        if (fhBinding.rvRepeat.getAdapter() == null)
            fhBinding.rvRepeat.setAdapter(repeatAdapter);
        else
            repeatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts the same code 8 message as the up-button path, so the share screen receives the
        // selection whichever way the user leaves.
        List<Repeat> list = repeatAdapter.getIsSelect();
        RxBus.get().post(8, list);
        selfFinish();
    }

}
