/*
 * User navigator identical to UserGenericNavigator, with no members of its own.
 */
package com.galravan.android.subsystem.user.set;

class UserExtNavigator extends UserGenericNavigator {
}
