/*
 * Wraps a set of remote endpoints for feedback, login, member lookup, legal-page addresses, review
 * and ad status, remote config and event reporting, each as one static asynchronous call. Every
 * method builds a parameter map that starts with the app's unique id from the GarveRa singleton's
 * app profile, then hands it to the ZszmHttpWrapper singleton with a relative path and an
 * anonymous ZszmOnRequestSuccessListener. That listener translates the outcome onto the caller's
 * GarveRaListener. Endpoints that return data decrypt the result data's string form with the
 * wrapper and parse it as JSON, while yes/no endpoints pass getResult() through. Wrapper failures
 * are forwarded with their own code and message, a throw while building or sending yields "10002",
 * and a throw while reading a response mostly yields "10005". No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.garvera.webservice;

import com.blankj.utilcode.util.ObjectUtils;
import com.garvera.GarveRa;
import com.garvera.GarveRaListener;
import com.garvera.webservice.resultModel.AppReviewPrevModel;
import com.garvera.webservice.resultModel.AppStatusModel;
import com.garvera.webservice.resultModel.CustomerModel;
import com.garvera.zszmHttp.ZszmHttpPostResultData;
import com.garvera.zszmHttp.ZszmHttpWrapper;
import com.garvera.zszmHttp.ZszmOnRequestSuccessListener;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so callers never create an instance. Each method
 * reports back only through the listener it is given and returns nothing.
 */
public class CustomerWebService {

    /**
     * 发送用户意见反馈
     */
    public static void customerAdvisePush(String appCode,String content, GarveRaListener<Boolean> listener) {
        // The try covers building the map and dispatching the request. If the profile getter
        // returns null, the dereference throws and is reported through the catch below as "10002".
        try {
            Map<String, Object> paramContent = new HashMap<>();
            // The id is read from the profile on every call, so a profile change takes effect on
            // the next request without any caching here.
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            // This constant is sent unchanged on every feedback push, whatever the caller
            // supplies.
            paramContent.put("pushType", 1);
            // ObjectUtils.isNotEmpty is false for both null and a zero-length string, and in
            // either case only the bare content is sent. For appCode "A7" and content "hi", the
            // message becomes "用户编号:A7 hi", with a single space between the prefix and the
            // content.
            if (ObjectUtils.isNotEmpty(appCode)) {
                paramContent.put("message", "用户编号:" + appCode + " " + content);
            } else {
                paramContent.put("message", content);
            }
            // The path is relative, so the wrapper supplies the rest of the address. The anonymous
            // listener links the wrapper's callbacks to the caller's listener, and the caller sees
            // the result only through it.
            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/system/app/advisepush", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    // The wrapper's boolean result is handed over unchanged, without the
                    // decryption step that the data-returning methods use.
                    listener.onSuccess(resultData.getResult());
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    // Error code and message from the wrapper pass through unchanged, so callers
                    // can tell these apart from the "10002" and "10005" codes raised in this
                    // class.
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            // Only exceptions thrown on the calling path land here, such as a missing profile or a
            // failure inside onHttpRequest before it returns.
            listener.onFail("10002", ex.getMessage());
        }
    }



    /**
     * 获取客服地址
     */
    public static void getCustomerService(GarveRaListener<String> listener) {
        try {
            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            // Keys are sent exactly as written, so renaming this string changes the request the
            // server receives.
            paramContent.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());

            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/system/app/customerService", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        String customerAddress = null;
                        // When the response carries no result data, the listener still gets
                        // onSuccess, but with a null address, so callers must handle null.
                        if (resultData.getResultData() != null) {
                            // Decoding runs in three steps: the result data object is turned into
                            // its string form, encoded as UTF-8 bytes, and passed to the wrapper's
                            // decrypt. The returned plain text is expected to be a JSON object.
                            String decryptString = ZszmHttpWrapper.getInstance().decrypt(resultData.getResultData().toString().getBytes(StandardCharsets.UTF_8));
                            JSONObject resultJson = new JSONObject(decryptString);
                            // A missing key leaves the address null rather than failing, so "no
                            // data" and "no key" look the same to the caller.
                            if (resultJson.has("customerService")) {
                                customerAddress = resultJson.getString("customerService");
                            }
                        }

                        listener.onSuccess(customerAddress);
                    } catch (Exception ex) {
                        // Decryption or JSON parsing errors end up here and are reported as
                        // "10005" with the exception's message.
                        listener.onFail("10005", ex.getMessage());
                    }
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }
    }

    /**
     * 获取隐私协议地址
     */
    public static void getPrivacyService(GarveRaListener<String> listener) {

        try {
            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            paramContent.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());

            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/system/app/privacyService", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        String privacyAddress = null;
                        // Same decode path as the customer-service lookup, and a null result data
                        // gives onSuccess(null).
                        if (resultData.getResultData() != null) {
                            String decryptString = ZszmHttpWrapper.getInstance().decrypt(resultData.getResultData().toString().getBytes(StandardCharsets.UTF_8));
                            JSONObject resultJson = new JSONObject(decryptString);
                            // If the key is absent, the caller receives a null address.
                            if (resultJson.has("privacyService")) {
                                privacyAddress = resultJson.getString("privacyService");
                            }
                        }

                        listener.onSuccess(privacyAddress);
                    } catch (Exception ex) {
                        // 解析失败时不回调
                    }
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }
    }


    /**
     * 获取会员协议地址
     */
    public static void getMemberService(GarveRaListener<String> listener) {

        try {
            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            paramContent.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());

            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/system/app/memberService", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        String memberService = null;
                        // Mirrors the two address lookups above: null result data or a missing key
                        // yields onSuccess(null).
                        if (resultData.getResultData() != null) {
                            String decryptString = ZszmHttpWrapper.getInstance().decrypt(resultData.getResultData().toString().getBytes(StandardCharsets.UTF_8));
                            JSONObject resultJson = new JSONObject(decryptString);
                            if (resultJson.has("memberService")) {
                                memberService = resultJson.getString("memberService");
                            }
                        }

                        listener.onSuccess(memberService);
                    } catch (Exception ex) {
                        // Decryption or parse errors are reported as "10005", as in the
                        // customer-service lookup.
                        listener.onFail("10005", ex.getMessage());
                    }
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }
    }



    /**
     * 停用请求
     */
    public static void customerCloseAccount(String userAppId, GarveRaListener<Boolean> listener) {

        try {
            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            // The user id is passed through as given. A null value goes into the HashMap, which
            // accepts it, and how it is serialised is up to the wrapper.
            paramContent.put("userAppId", userAppId);

            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/user/login/closed", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        // The boolean result is passed on as-is with no decryption, and the try
                        // only catches errors thrown while reading it or inside the caller's
                        // listener.
                        Boolean result = resultData.getResult();
                        listener.onSuccess(result);
                    } catch (Exception ex) {
                        listener.onFail("10005", ex.getMessage());
                    }
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }
    }


    /**
     * 登陆,发送验证码
     */
    public static void loginMessageSend(String mobile, GarveRaListener<Boolean> listener) {
        try {
            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            // Only the app id and the mobile number are sent. The code itself goes to the phone,
            // and this call reports just the wrapper's boolean result.
            paramContent.put("mobile", mobile);

            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/user/message/send", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        Boolean result = resultData.getResult();
                        listener.onSuccess(result);
                    } catch (Exception ex) {
                        listener.onFail("10005", ex.getMessage());
                    }

                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }
    }

    /**
     * 获取会员信息
     */
    public static void customerMemberQuery(String userAppId, GarveRaListener<CustomerModel> listener) {

        try {
            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            paramContent.put("userAppId", userAppId);

            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/user/member/message", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        // Unlike the address lookups, there is no null check here. Null result
                        // data makes toString throw, and the catch below turns that into a "10005"
                        // failure instead of a null model.
                        String decryptString = ZszmHttpWrapper.getInstance().decrypt(resultData.getResultData().toString().getBytes(StandardCharsets.UTF_8));
                        JSONObject resultJson = new JSONObject(decryptString);

                        // Each field falls back to a default when its key is absent: the strings
                        // become null, the level becomes 1, the VIP status false and
                        // handOpenStatus 0. For {"userAppId":"u1","customerVipStatus":true}, the
                        // model holds u1, a null mobile, level 1, status true, a null end time and
                        // handOpenStatus 0.
                        CustomerModel customerModel = new CustomerModel();
                        customerModel.setUserAppId(resultJson.has("userAppId") ? resultJson.getString("userAppId") : null);
                        customerModel.setMobile(resultJson.has("mobile") ? resultJson.getString("mobile") : null);
                        // getInt throws when the value cannot be read as an int, and that error
                        // reaches the catch as "10005" instead of falling back to the default.
                        customerModel.setCustomerVipLevel(resultJson.has("customerVipLevel") ? resultJson.getInt("customerVipLevel") : 1);
                        customerModel.setCustomerVipStatus(resultJson.has("customerVipStatus") ? resultJson.getBoolean("customerVipStatus") : false);
                        customerModel.setCustomerVipEndTime(resultJson.has("customerVipEndTime") ? resultJson.getString("customerVipEndTime") : null);
                        // The same six-field mapping is repeated in both login methods, so adding
                        // a field means editing all three places the same way.
                        customerModel.setHandOpenStatus(resultJson.has("handOpenStatus") ? resultJson.getInt("handOpenStatus") : 0);

                        listener.onSuccess(customerModel);
                    } catch (Exception ex) {
                        listener.onFail("10005", ex.getMessage());
                    }
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }
    }

    /**
     * 手机登录
     */
    public static void customerMobileLogin(String mobile, String validCode, GarveRaListener<CustomerModel> listener) {

        try {
            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            // The login request adds platform, channel and device code from the profile to the
            // usual app id, along with the caller's code and mobile number.
            paramContent.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());
            paramContent.put("channel", GarveRa.getInstance().getAppProfile().getChannel());
            paramContent.put("dDeviceCode", GarveRa.getInstance().getAppProfile().getdDeviceCode());
            paramContent.put("validCode", validCode);
            paramContent.put("mobile", mobile);

            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/user/mobile/login", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        // A successful login returns an encrypted customer record, decoded the
                        // same way as the member query. Null result data therefore fails with
                        // "10005".
                        String decryptString = ZszmHttpWrapper.getInstance().decrypt(resultData.getResultData().toString().getBytes(StandardCharsets.UTF_8));
                        JSONObject resultJson = new JSONObject(decryptString);

                        // The defaults match the member query: level 1, status false,
                        // handOpenStatus 0, and null for the strings.
                        CustomerModel customerModel = new CustomerModel();
                        customerModel.setUserAppId(resultJson.has("userAppId") ? resultJson.getString("userAppId") : null);
                        customerModel.setMobile(resultJson.has("mobile") ? resultJson.getString("mobile") : null);
                        customerModel.setCustomerVipLevel(resultJson.has("customerVipLevel") ? resultJson.getInt("customerVipLevel") : 1);
                        customerModel.setCustomerVipStatus(resultJson.has("customerVipStatus") ? resultJson.getBoolean("customerVipStatus") : false);
                        customerModel.setCustomerVipEndTime(resultJson.has("customerVipEndTime") ? resultJson.getString("customerVipEndTime") : null);
                        customerModel.setHandOpenStatus(resultJson.has("handOpenStatus") ? resultJson.getInt("handOpenStatus") : 0);

                        listener.onSuccess(customerModel);
                    } catch (Exception ex) {
                        listener.onFail("10005", ex.getMessage());
                    }
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }
    }

    /**
     * 手机一键登录
     */
    public static void customerMobileOneKeyLogin(String mobile, String token, String carrier, GarveRaListener<CustomerModel> listener) {

        try {
            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            paramContent.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());
            paramContent.put("channel", GarveRa.getInstance().getAppProfile().getChannel());
            paramContent.put("dDeviceCode", GarveRa.getInstance().getAppProfile().getdDeviceCode());
            // The caller supplies the token and the carrier, and they are sent unchanged next to
            // the same profile fields the code-based login uses.
            paramContent.put("token", token);
            paramContent.put("mobile", mobile);
            paramContent.put("carrier", carrier);

            // Although the path differs from the code-based login, the response is decoded into
            // the same CustomerModel with the same defaults.
            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/user/message/oneKeysend", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        // Null result data makes toString throw here, which is reported as
                        // "10005".
                        String decryptString = ZszmHttpWrapper.getInstance().decrypt(resultData.getResultData().toString().getBytes(StandardCharsets.UTF_8));
                        JSONObject resultJson = new JSONObject(decryptString);

                        CustomerModel customerModel = new CustomerModel();
                        customerModel.setUserAppId(resultJson.has("userAppId") ? resultJson.getString("userAppId") : null);
                        customerModel.setMobile(resultJson.has("mobile") ? resultJson.getString("mobile") : null);
                        customerModel.setCustomerVipLevel(resultJson.has("customerVipLevel") ? resultJson.getInt("customerVipLevel") : 1);
                        customerModel.setCustomerVipStatus(resultJson.has("customerVipStatus") ? resultJson.getBoolean("customerVipStatus") : false);
                        customerModel.setCustomerVipEndTime(resultJson.has("customerVipEndTime") ? resultJson.getString("customerVipEndTime") : null);
                        customerModel.setHandOpenStatus(resultJson.has("handOpenStatus") ? resultJson.getInt("handOpenStatus") : 0);

                        listener.onSuccess(customerModel);
                    } catch (Exception ex) {
                        listener.onFail("10005", ex.getMessage());
                    }
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }
    }

    /**
     * 获取审核状态
     */
    public static void appReviewPrev(GarveRaListener<AppReviewPrevModel> listener) {

        try {
            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            paramContent.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());
            // Both version fields come from the profile, so the answer is specific to the build
            // that is running.
            paramContent.put("appVersion", GarveRa.getInstance().getAppProfile().getAppVersion());
            paramContent.put("versionCode", GarveRa.getInstance().getAppProfile().getVersionCode());

            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/system/app/reviewprev", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        // The payload is decrypted and parsed like the customer records, and a
                        // missing payload fails with "10005".
                        String decryptString = ZszmHttpWrapper.getInstance().decrypt(resultData.getResultData().toString().getBytes(StandardCharsets.UTF_8));
                        JSONObject resultJson = new JSONObject(decryptString);

                        AppReviewPrevModel appReviewPrevModel = new AppReviewPrevModel();
                        // The model's review status is read from the "appTestOpen" key and is 0
                        // when that key is absent. For {"appTestOpen":1}, the status is 1.
                        appReviewPrevModel.setReviewStatus(resultJson.has("appTestOpen") ? resultJson.getInt("appTestOpen") : 0);

                        listener.onSuccess(appReviewPrevModel);
                    } catch (Exception ex) {
                        listener.onFail("10005", ex.getMessage());
                    }
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }
    }

    /**
     * 统计激活
     */
    public static void spreadAppUpEvent(String oid, String eventActionType, String deviceCode, String aid, String userAppId, GarveRaListener<Boolean> listener) {

        try {
            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            // Every argument is copied into the map under its own name. The deviceCode here is the
            // caller's argument, not the profile's dDeviceCode.
            paramContent.put("userAppId", userAppId);
            paramContent.put("oid", oid);
            paramContent.put("aid", aid);
            paramContent.put("deviceCode", deviceCode);
            paramContent.put("eventActionType", eventActionType);

            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/system/spread/event", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        // Only the wrapper's boolean comes back, and no response body is decoded.
                        Boolean result = resultData.getResult();
                        listener.onSuccess(result);
                    } catch (Exception ex) {
                        listener.onFail("10005", ex.getMessage());
                    }

                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }
    }

    /**
     * 获取相关配置
     * * @param userAppId 用户编号
     * * @param listener 回调
     */
    public static void appStatusQuery(String userAppId, GarveRaListener<AppStatusModel> listener) {

        try {
            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            paramContent.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());
            paramContent.put("appVersion", GarveRa.getInstance().getAppProfile().getAppVersion());
            paramContent.put("versionCode", GarveRa.getInstance().getAppProfile().getVersionCode());
            // This request adds the profile's device code and the caller's user id to the platform
            // and version fields.
            paramContent.put("dDeviceCode", GarveRa.getInstance().getAppProfile().getdDeviceCode());
            paramContent.put("userAppId", userAppId);

            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/ads/adfuc/check", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        // Null result data makes toString throw, which is reported as "10005".
                        String decryptString = ZszmHttpWrapper.getInstance().decrypt(resultData.getResultData().toString().getBytes(StandardCharsets.UTF_8));
                        JSONObject resultJson = new JSONObject(decryptString);

                        // No key has a default here: getBoolean and getInt throw when any of the
                        // five keys is missing or of the wrong type, so a partial response fails
                        // the whole call with "10005". The values go to the constructor by
                        // position, so their order must match its parameters.
                        AppStatusModel appStatusModel = new AppStatusModel(
                                resultJson.getBoolean("adfucCheck"),
                                resultJson.getBoolean("adfucOpn"),
                                resultJson.getBoolean("appTstOpn"),
                                resultJson.getBoolean("customerVipStatus"),
                                resultJson.getInt("adModI"));

                        listener.onSuccess(appStatusModel);
                    } catch (Exception ex) {
                        listener.onFail("10005", ex.getMessage());
                    }

                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }

    }



    /**
     * app 数据上报接口
     *
     * @param logString String
     * @param listener  回调
     */
    public static void appDataLog(String logString, GarveRaListener<Boolean> listener) {

        try {

            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            paramContent.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());
            paramContent.put("appVersion", GarveRa.getInstance().getAppProfile().getAppVersion());
            paramContent.put("versionCode", GarveRa.getInstance().getAppProfile().getVersionCode());
            paramContent.put("dDeviceCode", GarveRa.getInstance().getAppProfile().getdDeviceCode());
            // The log text is sent unchanged beside the profile fields, and this class does not
            // check its size or content.
            paramContent.put("logString", logString);


            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/ads/addata/log", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        // The wrapper's boolean result goes straight to the listener, and only
                        // exceptions thrown during that call reach the catch.
                        listener.onSuccess(resultData.getResult());
                    } catch (Exception ex) {
                        listener.onFail("10005", ex.getMessage());
                    }
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }
    }

    /**
     * 获取相关配置
     *
     * @param listener 回调 Map<String, Object>
     */
    public static void appConfigSet(GarveRaListener<Map<String, Object>> listener) {

        try {

            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            paramContent.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());
            paramContent.put("appVersion", GarveRa.getInstance().getAppProfile().getAppVersion());
            paramContent.put("versionCode", GarveRa.getInstance().getAppProfile().getVersionCode());
            paramContent.put("dDeviceCode", GarveRa.getInstance().getAppProfile().getdDeviceCode());

            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/ads/addata/appConfigSet", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        // The response is decrypted first and parsed below. A null result data
                        // throws from toString and is reported as "10005".
                        String decryptString = ZszmHttpWrapper.getInstance().decrypt(resultData.getResultData().toString().getBytes(StandardCharsets.UTF_8));

                        Map<String, Object> contentMap = new HashMap<>();
                        JSONObject resultJson = new JSONObject(decryptString);
                        // The "appConfigSet" value is read as a string and parsed as a second JSON
                        // object. If the key is absent, the listener receives an empty map instead
                        // of a failure.
                        if (resultJson.has("appConfigSet")) {
                            JSONObject appConfigSetJson = new JSONObject(resultJson.getString("appConfigSet"));
                            // The raw Iterator from keys() yields the object's key names, so the
                            // cast to String below matches what it returns.
                            Iterator ita = appConfigSetJson.keys();
                            while (ita.hasNext()) {
                                String item = (String) ita.next();
                                // Values are copied as org.json returns them, so numbers stay
                                // numbers and nested objects stay JSONObject. For
                                // "{\"a\":1,\"b\":\"x\"}", the map becomes {a=1, b=x}. Being a
                                // HashMap, it does not keep the key order.
                                contentMap.put(item, appConfigSetJson.get(item));
                            }
                        }

                        // The map is new on every call, so the listener owns it and changes to it
                        // affect no other caller.
                        listener.onSuccess(contentMap);

                    } catch (Exception ex) {

                        listener.onFail("10005", ex.getMessage());
                    }
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }
    }

    /**
     * 进入主角面上报
     */
    public static void enterAppMainViewActive(String oid, String deviceCode, String aid, GarveRaListener<Boolean> listener) {
        try {

            Map<String, Object> paramContent = new HashMap<>();
            paramContent.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            // This report sends platform and version fields from the profile. The device code
            // comes from the caller, as in the spread event, and no user id is sent.
            paramContent.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());
            paramContent.put("appVersion", GarveRa.getInstance().getAppProfile().getAppVersion());
            paramContent.put("versionCode", GarveRa.getInstance().getAppProfile().getVersionCode());
            paramContent.put("oid", oid);
            paramContent.put("aid", aid);
            // oid, aid and deviceCode are put in the map exactly as given, so null arguments are
            // sent as null values.
            paramContent.put("deviceCode", deviceCode);


            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/system/enter/main", paramContent, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData resultData) {
                    try {
                        // The result is the wrapper's boolean, passed on without decryption, the
                        // same as the other yes/no reports.
                        Boolean result = resultData.getResult();
                        listener.onSuccess(result);
                    } catch (Exception ex) {
                        listener.onFail("10005", ex.getMessage());
                    }

                }

                @Override
                public void onFail(String errorCode, String errorMsg) {
                    // Wrapper failures reach the caller unchanged, so a rejected report cannot be
                    // told apart from other wrapper errors except by its code.
                    listener.onFail(errorCode, errorMsg);
                }
            });

        } catch (Exception ex) {
            listener.onFail("10002", ex.getMessage());
        }
    }


}
