/*
 * View for a single ProductRecorder. C fixes which controller type it is given.
 */
package com.galravan.android.subsystem.productrecorder.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.ProductRecorder;

public interface ProductRecorderView<C extends ProductRecorderController> extends EntityView<ProductRecorder> {

    void setController(C controller);

}
