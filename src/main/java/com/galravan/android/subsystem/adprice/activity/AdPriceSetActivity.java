/*
 * Concrete ad-price set activity; all behavior comes from AbstractAdPriceSetActivity.
 */
package com.galravan.android.subsystem.adprice.activity;

public class AdPriceSetActivity extends AbstractAdPriceSetActivity {

}
