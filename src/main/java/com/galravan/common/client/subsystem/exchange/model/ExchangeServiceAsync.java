/*
 * Empty subinterface that exposes ExchangeRemoteServiceAsync unchanged under the
 * ExchangeServiceAsync name.
 */
package com.galravan.common.client.subsystem.exchange.model;

public interface ExchangeServiceAsync extends ExchangeRemoteServiceAsync {

}
