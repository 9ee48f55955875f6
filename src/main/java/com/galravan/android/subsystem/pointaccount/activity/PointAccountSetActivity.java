package com.galravan.android.subsystem.pointaccount.activity;

/**
 * Concrete set activity adding nothing to its base's one-time embedding on start.
 */
public class PointAccountSetActivity extends AbstractPointAccountSetActivity {

}
