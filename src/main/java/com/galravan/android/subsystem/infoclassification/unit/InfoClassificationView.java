/*
 * View contract for one InfoClassification that also lets a controller of type C be attached.
 */
package com.galravan.android.subsystem.infoclassification.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.InfoClassification;

public interface InfoClassificationView<C extends InfoClassificationController> extends EntityView<InfoClassification> {

  public void setController(C controller);

}
