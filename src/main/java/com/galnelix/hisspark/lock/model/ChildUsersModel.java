/*
 * View model that only stores the ChildUsersView passed at construction and makes no calls on it.
 */
package com.galnelix.hisspark.lock.model;

import com.galnelix.hisspark.lock.view.ChildUsersView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class ChildUsersModel extends BaseActivityViewModel {

    private ChildUsersView cuView;

    public ChildUsersModel(ChildUsersView cuView) {
        this.cuView=cuView;
    }
}
