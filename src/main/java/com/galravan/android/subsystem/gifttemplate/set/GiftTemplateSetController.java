/*
 * Controller contract for a gift template list: entity set operations plus access to a gift
 * template navigator.
 */
package com.galravan.android.subsystem.gifttemplate.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.GiftTemplate;

public interface GiftTemplateSetController extends EntitySetController<GiftTemplate>,
        HasNavigator<GiftTemplate, GiftTemplateNavigator> {

}
