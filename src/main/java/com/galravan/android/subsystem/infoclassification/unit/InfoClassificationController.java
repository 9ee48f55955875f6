/*
 * Controller contract for one InfoClassification, adding nothing to the generic entity controller.
 */
package com.galravan.android.subsystem.infoclassification.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.InfoClassification;

public interface InfoClassificationController extends EntityController<InfoClassification> {

}
