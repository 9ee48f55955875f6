/*
 * Entity set view for ProductRecorder that receives its controller, typed as any
 * ProductRecorderSetController.
 */
package com.galravan.android.subsystem.productrecorder.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.ProductRecorder;

public interface ProductRecorderSetView<C extends ProductRecorderSetController> extends EntitySetView<ProductRecorder> {

	public void setController(C controller);

}
