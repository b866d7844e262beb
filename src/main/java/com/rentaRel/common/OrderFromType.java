package com.rentaRel.common;

//订单进入来源类型
public class OrderFromType
{

    //来源于引导页
    public final static Integer ORDER_SITE_TYPE_GUIDE_PAGE = 0;

    //来源于客服页面
    public final static Integer ORDER_SITE_TYPE_CUSTOMER_PAGE = 1;

    //来源于其它页
    public final static Integer ORDER_SITE_TYPE_OTHER_PAGE = 2;
}
