package com.galravan.android.subsystem.giftrecipient.set;

import com.galravan.common.client.core.Conditions;

/**
 * 礼券模块-查询条件类
 */
public class GiftRecipientConditions implements Conditions{
	
	 
}
