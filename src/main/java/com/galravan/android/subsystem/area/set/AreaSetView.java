/*
 * View contract for area sets that also accepts the controller driving it.
 */
package com.galravan.android.subsystem.area.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Area;

public interface AreaSetView<C extends AreaSetController> extends EntitySetView<Area> {

	void setController(C controller);
	
}
