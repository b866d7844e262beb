/*
 * Holds one purchasable item as built by ZszmPayWrapper.findGoodsList. Prices are kept as strings,
 * and the parser fills them with "0.00" when absent. When missing, defaultCheck becomes 0 and
 * vipLevel becomes 1. Every field stays null until its setter runs.
 */
package com.rentaRel;

public class BuyGoodsModel {
	/**
	 * 商品名称
	 */
	private String goodsName;

	/**
	 * 商品产品id
	 */
	private String goodsProductId;

	/**
	 * 商品描述
	 */
	private String goodsDescription;

	/**
	 * 商品原价
	 */
	private String oringinPrice;

	/**
	 * 商品价格
	 */
	private String payPrice;

	/**
	 * 商品提示
	 */
	private String goodsTips;

	/**
	 * 商品是否默认选中
	 */
	private Integer defaultCheck;

	/**
	 * VIP类型
	 */
	private Integer vipLevel;

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsProductId() {
		return goodsProductId;
	}

	public void setGoodsProductId(String goodsProductId) {
		this.goodsProductId = goodsProductId;
	}

	public String getGoodsDescription() {
		return goodsDescription;
	}

	public void setGoodsDescription(String goodsDescription) {
		this.goodsDescription = goodsDescription;
	}

	/**
	 * The accessor names follow the field spelling, which matches the JSON key "oringinPrice" read
	 * in findGoodsList.
	 */
	public String getOringinPrice() {
		return oringinPrice;
	}

	public void setOringinPrice(String oringinPrice) {
		this.oringinPrice = oringinPrice;
	}

	public String getPayPrice() {
		return payPrice;
	}

	public void setPayPrice(String payPrice) {
		this.payPrice = payPrice;
	}

	public String getGoodsTips() {
		return goodsTips;
	}

	public void setGoodsTips(String goodsTips) {
		this.goodsTips = goodsTips;
	}

	public Integer getDefaultCheck() {
		return defaultCheck;
	}

	public void setDefaultCheck(Integer defaultCheck) {
		this.defaultCheck = defaultCheck;
	}

	public Integer getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(Integer vipLevel) {
		this.vipLevel = vipLevel;
	}
}
