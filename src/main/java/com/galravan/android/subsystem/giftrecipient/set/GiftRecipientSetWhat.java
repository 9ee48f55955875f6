package com.galravan.android.subsystem.giftrecipient.set;

import com.galravan.common.shared.command.What;

public interface GiftRecipientSetWhat extends What {
	
	
	/**
	 * Scope codes for the four list kinds, each paired with the controller name of the same suffix
	 * below. They sit apart from the order code 10001.
	 */
	int  GIFTRECIPIENT_For_CanUse= 20001;
	int  GIFTRECIPIENT_For_Used= 20002;
	int  GIFTRECIPIENT_For_Expired= 20003;
	int  GIFTRECIPIENT_For_Discard= 20004;
	int _GIFTRECIPIENT_FOR_ORDER_ = 10001;
	
	/**
	 * Controller names matching the scope codes above, one per scope.
	 */
	String  giftRecipient_Controller_For_CanUse= "giftRecipientControllerForCanUse";
	String  giftRecipient_Controller_For_Used= "giftRecipientControllerForUsed";
	String  giftRecipient_Controller_For_Expired= "giftRecipientControllerForExpired";
	String  giftRecipient_Controller_For_Discard= "giftRecipientControllerForDiscard";
	
	//string for identify of set controller
	public static final String GIFTRECIPIENT_CONTROLLER_FOR_IDENTIFY = "giftRecipient_Controller_For_Identify";
	
	//string for status of set controller ,described scope what the set controller used   
	public static final String GIFTRECIPIENT_CONTROLLER_FOR_STATUS = "giftRecipient_Controller_For_Status";
}
