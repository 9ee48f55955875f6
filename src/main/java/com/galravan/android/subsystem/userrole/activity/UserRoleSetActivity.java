/*
 * Concrete activity for a user role list, adding nothing to its base.
 */
package com.galravan.android.subsystem.userrole.activity;

public class UserRoleSetActivity
	extends AbstractUserRoleSetActivity {

}
