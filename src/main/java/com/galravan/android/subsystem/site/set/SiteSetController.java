/*
 * Contract for a site list controller: entity set actions plus access to a SiteNavigator.
 */
package com.galravan.android.subsystem.site.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Site;

public interface SiteSetController extends EntitySetController<Site>,
		HasNavigator<Site, SiteNavigator> {
}
