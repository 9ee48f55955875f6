/*
 * Concrete ad price client adapter that adds nothing to its abstract base.
 */
package com.galravan.android.subsystem.adprice.model;

class AdPriceClientAdapter extends AbstractAdPriceClientAdapter {

}
