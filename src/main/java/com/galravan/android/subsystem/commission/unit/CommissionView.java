/*
 * A contract for single-commission views that accept a typed controller.
 */
package com.galravan.android.subsystem.commission.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Commission;

public interface CommissionView<C extends CommissionController> extends EntityView<Commission> {

	void setController(C controller);
}
