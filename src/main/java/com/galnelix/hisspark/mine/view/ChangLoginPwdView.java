/*
 * isShow takes a Boolean flag, while sendCode and confirmChange are no-argument actions.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface ChangLoginPwdView extends BaseIView {

    void isShow(Boolean data);

    void sendCode();

    void confirmChange();
}
