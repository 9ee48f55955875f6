package com.galravan.android.subsystem.expressfee.set;

/**
 * @see ExpressFeeGenericNavigator
 */
class ExpressFeeExtNavigator extends ExpressFeeGenericNavigator {
}
