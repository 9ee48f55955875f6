/*
 * Navigator subclass that keeps all the behavior of the generic ad price navigator unchanged.
 */
package com.galravan.android.subsystem.adprice.set;

class AdPriceExtNavigator extends AdPriceGenericNavigator {

}
