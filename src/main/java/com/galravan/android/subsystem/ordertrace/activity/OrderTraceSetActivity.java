/*
 * Concrete trace-list activity that uses the base behaviour unchanged.
 */
package com.galravan.android.subsystem.ordertrace.activity;

public class OrderTraceSetActivity extends AbstractOrderTraceSetActivity {

}
