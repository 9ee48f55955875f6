package com.galravan.android.subsystem.giftfee.activity;

/**
 * Точка входа подсистемы.
 */
public class GiftFeeActivity
	extends AbstractGiftFeeActivity {

}
