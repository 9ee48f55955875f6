/*
 * Maps delivery codes 3, 2, 101, 102 and 103 to their own labels through a chain of conditionals;
 * any other code, such as 0 or 1, gets the final default label.
 */
package com.galravan.ycjd.share.tools;

public class SendWayChange {
	
	/**
	 * 配送方式转换
	 * 
	 * @param sendWay
	 * @return
	 */
	public static String getString(int sendWay){
		return sendWay == 3 ? "\u5230\u5e97\u5c31\u9910" : sendWay == 2 ? "\u6253\u5305\u81ea\u63d0" : sendWay == 101 ? "\u9001\u8d27\u4e0a\u95e8\u53ca\u90e8\u5206\u5e97\u5185\u5c31\u9910" : sendWay == 102 ? "\u5ba2\u6237\u5230\u5e97\u81ea\u53d6\u53ca\u90e8\u5206\u5e97\u5185\u5c31\u9910" : sendWay == 103 ? "\u5ba2\u6237\u5230\u5e97\u6d88\u8d39\u53ca\u90e8\u5206\u5e97\u5185\u5c31\u9910" :"\u9001\u8d27\u4e0a\u95e8";
	}

}
