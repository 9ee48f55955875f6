/*
 * Concrete ad content list activity; all behaviour comes from its base class.
 */
package com.galravan.android.subsystem.adcontent.activity;

public class AdContentSetActivity extends AbstractAdContentSetActivity {
	
}
