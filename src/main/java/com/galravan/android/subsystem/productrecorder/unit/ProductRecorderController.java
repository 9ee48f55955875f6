/*
 * Contract for a single-ProductRecorder controller. It adds nothing to EntityController.
 */
package com.galravan.android.subsystem.productrecorder.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.ProductRecorder;

public interface ProductRecorderController extends EntityController<ProductRecorder> {

}
