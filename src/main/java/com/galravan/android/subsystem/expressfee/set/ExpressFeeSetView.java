/*
 * View contract for ExpressFee sets, bound to its controller type C.
 */
package com.galravan.android.subsystem.expressfee.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.ExpressFee;

public interface ExpressFeeSetView<C extends ExpressFeeSetController> extends EntitySetView<ExpressFee> {

	void setController(C controller);

}
