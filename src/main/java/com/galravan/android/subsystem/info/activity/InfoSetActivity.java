/*
 * Concrete info-list screen; all of its behaviour comes from AbstractInfoSetActivity.
 */
package com.galravan.android.subsystem.info.activity;

public class InfoSetActivity extends AbstractInfoSetActivity {

	
}
