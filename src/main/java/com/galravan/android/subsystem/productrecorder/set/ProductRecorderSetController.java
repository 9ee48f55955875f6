/*
 * Joins the entity set controller contract with access to a ProductRecorderNavigator.
 * AbstractProductRecorderSetController fulfils it through getNavigator.
 */
package com.galravan.android.subsystem.productrecorder.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.ProductRecorder;

public interface ProductRecorderSetController extends EntitySetController<ProductRecorder>, HasNavigator<ProductRecorder, ProductRecorderNavigator> {
}
