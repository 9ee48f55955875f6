/*
 * Subclass of the generic exchange navigator that adds no behavior.
 */
package com.galravan.android.subsystem.exchange.set;

class ExchangeExtNavigator extends ExchangeGenericNavigator {

}
