package com.galravan.android.subsystem.giftfee.model;

/**
 * Класс клиентского адаптера для сервиса.
 */
class GiftFeeClientAdapter
		extends AbstractGiftFeeClientAdapter {

}
