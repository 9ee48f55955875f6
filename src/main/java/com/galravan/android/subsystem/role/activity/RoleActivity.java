/*
 * Concrete single-role activity; all behavior comes from AbstractRoleActivity.
 */
package com.galravan.android.subsystem.role.activity;

public class RoleActivity extends AbstractRoleActivity {
	
}
