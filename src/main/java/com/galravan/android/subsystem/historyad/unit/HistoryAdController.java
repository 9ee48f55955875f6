/*
 * Controller contract for a single HistoryAd, adding nothing to the generic entity controller.
 */
package com.galravan.android.subsystem.historyad.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.HistoryAd;

public interface HistoryAdController extends EntityController<HistoryAd> {

}
