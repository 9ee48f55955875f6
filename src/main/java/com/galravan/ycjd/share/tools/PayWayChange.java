/*
 * Returns one label for pay way 0 and another for every other value.
 */
package com.galravan.ycjd.share.tools;

/**
 * 支付方式转换
 *
 */
public class PayWayChange {
	
	public static String getString(int payWay){
		return payWay == 0 ? "\u8d27\u5230\u4ed8\u6b3e" : "\u4f1a\u5458\u652f\u4ed8";
	}

}
