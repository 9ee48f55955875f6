/*
 * View contract for one ad content entity that also receives its controller typed as C.
 */
package com.galravan.android.subsystem.adcontent.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.AdContent;

public interface AdContentView<C extends AdContentController> extends EntityView<AdContent> {

	public void setController(C controller);
	
}
