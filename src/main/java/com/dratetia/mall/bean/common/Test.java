/*
 * Plain holder of public mutable fields with no logic; callers set and read them directly, and
 * withdrawCash nests a WithdrawCashBean.
 */
package com.dratetia.mall.bean.common;

import com.dratetia.mall.bean.punctuation.WithdrawCashBean;

public class Test {

    public String userId;//用户id
    public int reasonType;//类型
    public String reason;
    public int changeAmount;
    public int paySysType;//交易平台
    public int ioType;//出入账
    public int amountType;//资金类型
    public int earningLogId;
    public String createTime;
    public String payNo;//支付单
    public WithdrawCashBean withdrawCash;//提现对象
}
