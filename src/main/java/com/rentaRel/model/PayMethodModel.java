/*
 * A mutable bean pairing a numeric payment-method code with its display name. The code is boxed,
 * so it stays null until set.
 */
package com.rentaRel.model;

public class PayMethodModel {
	/**
	 * 支付方式 0:支付宝 1:微信 (PayMethodType)
	 */
	private Integer payMethod;

	/**
	 * 支付方式名称
	 */
	private String payMethodName;

	public Integer getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(Integer payMethod) {
		this.payMethod = payMethod;
	}

	public void setPayMethodName(String payMethodName) {
		this.payMethodName = payMethodName;
	}
}
