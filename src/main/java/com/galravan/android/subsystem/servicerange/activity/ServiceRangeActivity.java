/*
 * Concrete single-range screen; all behaviour comes from its abstract base.
 */
package com.galravan.android.subsystem.servicerange.activity;

public class ServiceRangeActivity extends AbstractServiceRangeActivity {
}
