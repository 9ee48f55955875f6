/*
 * Navigator subclass that adds nothing to the generic credit navigator.
 */
package com.galravan.android.subsystem.companycredit.set;

class CompanyCreditExtNavigator extends CompanyCreditGenericNavigator {
	
}
