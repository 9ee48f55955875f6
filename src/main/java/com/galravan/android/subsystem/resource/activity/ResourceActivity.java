/*
 * Concrete single-Resource activity; all its behavior comes from AbstractResourceActivity.
 */
package com.galravan.android.subsystem.resource.activity;

public class ResourceActivity extends AbstractResourceActivity {

}
