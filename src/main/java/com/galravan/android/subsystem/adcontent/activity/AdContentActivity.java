/*
 * Concrete single-entity ad content activity; all behaviour comes from its base class.
 */
package com.galravan.android.subsystem.adcontent.activity;

public class AdContentActivity extends AbstractAdContentActivity {
	
}
