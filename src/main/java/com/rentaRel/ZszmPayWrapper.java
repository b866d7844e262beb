/*
 * Static entry points for WX login, for querying goods and payment methods, and for placing
 * orders. Each server call builds a map carrying the app's unique id from GarveRa's app profile
 * and posts it to a path through ZszmHttpWrapper. It then decrypts the result data and parses it
 * with org.json into models for a GarveRaListener. Errors thrown while building or sending a
 * request report "10002" and decoding or parsing errors report "10005"; server failures pass
 * through unchanged. Ordering runs initBuyOrder, then the WX or ZFB client, then
 * payFinishSynchronousNotify once the client reports success.
 */
package com.rentaRel;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.garvera.GarveRa;
import com.garvera.GarveRaListener;
import com.garvera.webservice.resultModel.WXOauth2LoginModel;
import com.garvera.zszmHttp.ZszmHttpPostResultData;
import com.garvera.zszmHttp.ZszmHttpWrapper;
import com.garvera.zszmHttp.ZszmOnRequestSuccessListener;
import com.rentaRel.common.PayMethodType;
import com.rentaRel.model.PayMethodModel;
import com.rentaRel.model.PayRequestModel;
import com.rentaRel.wx.ZszmWXClient;
import com.rentaRel.wx.ZszmWXParamsConfig;
import com.rentaRel.zfb.ZszmZFBPay;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZszmPayWrapper {

	/**
	 *  1.初始化
	 *  a.支付宝无需初始化
	 *  b.微信初始化
	 * @param application
	 * @param obj
	 */
	public static void init(Application application, Object obj) {
		// 微信初始化
		if(obj != null && obj.toString().length()>0) {
			// Runs only when the object is non-null and its toString is non-empty, and that string
			// becomes the WX configuration. Failures are only logged, so init never throws and
			// gives the caller no result.
			try {
				ZszmWXParamsConfig.init(application, obj.toString());
			}catch (Exception e) {
				Log.e("ZszmPay", e.getMessage());
			}
		}
	 }

	/**
	 * 微信登录，只需要微信返回的code
	 * @param listener
	 */
	public static void wxOauth2LoginForWxCode(final GarveRaListener<String> listener) {
		// Success needs code "10001" and a wxCode that GarveRa.isNotEmptyObject accepts; otherwise
		// onFail receives the code, with wxCode as the message.
		ZszmWXClient.getInstance().doLogin(((code, wxCode) -> {
			if ("10001".equals(code) && GarveRa.isNotEmptyObject(wxCode)) {
				listener.onSuccess(wxCode);
			} else {
				listener.onFail(code, wxCode);
			}
		}));
	}

	/**
	 * 微信登录
	 * @param wxCode
	 * @param listener
	 */
	public static void wxOauth2Login(final String wxCode, final GarveRaListener<WXOauth2LoginModel> listener) {
		// Sends the WX code with app id, platform, device code and channel to the login path; the
		// request key is spelled "platefrom".
		try {
			Map<String, Object> dataMap = new HashMap<>();
			dataMap.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
			dataMap.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());
			dataMap.put("wxCode", wxCode);

			dataMap.put("dDeviceCode", GarveRa.getInstance().getAppProfile().getdDeviceCode());
			dataMap.put("channel", GarveRa.getInstance().getAppProfile().getChannel());

			ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/user/oauth2/login", dataMap, new ZszmOnRequestSuccessListener() {
				@Override
				public void onSuccess(ZszmHttpPostResultData resultModel) {
					try {
						// The result data is turned into text, then into UTF-8 bytes, decrypted,
						// and parsed as a single JSON object.
						JSONObject jsonObject = new JSONObject(ZszmHttpWrapper.getInstance().decrypt(resultModel.getResultData().toString().getBytes(StandardCharsets.UTF_8)));
						WXOauth2LoginModel wxOauth2LoginModel = new WXOauth2LoginModel();

						wxOauth2LoginModel.setUserAppId(jsonObject.has("userAppId") ? jsonObject.getString("userAppId"):null);
						wxOauth2LoginModel.setHeadimgurl(jsonObject.has("headimgurl") ? jsonObject.getString("headimgurl"):null);
						wxOauth2LoginModel.setNickname(jsonObject.has("nickname") ? jsonObject.getString("nickname"):null);

						// Absent keys default to vip level 1, vip status false, hand-open status 0
						// and null strings. A present key holding the wrong type throws and is
						// reported as "10005".
						wxOauth2LoginModel.setCustomerVipLevel(jsonObject.has("customerVipLevel") ? jsonObject.getInt("customerVipLevel"):1);
						wxOauth2LoginModel.setCustomerVipStatus(jsonObject.has("customerVipStatus") ? jsonObject.getBoolean("customerVipStatus"):false);
						wxOauth2LoginModel.setCustomerVipEndTime(jsonObject.has("customerVipEndTime") ? jsonObject.getString("customerVipEndTime"):null);
						wxOauth2LoginModel.setHandOpenStatus(jsonObject.has("handOpenStatus") ? jsonObject.getInt("handOpenStatus"):0);
						listener.onSuccess(wxOauth2LoginModel);
					}
					catch (Exception e) {
						listener.onFail("10005", e.getMessage());
					}
				}

				@Override
				public void onFail(String code, String msg) {
					listener.onFail(code, msg);
				}
			});
		}catch (Exception e) {
			// Exceptions thrown while building or sending the request end here as "10002".
			listener.onFail("10002", e.getMessage());
		}
	}

	/**
	 *查询商品列表
	 * @param listener
	 */
	public static void findGoodsList(final GarveRaListener<List<BuyGoodsModel>> listener) {
		try {
			Map<String, Object> dataMap = new HashMap<>();
			dataMap.put("appUniqueId",GarveRa.getInstance().getAppProfile().getAppUniqueId());
			// Asks for the goods list of this app; the only parameter is the app's unique id.
			ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/user/buygoods/list", dataMap, new ZszmOnRequestSuccessListener() {
				@Override
				public void onSuccess(ZszmHttpPostResultData resultModel) {
					try {
						// The decrypted payload must be a JSON array. An empty array yields an
						// empty list through onSuccess, and the items keep the server's order.
						JSONArray resultArray = new JSONArray(ZszmHttpWrapper.getInstance().decrypt(resultModel.getResultData().toString().getBytes(StandardCharsets.UTF_8)));
						List<BuyGoodsModel> resultList = new ArrayList<>();
						for (int i = 0; i < resultArray.length(); i++) {
							JSONObject itemObject = resultArray.getJSONObject(i);
							BuyGoodsModel buyGoodsModel = new BuyGoodsModel();
							buyGoodsModel.setGoodsName(itemObject.has("goodsName") ? itemObject.getString("goodsName"):null);
							buyGoodsModel.setGoodsProductId(itemObject.has("goodsProductId") ? itemObject.getString("goodsProductId"):null);
							buyGoodsModel.setGoodsDescription(itemObject.has("goodsDescription") ? itemObject.getString("goodsDescription"):null);
							buyGoodsModel.setGoodsTips(itemObject.has("goodsTips") ? itemObject.getString("goodsTips"):null);
							// Missing prices default to "0.00" and missing names, ids,
							// descriptions and tips to null.
							buyGoodsModel.setOringinPrice(itemObject.has("oringinPrice") ? itemObject.getString("oringinPrice"):"0.00");
							buyGoodsModel.setPayPrice(itemObject.has("payPrice") ? itemObject.getString("payPrice"):"0.00");

							// A missing defaultCheck becomes 0 and a missing vipLevel becomes 1.
							buyGoodsModel.setDefaultCheck(itemObject.has("defaultCheck") ? itemObject.getInt("defaultCheck"):0);
							buyGoodsModel.setVipLevel(itemObject.has("vipLevel") ? itemObject.getInt("vipLevel"):1);
							resultList.add(buyGoodsModel);
						}
						listener.onSuccess(resultList);
					}
					catch (Exception e) {
						listener.onFail("10005", e.getMessage());
					}
				}

				@Override
				public void onFail(String code, String msg) {
					listener.onFail(code, msg);
				}
			});
		}catch (Exception e) {
			listener.onFail("10002", e.getMessage());
		}

	}

	/**
	 * 查询支付方式
	 * @param listener
	 */
	public static void payMethodQuery(final GarveRaListener<List<PayMethodModel>> listener) {
		try {
			Map<String, Object> dataMap = new HashMap<>();
			dataMap.put("appUniqueId",GarveRa.getInstance().getAppProfile().getAppUniqueId());
			// Same request shape as findGoodsList, sent to the payment-method path.
			ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/payment/method/query", dataMap, new ZszmOnRequestSuccessListener() {
				@Override
				public void onSuccess(ZszmHttpPostResultData resultModel) {
					try {
						JSONArray resultArray = new JSONArray(ZszmHttpWrapper.getInstance().decrypt(resultModel.getResultData().toString().getBytes(StandardCharsets.UTF_8)));
						List<PayMethodModel> resultList = new ArrayList<>();
						for (int i = 0; i < resultArray.length(); i++) {
							JSONObject itemObject = resultArray.getJSONObject(i);
							PayMethodModel payMethodModel = new PayMethodModel();
							payMethodModel.setPayMethodName(itemObject.has("payMethodName") ? itemObject.getString("payMethodName"):null);
							// An absent payMethod key leaves the Integer field null rather than a
							// number.
							payMethodModel.setPayMethod(itemObject.has("payMethod") ? itemObject.getInt("payMethod"):null);
							resultList.add(payMethodModel);
						}
						listener.onSuccess(resultList);
					}
					catch (Exception e) {
						listener.onFail("10005", e.getMessage());
					}
				}

				@Override
				public void onFail(String code, String msg) {
					listener.onFail(code, msg);
				}
			});
		}catch (Exception e) {
			listener.onFail("10002", e.getMessage());
		}
	}

    /**
	 * 1.下单/续费---第一步： 初始化订单
	 *   a.如果是zfb,：则调用拉起支付宝支付和 第二步 调用服务器端，完成异步通知。
	 *   b.如果是wx直接调用拉起支付和 第二步 调用服务器端，完成异步通知。
	 * @param activity
	 * @param userAppId
	 * @param goodsProductId
	 * @param payMethod
	 * @param orderFromType
	 * @param listener
	 */
	public static void initBuyOrder(Activity activity, final String userAppId, final String goodsProductId, final Integer payMethod, final Integer orderFromType,
			final GarveRaListener<Boolean> listener) {
		// Step one of ordering asks the server to create an order for the user, product and
		// payment method; the same payMethod later picks the client to launch.
		try {
			Map<String, Object> dataMap = new HashMap<>();
			dataMap.put("appUniqueId",GarveRa.getInstance().getAppProfile().getAppUniqueId());
			dataMap.put("userAppId", userAppId);
			dataMap.put("goodsProductId", goodsProductId);
			dataMap.put("payMethod", payMethod);
			dataMap.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());
			dataMap.put("channel", GarveRa.getInstance().getAppProfile().getChannel());
			dataMap.put("orderFromType", orderFromType);

			ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/payment/initOrder", dataMap, new ZszmOnRequestSuccessListener() {
				@Override
				public void onSuccess(ZszmHttpPostResultData resultModel) {
					try {
						JSONObject jsonObject = new JSONObject(ZszmHttpWrapper.getInstance().decrypt(resultModel.getResultData().toString().getBytes(StandardCharsets.UTF_8)));
						PayRequestModel payRequestModel = new PayRequestModel();
						// The method is copied from the caller's argument, not from the response;
						// both branches below test it.
						payRequestModel.setPayMethod(payMethod);
						payRequestModel.setOrderSn(jsonObject.has("orderSn") ? jsonObject.getString("orderSn"):null);
						payRequestModel.setSign(jsonObject.has("sign") ? jsonObject.getString("sign"):null);

						// Response fields are stored whether or not the chosen method uses them:
						// the WX branch reads the ids and the sign, while the ZFB branch reads
						// only orderString.
						payRequestModel.setPrepayid(jsonObject.has("prepayid") ? jsonObject.getString("prepayid") :null);
						payRequestModel.setNoncestr(jsonObject.has("noncestr") ? jsonObject.getString("noncestr") :null);
						payRequestModel.setPackageValue(jsonObject.has("packageValue") ? jsonObject.getString("packageValue") :null);
						payRequestModel.setTimestamp(jsonObject.has("timestamp") ? jsonObject.getString("timestamp") :null);
						payRequestModel.setPartnerId(jsonObject.has("partnerId") ? jsonObject.getString("partnerId") :null);
						payRequestModel.setAppId(jsonObject.has("appId") ? jsonObject.getString("appId") :null);
						payRequestModel.setOrderString(jsonObject.has("orderString") ? jsonObject.getString("orderString") :null);

						// 如果是wx，拉起支付
						if (PayMethodType.ORDER_PAY_METHOD_WX.equals(payMethod)) {
							// Copies the response fields into the key names passed to doPay
							// (prepayId, nonceStr, timeStamp), which differ in case from the
							// response keys.
							Map<String, String> parameterMap = new HashMap<String, String>();
							parameterMap.put("partnerId", payRequestModel.getPartnerId());
							parameterMap.put("prepayId", payRequestModel.getPrepayid());
							parameterMap.put("packageValue", payRequestModel.getPackageValue());
							parameterMap.put("nonceStr", payRequestModel.getNoncestr());
							parameterMap.put("timeStamp", payRequestModel.getTimestamp());
							parameterMap.put("sign", payRequestModel.getSign());
							ZszmWXClient.getInstance().doPay(parameterMap, (code, msg) -> {
								// On client code "10001" the notify request is sent with an empty
								// listener, and the caller gets onSuccess(true) at once without
								// waiting for the server reply. Any other code passes through to
								// onFail.
								if (code.equals("10001")) {
									payFinishSynchronousNotify(userAppId, payRequestModel.getOrderSn(), new GarveRaListener<Boolean>() {
										@Override public void onSuccess(Boolean resultModel) {}
										@Override public void onFail(String code, String msg) {}
									});
									listener.onSuccess(true);
								}
								else {
									listener.onFail(code, msg);
								}
							});
						}
						else if (PayMethodType.ORDER_PAY_METHOD_ZFB.equals(payMethod)) {
							// Starts the ZFB payment from the server's orderString with the given
							// activity; success handling matches the WX branch.
							ZszmZFBPay.getInstance().doAlipay(payRequestModel.getOrderString(), activity, (code, msg) -> {
								if (code.equals("10001")) {
									payFinishSynchronousNotify(userAppId, payRequestModel.getOrderSn(), new GarveRaListener<Boolean>() {
										@Override public void onSuccess(Boolean resultModel) {}
										@Override public void onFail(String code, String msg) {}
									});
									listener.onSuccess(true);
								}
								else {
									listener.onFail(code, msg);
								}
							});
						}
						else {
							// 暂未支持的支付方式
							listener.onFail("10008", "支付方式不存在");
						}
					}catch (Exception e) {
						// Also catches exceptions thrown while reading the response or building
						// the client request, and reports them as "10005".
						listener.onFail("10005", e.getMessage());
					}
				}

				@Override
				public void onFail(String code, String msg) {
					listener.onFail(code, msg);
				}
			});
		}catch (Exception e) {
			listener.onFail("10002", e.getMessage());
		}
	 }

	 /**
	  * 2.下单/续费---第二步：拉完支付方式后，同步状态给到服务器回调通知
	  * @param userAppId
	  * @param orderSn
	  * @param listener
	  */
	 private static void payFinishSynchronousNotify(final String userAppId, final String orderSn, final GarveRaListener<Boolean> listener) {
	 	// Step two reports the order number for this user and app to the server. The success path
	 	// forwards resultModel.getResult(); failures pass through, or map to "10002" when building
	 	// the request throws.
	 	try {
	 		Map<String, Object> dataMap = new HashMap<>();
			dataMap.put("appUniqueId",GarveRa.getInstance().getAppProfile().getAppUniqueId());
			dataMap.put("userAppId", userAppId);
			dataMap.put("orderSn", orderSn);

			ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/payment/synchronous/notify", dataMap, new ZszmOnRequestSuccessListener() {
				@Override
				public void onSuccess(ZszmHttpPostResultData resultModel) {
					try {
						listener.onSuccess(resultModel.getResult());
					}
					catch (Exception e) {
						listener.onFail("10005", e.getMessage());
					}
				}

				@Override
				public void onFail(String code, String msg) {
					listener.onFail(code, msg);
				}
			});
	 	}catch (Exception e) {
			listener.onFail("10002", e.getMessage());
	 	}
	 }
}
