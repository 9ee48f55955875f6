/*
 * Entity controller contract for ad pages, adding nothing to EntityController.
 */
package com.galravan.android.subsystem.adpage.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.AdPage;

public interface AdPageController extends EntityController<AdPage> {

}
