/*
 * Concrete single ad-price activity; all behavior comes from AbstractAdPriceActivity.
 */
package com.galravan.android.subsystem.adprice.activity;

public class AdPriceActivity extends AbstractAdPriceActivity {

}
