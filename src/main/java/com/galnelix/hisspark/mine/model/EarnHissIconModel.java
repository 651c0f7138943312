/*
 * Activity view model for the earn-coin screen. It only keeps the view it is given and sends no
 * requests itself.
 */
package com.galnelix.hisspark.mine.model;

import com.galnelix.hisspark.mine.view.EarnHissIconView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

//赚取HissIcon
public class EarnHissIconModel extends BaseActivityViewModel {

    private EarnHissIconView eniView;

    public EarnHissIconModel(EarnHissIconView view) {
        eniView = view;
    }
}
