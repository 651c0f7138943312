/*
 * setHissCoinDetail delivers a list of HissCoinDetailRP entries. The other three methods are
 * no-argument actions for earning, the lottery and the mall.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.hisspark.mine.response.HissCoinDetailRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface MineHissCoinView extends BaseIView {
    void  setHissCoinDetail(List<HissCoinDetailRP> details);
    void  earnHissCoin();
    void  hissCoinLottery();
    void  hissCoinMall();
}
