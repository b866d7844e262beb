/*
 * Lists the server endpoint paths the app calls, as string constants. They cover logging, customer
 * and VIP queries, WeChat and mobile login, ad setup and uploads, app configuration, entry points,
 * and order and payment calls. Each value is a relative path with no leading slash.
 * ZszmHttpWrapper.getFullRequestUrl appends such a path straight onto the base server URL, so that
 * base must end with a slash.
 */
package com.garvera.zszmHttp;

/**
 * Holds only static final String literals, which are compile-time constants that javac copies into
 * the classes using them. Changing a value therefore needs every using class recompiled.
 */
public class ZszmHttpConstrants {

    //生成App端日志
    public static final String APP_LOG_NOTE_ACTION="paydszs/ads/addata/log";

    //获取客户信息
    public static final String APP_CUSTOMER_VIP_QUERY_ACTION = "paydszs/user/member/message";

    //初始化APP支付环境
    public static final String PAY_SDK_INIT_ACTION = "paydszs/system/app/payinit";

    //微信OAuth2登录
    public static final String APP_WX_OAUTH2_LOGIN_ACTION = "paydszs/user/oauth2/login";

    //广告数据上传
    public static final String APP_AD_UPLOAD_ACTION = "paydszs/ads/addata/upload";

    //广告的Slot信息拉取
    public static final String ADS_SLOT_QUERY_ACTION = "paydszs/ads/params/loading";

    //初始化ADSSdk的环境
    public static final String ADS_SDK_INIT_ACTION = "paydszs/system/app/adsinit";

    //客服、隐私入口配置信息
    public static final String APP_CUTOMER_ADVISEPUSH_ACTION = "paydszs/system/app/advisepush";

    //客服入口
    public static final String APP_CUSTOMER_SERVICE_ACTION = "paydszs/system/app/customerService";

    //隐私入口
    public static final String APP_PRIVACY_SERVICE_ACTION = "paydszs/system/app/privacyService";

    //会员中心入口
    public static final String APP_MEMBER_SERVICE_ACTION = "paydszs/system/app/memberService";

    //开关配置
    public static final String APP_CONFIG_SET_ACTION = "paydszs/ads/addata/appConfigSet";

    //宣传推广统计点
    public static final String APP_SPREAD_UP_ACTION = "paydszs/system/spread/event";


    /**
     * The only constant here without a description; like the others it is a plain relative path.
     */
    public static final String APP_ENTER_MAIN_ACTION = "paydszs/system/enter/main";

    //app全局变量状态信息
    public static final String APP_WHOLE_STATUS_ACTION = "paydszs/ads/adfuc/check";

    //app审核版本预查
    public static final String APP_REVIEW_PREV_ACTION = "paydszs/system/app/reviewprev";

    //订单支付结果同步查询
    public static final String APP_PAY_FINISH_SYNCHRONOUS_NOTIFY_ACTION = "paydszs/payment/synchronous/notify";

    //初始化订单
    public static final String APP_INIT_PAY_ORDER_ACTION = "paydszs/payment/initOrder";

    //支付方式列表查询
    public static final String APP_PAY_METHOD_QUERY_ACTION = "paydszs/payment/method/query";

    //APP数据信息初始化
    public static final String APP_DATA_INIT_ACTION = "paydszs/system/app/datainit";

    //APP已购商品列表
    public static final String APP_BUY_GOODS_ACTION = "paydszs/user/buygoods/list";

    //APP登录消息发送
    public static final String APP_LOGIN_MESSAGE_SEND_ACTION = "paydszs/user/message/send";

    //APP手机号登录
    public static final String APP_CUSTOMER_MOBILE_LOGIN_ACTION = "paydszs/user/mobile/login";

    //APP登录关闭
    public static final String APP_CUSTOMER_CLOSE_ACTION = "paydszs/user/login/closed";

    //APP消息一键登录
    public static final String APP_CUSTOMER_MOBILE_ONE_KEY_LOGIN_ACTION = "paydszs/user/message/oneKeysend";

}
