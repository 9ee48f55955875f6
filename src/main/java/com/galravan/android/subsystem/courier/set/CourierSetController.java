package com.galravan.android.subsystem.courier.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Courier;

/**
 * Включает в себя список {@link Courier}, а также возможности их просмотра,
 * редактирования и удаления.
 */
public interface CourierSetController extends EntitySetController<Courier>, HasNavigator<Courier,CourierNavigator> {

}
