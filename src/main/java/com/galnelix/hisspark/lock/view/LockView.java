/*
 * View contract for a parking-lock screen: navigation callbacks, lock up, down and use actions,
 * detail, and delivery of lock list and banner data.
 */
package com.galnelix.hisspark.lock.view;

import com.galnelix.hisspark.http.request.ParkingLockRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface LockView extends BaseIView {
    void intoLogin();
    void intoFindPark();
    void userLock();
    void upLock();
    void downLock();
    void haveData(List<ParkingLockRP> list);
    void setBannerData(List<Object> images);
    void detail();
}
