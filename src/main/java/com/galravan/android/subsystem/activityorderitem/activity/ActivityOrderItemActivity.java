/*
 * Concrete single-item activity; all behavior comes from the abstract base.
 */
package com.galravan.android.subsystem.activityorderitem.activity;

public class ActivityOrderItemActivity extends AbstractActivityOrderItemActivity {

}
