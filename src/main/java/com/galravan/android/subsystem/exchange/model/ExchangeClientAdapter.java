/*
 * Concrete exchange adapter with no additions; ExchangeServiceUtil creates it.
 */
package com.galravan.android.subsystem.exchange.model;

class ExchangeClientAdapter extends AbstractExchangeClientAdapter {

}
