/*
 * Navigator subclass that adds nothing to RoleGenericNavigator.
 */
package com.galravan.android.subsystem.role.set;

class RoleExtNavigator extends RoleGenericNavigator {
	
}
