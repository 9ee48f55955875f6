/*
 * View contract for an ad content list that is linked to a controller of type C.
 */
package com.galravan.android.subsystem.adcontent.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.AdContent;

public interface AdContentSetView<C extends AdContentSetController>
		extends
			EntitySetView<AdContent> {

	public void setController(C controller);

}
