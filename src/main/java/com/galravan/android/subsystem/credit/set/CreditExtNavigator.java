/*
 * Adds nothing to CreditGenericNavigator and inherits all of its loading behaviour.
 */
package com.galravan.android.subsystem.credit.set;

class CreditExtNavigator extends CreditGenericNavigator {

}
