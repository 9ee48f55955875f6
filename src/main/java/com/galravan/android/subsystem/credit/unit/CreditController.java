/*
 * Narrows the generic entity controller contract to Credit without adding any methods.
 */
package com.galravan.android.subsystem.credit.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Credit;

public interface CreditController extends EntityController<Credit> {

}
