package com.rentaRel.common;

/**
 * 支付方式类型
 */
public class PayMethodType
{
    //支付宝支付
    public final static Integer ORDER_PAY_METHOD_ZFB = 0;

    //微信支付
    public final static Integer ORDER_PAY_METHOD_WX = 1;
}
