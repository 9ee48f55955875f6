/*
 * Ties the generic entity controller contract to Site and adds no members of its own.
 */
package com.galravan.android.subsystem.site.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Site;

public interface SiteController extends EntityController<Site> {

}
