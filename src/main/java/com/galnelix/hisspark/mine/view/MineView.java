/*
 * Declares thirteen no-argument navigation callbacks, one for each entry the implementing screen
 * can open, from account management through to contacts.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface MineView extends BaseIView {
    void intoAccountManager();
    void intoInviteFriends();
    void intoCoin();
    void intoVouchers();
    void intoBalance();
    void intoMyParking();
    void intoMyCollect();
    void intoMyCar();
    void intoUserHelp();
    void intoSetting();
    void intoParkingRecord();
    void intoShareParking();
    void intoContacts();
}
