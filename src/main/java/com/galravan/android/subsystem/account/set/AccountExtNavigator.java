/*
 * Navigator subtype that adds nothing to the generic account navigator.
 */
package com.galravan.android.subsystem.account.set;

class AccountExtNavigator extends AccountGenericNavigator {



}
