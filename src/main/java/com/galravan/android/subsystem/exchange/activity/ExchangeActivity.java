/*
 * Concrete exchange activity; all behavior comes from AbstractExchangeActivity.
 */
package com.galravan.android.subsystem.exchange.activity;

public class ExchangeActivity extends AbstractExchangeActivity {

}
