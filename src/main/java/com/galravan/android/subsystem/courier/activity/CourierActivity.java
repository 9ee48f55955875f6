/*
 * Concrete single-Courier activity using the inherited behaviour unchanged.
 */
package com.galravan.android.subsystem.courier.activity;

public class CourierActivity extends AbstractCourierActivity {
}
