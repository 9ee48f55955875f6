/*
 * Adds no methods; the callback counterpart of the gift-template service.
 */
package com.galravan.common.client.subsystem.gifttemplate.model;

public interface GiftTemplateServiceAsync extends GiftTemplateRemoteServiceAsync {
}
