/*
 * Holds one parsed discount entry: a calendar day, a dining-type id and a discount ratio, built by
 * ParseProductPriceUtil and matched there against a DiningType.
 */
package com.galravan.android.shared.util;

import java.util.Date;

/**
 * 折扣产品的时间和折扣百份比
 * */
public class ProductDiscountPrice {
	private Date date; 			//折扣时间
	/**
	 * Compared with DiningType.getId() using ==.
	 */
	private long diningType;    //折扣就餐时间段
	private double discountPrice; //折扣比率
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public long getDiningType() {
		return diningType;
	}
	public void setDiningType(long diningType) {
		this.diningType = diningType;
	}
	public double getDiscountPrice() {
		return discountPrice;
	}
	public void setDiscountPrice(double discountPrice) {
		this.discountPrice = discountPrice;
	}
}
