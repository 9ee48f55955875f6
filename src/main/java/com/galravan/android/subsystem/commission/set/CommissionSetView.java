/*
 * The contract for a commission set view, which also accepts the controller that drives it.
 */
package com.galravan.android.subsystem.commission.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Commission;

public interface CommissionSetView<C extends CommissionSetController> extends EntitySetView<Commission> {

	void setController(C controller);

}
