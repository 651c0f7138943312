/*
 * Lets the user type a place name and pick from suggestions that the input-tips service returns
 * for one fixed city; picking a suggestion saves it to history and opens DestinationActivity. init
 * must run before initData, since initData uses the binding and model that init creates. Typing in
 * the field and tapping a history entry both send an asynchronous query. onGetInputtips passes
 * successful results to the model's getSearchData. setAdapterData and setHistoryData are the
 * SearchView callbacks that fill the suggestion list and the history list.
 */
package com.galnelix.hisspark.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivitySearchBinding;
import com.galnelix.hisspark.home.adapter.SearchAdapter;
import com.galnelix.hisspark.home.adapter.SearchHistoryAdapter;
import com.galnelix.hisspark.home.model.SearchModel;
import com.galnelix.hisspark.home.view.SearchView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.utils.ActivityManager;

import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseBindActivity<ActivitySearchBinding> implements SearchView, TextWatcher,Inputtips.InputtipsListener {

    private ActivitySearchBinding fhBinding;
    private SearchModel homeModel;
    /**
     * Every suggestion query uses this city, and setCityLimit(true) keeps results inside it.
     */
    private String city = "北京";
    private SearchAdapter searchAdapter;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Read from the launching intent; it is -1 when the extra is absent.
     */
    private int type;


    @Override
    public void initData() {
        type = getIntent().getIntExtra("type",-1);
        fhBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        fhBinding.rvSearchHistory.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // From here on, each edit of the field runs onTextChanged, which sends a new query.
        fhBinding.actvSearch.addTextChangedListener(this);
        searchAdapter = new SearchAdapter();
        historyAdapter = new SearchHistoryAdapter();
        // Must run after both adapters are created, because initListener attaches listeners to
        // them.
        initListener();
        //展示历史记录
        homeModel.getHistoryData();
    }

    //监听
    private void initListener() {
        searchAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each suggestion row is a map read by the keys "name" and "address".
                HashMap<String, String> searchHashMap = searchAdapter.getTipList().get(position);
                String name = searchHashMap.get("name");
                String address = searchHashMap.get("address");
                // Only the name goes into history, not the address.
                MyUtils.getInstance().saveSearchHistory(SearchActivity.this,name);
                ActivityManager.getInstance().finishAllActivity();
                Intent intent = new Intent(SearchActivity.this,DestinationActivity.class);
                intent.putExtra("type",5);
                // Address and name are joined with no separator, so address "A Road" and name
                // "Park" give "A RoadPark".
                intent.putExtra("name",address + name);
                startActivity(intent);
                selfFinish();
            }
        });
        historyAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // setText below also runs onTextChanged, which hides the history views and sends a
                // query of its own.
                String s = historyAdapter.getmData().get(position);
                fhBinding.actvSearch.setText(s);
                InputtipsQuery inputquery = new InputtipsQuery(s, city);
                inputquery.setCityLimit(true);
                Inputtips inputTips = new Inputtips(SearchActivity.this, inputquery);
                inputTips.setInputtipsListener(SearchActivity.this);
                inputTips.requestInputtipsAsyn();
                // The history list and the clear button are hidden once a query for the chosen
                // entry starts.
                fhBinding.rvSearchHistory.setVisibility(View.GONE);
                fhBinding.tvClearHistory.setVisibility(View.GONE);
            }
        });
        fhBinding.tvClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's own list is emptied in place before the stored "historyList" key
                // is removed, so the screen and the saved history both end up empty.
                historyAdapter.getmData().clear();
                historyAdapter.notifyDataSetChanged();
                Preferences.getPreferences(SearchActivity.this).clearByKey("historyList");
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void init(ActivitySearchBinding viewDataBinding, Bundle savedInstanceState) {
        fhBinding = viewDataBinding;
        // The model gets this activity as its SearchView, so it can call back setAdapterData and
        // setHistoryData.
        homeModel = new SearchModel(this);
        fhBinding.setSearchModel(homeModel);
        homeModel.setRxAppCompatActivity(this);

        setSupportActionBar(fhBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar now returns the bar of the toolbar set on the line above.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed, so input of only spaces sends an empty keyword.
        String newText = s.toString().trim();
        // Any edit hides the history views, and nothing in this class shows them again.
        fhBinding.tvClearHistory.setVisibility(View.GONE);
        fhBinding.rvSearchHistory.setVisibility(View.GONE);
        InputtipsQuery inputquery = new InputtipsQuery(newText,city);
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     *
     * @param tipList 返回输入提示的结果
     * @param rCode 返回的状态
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == 1000) {// 正确返回
            homeModel.getSearchData(tipList);
        } else {
            // Any code other than 1000 shows only the raw number in a toast.
            MyToastShort(String.valueOf(rCode));
        }
    }


    @Override
    public void setAdapterData(List<HashMap<String, String>> hashMapList) {
        searchAdapter.setTipList(hashMapList);
        // The same adapter is reused: the first call attaches it, and later calls only refresh it.
        if (fhBinding.rvSearch.getAdapter() == null){
            fhBinding.rvSearch.setAdapter(searchAdapter);
        }else{
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setHistoryData(List<String> mHistoryList) {
        historyAdapter.setmData(mHistoryList);
        // Same attach-once-then-notify pattern as setAdapterData, for the history list.
        if (fhBinding.rvSearchHistory.getAdapter() == null){
            fhBinding.rvSearchHistory.setAdapter(historyAdapter);
        }else{
            historyAdapter.notifyDataSetChanged();
        }
    }
}
