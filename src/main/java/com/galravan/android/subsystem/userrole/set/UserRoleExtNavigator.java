/*
 * Navigator variant that adds nothing to the generic user role navigator.
 */
package com.galravan.android.subsystem.userrole.set;

class UserRoleExtNavigator extends UserRoleGenericNavigator {

}
