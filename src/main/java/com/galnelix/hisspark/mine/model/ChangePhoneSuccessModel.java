/*
 * Passes the re-login tap on the success screen to ChangePhoneSuccessView; the model keeps no
 * other state and calls no service.
 */
package com.galnelix.hisspark.mine.model;

import android.view.View;

import com.galnelix.hisspark.mine.view.ChangePhoneSuccessView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class ChangePhoneSuccessModel extends BaseActivityViewModel {
    private ChangePhoneSuccessView cpsView;

    public ChangePhoneSuccessModel(ChangePhoneSuccessView cpsView) {
        this.cpsView = cpsView;
    }

    public void reLoginClick(View view){
        cpsView.reLogin();
    }
}
