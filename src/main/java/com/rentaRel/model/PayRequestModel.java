/*
 * A mutable bean holding one payment order's parameters. The order number and signature are shared
 * by both methods. One method uses the prepay, nonce, package, timestamp, partner and app id
 * fields, and the other uses only the order string. Fields that the setting code leaves unset stay
 * null.
 */
package com.rentaRel.model;

// initOrder 的返回: 微信支付参数或支付宝订单串
public class PayRequestModel {
	private Integer payMethod; // 支付方式
	private String orderSn; // 订单号
	private String sign; // 签名
	private String prepayid; // 微信预支付id
	private String noncestr; // 微信随机串
	/**
	 * Named packageValue because package is a reserved word in Java.
	 */
	private String packageValue; // 微信package
	private String timestamp; // 微信时间戳
	private String partnerId; // 微信商户号
	private String appId; // 微信appId
	private String orderString; // 支付宝订单串

	public void setPayMethod(Integer payMethod) {
		this.payMethod = payMethod;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}

	public String getPackageValue() {
		return packageValue;
	}

	public void setPackageValue(String packageValue) {
		this.packageValue = packageValue;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getOrderString() {
		return orderString;
	}

	public void setOrderString(String orderString) {
		this.orderString = orderString;
	}
}
