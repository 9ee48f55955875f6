/*
 * Concrete Courier set activity using the inherited behaviour unchanged.
 */
package com.galravan.android.subsystem.courier.activity;

public class CourierSetActivity extends AbstractCourierSetActivity {
}
