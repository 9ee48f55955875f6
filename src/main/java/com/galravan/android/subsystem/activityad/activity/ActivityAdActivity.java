/*
 * Concrete single ActivityAd activity; all of its behaviour is inherited.
 */
package com.galravan.android.subsystem.activityad.activity;

public class ActivityAdActivity
        extends
        AbstractActivityAdActivity {
    
}
