package com.galravan.android.subsystem.adcontent.set;

/**
 * Adds nothing to AdContentGenericNavigator.
 */
class AdContentExtNavigator extends AdContentGenericNavigator {

}
