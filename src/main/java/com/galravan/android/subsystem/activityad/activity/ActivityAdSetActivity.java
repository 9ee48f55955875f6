/*
 * Concrete ActivityAd set activity; all of its behaviour is inherited.
 */
package com.galravan.android.subsystem.activityad.activity;

public class ActivityAdSetActivity
        extends
        AbstractActivityAdSetActivity {
    
}
