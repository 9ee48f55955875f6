/*
 * Declares the addressee list view contract: an entity-set view over Addressee entities that
 * accepts a typed controller.
 */
package com.galravan.android.subsystem.addressee.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Addressee;

public interface AddresseeSetView<C extends AddresseeSetController> extends EntitySetView<Addressee> {

	void setController(C controller);
	
}
