/*
 * Screen contract: showLoading, showSuccess to end loading, and elsewhereLogin.
 */
package com.galnelix.smarthiss.v3.common.base;

public interface BaseIView {
    void showLoading();

    void showSuccess();

    void elsewhereLogin();

}
