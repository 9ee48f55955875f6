/*
 * View contract for one Resource that also accepts its controller, typed by the controller's
 * class.
 */
package com.galravan.android.subsystem.resource.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Resource;

public interface ResourceView<C extends ResourceController> extends EntityView<Resource> {

	public void setController(C controller);
	
}
