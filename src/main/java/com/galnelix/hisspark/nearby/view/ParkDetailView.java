/*
 * A view that receives ParkDetailRP charge-management and parking-space lists plus display
 * strings, and declares the commitBook and intoParkMsgFeedback actions.
 */
package com.galnelix.hisspark.nearby.view;

import com.galnelix.hisspark.nearby.request.ParkDetailRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface ParkDetailView extends BaseIView {
    void setChargeData(List<ParkDetailRP.ChargeGroupBean.ChargeManagementBean> list);
    void commitBook();
    /**
     * The four values arrive as separate strings in name, address, id, payWay order.
     */
    void setShowData(String parkingName, String parkingAddress, String parkingId, String payWay);
    void intoParkMsgFeedback();
    void parkingDataSuccess(List<ParkDetailRP.ParkingSpaceBean> list);
}
