/*
 * View contract for showing an Addressee, typed by the controller it reports to.
 */
package com.galravan.android.subsystem.addressee.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Addressee;

public interface AddresseeView<C extends AddresseeController> extends EntityView<Addressee> {

	void setController(C controller);
}
