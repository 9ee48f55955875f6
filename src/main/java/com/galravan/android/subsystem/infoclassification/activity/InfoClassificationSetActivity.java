/*
 * Concrete activity for the classification list, with all behaviour taken from its base.
 */
package com.galravan.android.subsystem.infoclassification.activity;

public class InfoClassificationSetActivity extends
		AbstractInfoClassificationSetActivity {

}
