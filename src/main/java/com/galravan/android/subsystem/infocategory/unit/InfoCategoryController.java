/*
 * Controller type for a single InfoCategory, adding nothing to EntityController.
 */
package com.galravan.android.subsystem.infocategory.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.InfoCategory;

public interface InfoCategoryController extends EntityController<InfoCategory> {

}
