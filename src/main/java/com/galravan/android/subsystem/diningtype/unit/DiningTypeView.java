/*
 * View contract for a DiningType that also accepts its controller, typed by C.
 */
package com.galravan.android.subsystem.diningtype.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.DiningType;

/**
 * Интерфейс представления DiningType.
 * 
 * 
 */
public interface DiningTypeView<C extends DiningTypeController> extends
		EntityView<DiningType> {

	void setController(C controller);

}
