/*
 * Callback forms of four GiftRecipientService methods: findByStatus, updateAndFindCountByStatus,
 * updateAndFindUsefulGiftForCompany and updateAndAutofindBetterUsefulGift. Each takes an
 * AsyncCallback of the synchronous result type.
 */
package com.galravan.common.client.subsystem.giftrecipient.model;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.Date;
import java.util.List;

import web.application.entity.GiftRecipient;

public interface GiftRecipientServiceAsync extends GiftRecipientRemoteServiceAsync {

	public void findByStatus(int status, int start, int count, int fetch, AsyncCallback<List<GiftRecipient>> callback);
	
	public void updateAndFindCountByStatus(int oldStatus, int newStatus, AsyncCallback<Integer> callback);

	/**
	 * Argument positions and types match the synchronous methods even where the names differ, such
	 * as proposerId here and galleryId there.
	 */
	public void updateAndFindUsefulGiftForCompany(int oldStatus, int newStatus, Long proposerId, Long companyId, Date time, AsyncCallback<List<GiftRecipient>> callback);

	public void updateAndAutofindBetterUsefulGift(Long companyId, double price, Date time, AsyncCallback<List<GiftRecipient>> callback);

}
