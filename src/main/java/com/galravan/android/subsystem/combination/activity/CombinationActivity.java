/*
 * Public concrete single-combination activity; all behavior comes from its base class.
 */
package com.galravan.android.subsystem.combination.activity;

public class CombinationActivity extends AbstractCombinationActivity {
		
}
