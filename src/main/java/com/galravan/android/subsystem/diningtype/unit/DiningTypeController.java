package com.galravan.android.subsystem.diningtype.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.DiningType;

/**
 * Интерфейс контроллера DiningType.
 * 
 * 
 */
public interface DiningTypeController extends EntityController<DiningType> {

}
