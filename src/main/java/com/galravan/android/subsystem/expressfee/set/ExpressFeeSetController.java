/*
 * Entity-set controller for ExpressFee that also exposes an ExpressFeeNavigator for paging and
 * selection.
 */
package com.galravan.android.subsystem.expressfee.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.ExpressFee;

public interface ExpressFeeSetController extends EntitySetController<ExpressFee>, HasNavigator<ExpressFee, ExpressFeeNavigator> {

}
