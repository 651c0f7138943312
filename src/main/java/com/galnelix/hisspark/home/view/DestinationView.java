package com.galnelix.hisspark.home.view;

import com.galnelix.hisspark.mine.response.RecommendParkRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

/**
 * Callbacks that give a destination screen recommended parks and nearby parks with their total
 * count.
 */
public interface DestinationView extends BaseIView {

    public void setRecommendPark(List<RecommendParkRP> contentBeans);

    public void getNearByDataSuccess(List<RecommendParkRP> listNearby, int totalCount);

}
