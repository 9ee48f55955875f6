/*
 * Ties the entity-set controller to InfoCategoryNavigator, so getNavigator returns the
 * category-specific navigator type.
 */
package com.galravan.android.subsystem.infocategory.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.InfoCategory;

public interface InfoCategorySetController extends EntitySetController<InfoCategory>, HasNavigator<InfoCategory, InfoCategoryNavigator> {}
