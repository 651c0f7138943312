package com.galnelix.hisspark.home.model;

import android.text.TextUtils;

import com.amap.api.services.help.Tip;
import com.galnelix.hisspark.home.view.SearchView;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Search view model: turns input tips into name/address maps and reads the saved search history.
 */
public class SearchModel extends BaseActivityViewModel {
    private SearchView mView;

    public SearchModel(SearchView mView) {
        this.mView = mView;
    }

    /**
     * Hands the view the history saved under "historyList" (a JSON list of names, newest first).
     */
    public void getHistoryData() {
        String json = Preferences.getPreferences(getRxAppCompatActivity()).getValue("historyList");
        List<String> historyList = new ArrayList<>();
        // A missing or empty value gives an empty list and skips the parse.
        if (!TextUtils.isEmpty(json)) {
            // The anonymous TypeToken subclass keeps the List<String> type at runtime, so Gson can
            // build a typed list.
            historyList = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        mView.setHistoryData(historyList);
    }

    /**
     * Hands the view one map per tip, with the keys "name" and "address".
     */
    public void getSearchData(List<Tip> tipList) {
        List<HashMap<String, String>> hashMapList = new ArrayList<>();
        // Order follows tipList; null names or addresses are stored as they are.
        for (Tip tip : tipList) {
            HashMap<String, String> map = new HashMap<>();
            map.put("name", tip.getName());
            map.put("address", tip.getAddress());
            hashMapList.add(map);
        }
        mView.setAdapterData(hashMapList);
    }
}
