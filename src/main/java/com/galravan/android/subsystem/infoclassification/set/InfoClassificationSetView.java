/*
 * View contract for a classification list that receives its controller through setController.
 */
package com.galravan.android.subsystem.infoclassification.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.InfoClassification;

public interface InfoClassificationSetView<C extends InfoClassificationSetController> extends EntitySetView<InfoClassification> {

	void setController(C presenter);

}
