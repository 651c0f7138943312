package com.galnelix.hisspark.home.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.HashMap;
import java.util.List;

/**
 * Callbacks that give a search screen its suggestion rows as string maps and its saved history
 * strings.
 */
public interface SearchView extends BaseIView {

    public void setAdapterData(List<HashMap<String, String>> list);

    public void setHistoryData(List<String> mHistoryList);


}
