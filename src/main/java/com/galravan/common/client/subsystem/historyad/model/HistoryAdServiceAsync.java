/*
 * Adds nothing to HistoryAdRemoteServiceAsync and offers the same asynchronous operations.
 */
package com.galravan.common.client.subsystem.historyad.model;

public interface HistoryAdServiceAsync extends HistoryAdRemoteServiceAsync{

}
