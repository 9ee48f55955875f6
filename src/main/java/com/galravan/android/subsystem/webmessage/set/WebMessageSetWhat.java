/*
 * Holds the navigation codes and string keys for the web message set screens.
 */
package com.galravan.android.subsystem.webmessage.set;

import com.galravan.common.shared.command.What;

public interface WebMessageSetWhat extends What {

	public static final int WEBMESSAGE_EDIT_FOR_COMMON = 1001;
	public static final int WEBMESSAGE_GOTO_DETAIL = 1101;
	/**
	 * 通过导航跳转传递参数Key字段值
	 */
	public static final String WEBMESSAGE_ITEM = "WEBMESSAGE_ITEM";
	/**
	 * 重新设置选项卡下标
	 */
	public static final String WEBMESSAGE_TAB_INDEX = "_WEBMESSAGE_TAB_INDEX_";

	/**
	 * The client-context key under which the web message list controller is stored, and which
	 * hideProgressBarForFinish sets to null.
	 */
	public static final String CONTROLLER_STRING_FOR_WEBMESSAGE = "WebMessageSetExtController";

}
