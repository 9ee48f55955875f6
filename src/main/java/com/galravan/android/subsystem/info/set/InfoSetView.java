/*
 * Info list view that is also told which controller of type C drives it.
 */
package com.galravan.android.subsystem.info.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Info;

public interface InfoSetView<C extends InfoSetController> extends EntitySetView<Info> {
	
	public void setController(C controller);
	
}
