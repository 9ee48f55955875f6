/*
 * Rounds a price to two decimals, so 3.14159 becomes 3.14.
 */
package com.galravan.ycjd.share.tools;

public class ConvertPriceDouble {
	public static double getPrice(double price) {
		double newPrice = (Math.round(price * 100)) / 100.0;
		return newPrice;
	}
}
