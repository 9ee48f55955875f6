/*
 * Concrete role adapter with all behavior inherited; built by RoleServiceUtil.
 */
package com.galravan.android.subsystem.role.model;

class RoleClientAdapter extends AbstractRoleClientAdapter {
	
}
