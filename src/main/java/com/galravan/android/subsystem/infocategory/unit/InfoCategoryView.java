/*
 * View contract for one InfoCategory, adding a typed setController so the view can call back into
 * its controller.
 */
package com.galravan.android.subsystem.infocategory.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.InfoCategory;

/**
 *
 * Интерфейс представления InfoCategory
 * 
 * 
 */
public interface InfoCategoryView<C extends InfoCategoryController> extends EntityView<InfoCategory> {
	
	void setController(C controller);
	
}
