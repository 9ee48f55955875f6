/*
 * Joins the generic entity-set controller contract with access to an ad navigator, and adds no
 * members of its own.
 */
package com.galravan.android.subsystem.simplead.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.SimpleAd;

public interface SimpleAdSetController extends EntitySetController<SimpleAd>, HasNavigator<SimpleAd, SimpleAdNavigator> {

}
