/*
 * View contract for a Resource list that is given a typed controller to call back into.
 */
package com.galravan.android.subsystem.resource.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Resource;

public interface ResourceSetView<C extends ResourceSetController> extends EntitySetView<Resource> {

	public void setController(C controller);

}
