/*
 * Plain data holder for a balance response with three double amounts: total balance, total income
 * and today's income. Each is read and written through its own getter and setter, with no checks
 * and no derived values.
 */
package com.galnelix.hisspark.mine.response;

/**
 * project：HisSpark
 * Description：余额
 */
public class BalanceRP{

    /**
     * 总余额
     */
    private double blance;
    /**
     * 总收入
     */
    private double income;
    /**
     * 当日收入
     */
    private double incomeDay;


    public double getBlance() {
        return blance;
    }

    public void setBlance(double blance) {
        this.blance = blance;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public double getIncomeDay() {
        return incomeDay;
    }

    public void setIncomeDay(double incomeDay) {
        this.incomeDay = incomeDay;
    }

}
