package com.galravan.android.subsystem.adcontent.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.AdContent;

/**
 * Контролер списка рекламных материалов.
 *
 */
public interface AdContentSetController
		extends
			EntitySetController<AdContent>,
			HasNavigator<AdContent, AdContentNavigator> {

}
