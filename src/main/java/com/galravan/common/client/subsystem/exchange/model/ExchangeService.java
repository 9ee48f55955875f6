/*
 * Empty subinterface that exposes ExchangeRemoteService unchanged under the ExchangeService name.
 */
package com.galravan.common.client.subsystem.exchange.model;

public interface ExchangeService extends ExchangeRemoteService {

}
