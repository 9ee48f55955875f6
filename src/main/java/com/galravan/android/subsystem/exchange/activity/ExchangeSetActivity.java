/*
 * Concrete exchange set activity; all behavior comes from AbstractExchangeSetActivity.
 */
package com.galravan.android.subsystem.exchange.activity;

public class ExchangeSetActivity extends AbstractExchangeSetActivity {

}
