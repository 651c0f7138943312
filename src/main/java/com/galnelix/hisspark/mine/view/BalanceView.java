/*
 * Declares three no-argument action callbacks: bound account, recharge and withdraw.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface BalanceView extends BaseIView {
    void boundAccount();
    void recharge();
    void Withdraw();
}
