package com.galravan.android.subsystem.giftfee.activity;

/**
 * Точка входа подсистемы.
 */
public class GiftFeeSetActivity
	extends AbstractGiftFeeSetActivity {

}
