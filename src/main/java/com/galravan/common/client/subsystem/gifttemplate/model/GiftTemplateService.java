/*
 * Adds no methods; offers the gift-template remote contract under this name.
 */
package com.galravan.common.client.subsystem.gifttemplate.model;

public interface GiftTemplateService extends GiftTemplateRemoteService {

}
