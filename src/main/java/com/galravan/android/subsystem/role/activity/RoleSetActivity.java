/*
 * Concrete role-list activity; all behavior comes from AbstractRoleSetActivity.
 */
package com.galravan.android.subsystem.role.activity;

public class RoleSetActivity extends AbstractRoleSetActivity {

}
