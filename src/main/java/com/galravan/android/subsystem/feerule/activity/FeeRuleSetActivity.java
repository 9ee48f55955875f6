/*
 * Concrete FeeRule set activity; all behaviour is inherited.
 */
package com.galravan.android.subsystem.feerule.activity;

public class FeeRuleSetActivity extends AbstractFeeRuleSetActivity{

}
