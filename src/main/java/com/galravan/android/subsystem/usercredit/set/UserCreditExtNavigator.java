/*
 * Behaves exactly as UserCreditGenericNavigator and adds no members of its own.
 */
package com.galravan.android.subsystem.usercredit.set;

class UserCreditExtNavigator extends UserCreditGenericNavigator {
  
}
