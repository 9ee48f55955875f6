/*
 * Public concrete combination-set activity; all behavior comes from its base class.
 */
package com.galravan.android.subsystem.combination.activity;

public class CombinationSetActivity extends AbstractCombinationSetActivity {
	
}
