/*
 * Holds fixed string keys and integer codes for the addressee subsystem as constants of a What
 * type. The strings name a sub-module, two controller identifiers for read and unread messages,
 * and entity keys. The integers identify edit, detail and reply actions.
 */
package com.galravan.android.subsystem.addressee.set;

import com.galravan.common.shared.command.What;

public interface AddresseeSetWhat extends What {
	
/**
 * 子模块名称,请勿修改
 */
	String ADDRESSEE_ITEM = "AddresseeItem";

	/**
	 * Ext 已读消息Controller字符串,请勿修改
	 */

	String CONTROLLER_STRING_FOR_READ = "AddresseeSetExtControllerForCommonForRead";
	
	/**
	 * Ext 未读消息Controller字符串,请勿修改
	 */
	String CONTROLLER_STRING_FOR_UNREAD = "AddresseeSetExtControllerForCommonForNotRead";
	
/**
 * 收件人实体,请勿修改
 */

	String ADDRESSEE_ENTITY = "_ADDRESSEE_ENTITY_";
	
/**
 * 收件人实体ID,请勿修改<br />
 */

	String ADDRESSEE_ENTITY_ID = "_ADDRESSEE_ENTITY_ID_";
	int ADDRESSEE_EDIT_FOR_COMMON = 1002;
/**
 * 跳转至详细信息界面,请勿修改
 */
	
	int ADDRESSEE_GOTO_DETAIL = 1101;

/**
 * 跳转至回复,请勿修改
 */
	
	int ADDRESSEE_GOTO_REPLY = 1102;

}
