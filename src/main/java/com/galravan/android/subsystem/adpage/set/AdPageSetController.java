/*
 * Contract for an ad page list controller: the entity-set operations plus access to an ad page
 * navigator.
 */
package com.galravan.android.subsystem.adpage.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.AdPage;

public interface AdPageSetController extends EntitySetController<AdPage>, HasNavigator<AdPage, AdPageNavigator> {

}
