/*
 * Concrete ad content client adapter; every method is inherited unchanged from its base.
 */
package com.galravan.android.subsystem.adcontent.model;

class AdContentClientAdapter extends AbstractAdContentClientAdapter {

}
