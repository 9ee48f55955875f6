/*
 * Controller contract that combines entity-set actions on HistoryAd with access to a
 * HistoryAdNavigator.
 */
package com.galravan.android.subsystem.historyad.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.HistoryAd;

public interface HistoryAdSetController extends EntitySetController<HistoryAd>, HasNavigator<HistoryAd,HistoryAdNavigator> {

}
