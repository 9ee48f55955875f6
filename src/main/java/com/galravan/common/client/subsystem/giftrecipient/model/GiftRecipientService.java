/*
 * Extends the remote gift recipient service with status-based queries and bulk status changes,
 * plus searches for gifts that fit a gallery or company at a given time. It also adds creation,
 * lookup and removal of recipients tied to an order.
 */
package com.galravan.common.client.subsystem.giftrecipient.model;

import java.util.Date;
import java.util.List;

import web.application.entity.GiftRecipient;

public interface GiftRecipientService extends GiftRecipientRemoteService {

	/**
	 * Возвращает подарки с определенным статусом.
	 */
	public List<GiftRecipient> findByStatus(int status, int start, int count, int fetch) throws Exception;
	
	/**
	 * Меняет статус подарков и возвращает их кол-во.
	 */
	public int updateAndFindCountByStatus(int oldStatus, int newStatus) throws Exception;
	
	/**
	 * Возвращает список подходящих подарков компании
	 */
	public List<GiftRecipient> updateAndFindUsefulGiftForCompany(int oldStatus, int newStatus, Long galleryId, Long companyId, Date time);
	
	/**
	 * Like updateAndFindUsefulGiftForCompany, this method and those below declare no checked
	 * exceptions, unlike the two status methods above.
	 */
	public List<GiftRecipient> updateAndAutofindBetterUsefulGift(Long galleryId, double price, Date time);
	
	public void createGiftRecipientsByOrderId(List<GiftRecipient> recipients, Long galleryId, Date end);

	public List<GiftRecipient> findGRsWhenOrderExist(Long orderId);
	
	public void removeGRsWhenOrderChange(List<GiftRecipient> oldList);
	
	
}
