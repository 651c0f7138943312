/*
 * Keeps the CouponView passed in at construction; it has no bindable properties, requests or click
 * handlers.
 */
package com.galnelix.hisspark.mine.model;

import com.galnelix.hisspark.mine.view.CouponView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class CouponModel extends BaseActivityViewModel {
    private CouponView couponView;

    public CouponModel(CouponView couponView){
        this.couponView = couponView;
    }
}
