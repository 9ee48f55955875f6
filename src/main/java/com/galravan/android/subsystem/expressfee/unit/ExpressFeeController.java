package com.galravan.android.subsystem.expressfee.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.ExpressFee;

/**
 * Контроллер экземпляра ExpressFee.
 * ExpressFeeController
 * 
 */
public interface ExpressFeeController extends EntityController<ExpressFee> {

}
