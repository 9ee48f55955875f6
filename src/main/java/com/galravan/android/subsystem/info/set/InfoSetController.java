package com.galravan.android.subsystem.info.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Info;

/**
 * 
 * Контроллер списка {@link Info}.
 */
public interface InfoSetController extends EntitySetController<Info>, HasNavigator<Info, InfoNavigator> {

}
