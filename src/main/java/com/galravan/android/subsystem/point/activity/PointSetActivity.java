package com.galravan.android.subsystem.point.activity;

/**
 * Активити массива объектов.
 */
public class PointSetActivity extends AbstractPointSetActivity {

}
