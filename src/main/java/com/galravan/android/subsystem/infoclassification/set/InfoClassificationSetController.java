/*
 * Contract for the classification list controller: the generic entity-set operations plus access
 * to an InfoClassificationNavigator.
 */
package com.galravan.android.subsystem.infoclassification.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.InfoClassification;

public interface InfoClassificationSetController extends EntitySetController<InfoClassification>, HasNavigator<InfoClassification, InfoClassificationNavigator> {

}
