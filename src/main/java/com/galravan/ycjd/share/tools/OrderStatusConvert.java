/*
 * Maps an order status code to a fixed label. The range checks run in order: 0–19999, 20000–31999
 * and 32000–34999 each get one label. Of the remaining codes, -1 and -2 get their own labels, and
 * others such as 35000 or -5 get the last label.
 */
package com.galravan.ycjd.share.tools;

public class OrderStatusConvert {
	
	public static String	getStatus(int status){
		if (status >= 0 && status < 20000 ) {
			return "\u5f85\u53d7\u7406";
		}else if (status >= 0 && status < 32000 ) {
			return "\u5f85\u53d1\u8d27";
		}else if (status >= 0 && status < 35000) {
			return "\u5f85\u6536\u8d27";
		}else {
			//-1拒绝退单
			if (status == -1) {
				return "\u62d2\u7edd\u9000\u6b3e\u5355";
			}else if (status == -2) {
				return "\u7533\u8bf7\u9000\u5355\u4e2d";
				
			}else if (status == 1) {
				return "\u540c\u610f\u9000\u5355";
				
			}else {
				return "\u5df2\u5b8c\u6210";
			}
		}
	}
}
