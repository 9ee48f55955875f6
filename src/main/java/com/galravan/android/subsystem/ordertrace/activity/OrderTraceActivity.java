/*
 * Concrete single-trace activity that uses the base behaviour unchanged.
 */
package com.galravan.android.subsystem.ordertrace.activity;

public class OrderTraceActivity extends AbstractOrderTraceActivity {

}
