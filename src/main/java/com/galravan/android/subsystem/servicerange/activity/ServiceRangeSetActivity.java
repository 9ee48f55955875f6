/*
 * Concrete range-list screen; all behaviour comes from its abstract base.
 */
package com.galravan.android.subsystem.servicerange.activity;

public class ServiceRangeSetActivity extends AbstractServiceRangeSetActivity {
}
