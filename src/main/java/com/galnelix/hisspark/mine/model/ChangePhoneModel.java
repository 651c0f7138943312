/*
 * Passes the change tap from the layout to ChangePhoneView; it holds no other state and makes no
 * requests.
 */
package com.galnelix.hisspark.mine.model;

import android.view.View;

import com.galnelix.hisspark.mine.view.ChangePhoneView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class ChangePhoneModel extends BaseActivityViewModel {
    private ChangePhoneView cpView;

    public ChangePhoneModel(ChangePhoneView cpView) {
        this.cpView = cpView;
    }

    public void changeClick(View view){
        cpView.change();
    }
}
