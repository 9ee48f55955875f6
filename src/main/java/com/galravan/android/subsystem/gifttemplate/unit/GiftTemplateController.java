/*
 * Controller contract for a single gift template; it declares no members.
 */
package com.galravan.android.subsystem.gifttemplate.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.GiftTemplate;

public interface GiftTemplateController extends EntityController<GiftTemplate> {

}
