package com.galravan.android.subsystem.point.activity;

/**
 * Активити отдельного объекта.
 */
public class PointActivity extends AbstractPointActivity {

}
