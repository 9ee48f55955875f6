/*
 * Adds nothing to HistoryAdRemoteService and offers the same operations under another name.
 */
package com.galravan.common.client.subsystem.historyad.model;

public interface HistoryAdService extends HistoryAdRemoteService{

}
