/*
 * Concrete single resource-permission activity; all of its behaviour comes from the abstract base.
 */
package com.galravan.android.subsystem.resourcepermission.activity;

public class ResourcePermissionActivity extends AbstractResourcePermissionActivity {

}
