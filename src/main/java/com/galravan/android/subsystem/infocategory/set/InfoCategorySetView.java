/*
 * Entity-set view for categories that receives its controller, typed to the concrete controller
 * class.
 */
package com.galravan.android.subsystem.infocategory.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.InfoCategory;

public interface InfoCategorySetView<C extends InfoCategorySetController> extends EntitySetView<InfoCategory> {
	
	void setController(C controller);
	
}
