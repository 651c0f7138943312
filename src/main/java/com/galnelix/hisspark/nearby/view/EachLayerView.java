/*
 * A view that receives a list of ParkDetailRP parking-space beans from the presenter side.
 */
package com.galnelix.hisspark.nearby.view;

import com.galnelix.hisspark.nearby.request.ParkDetailRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface EachLayerView extends BaseIView {
    void setAdapterData(List<ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean> list);
}
