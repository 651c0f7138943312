/*
 * A view that receives RecommendParkRP lists, either as recommended parks or as nearby results
 * passed with an int times.
 */
package com.galnelix.hisspark.nearby.view;

import com.galnelix.hisspark.mine.response.RecommendParkRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface NearbyView extends BaseIView {
    void setRecommendPark(List<RecommendParkRP> data);
    void getNearByDataSuccess(List<RecommendParkRP> data,int times);
}
