/*
 * Concrete single-FeeRule activity; all behaviour is inherited.
 */
package com.galravan.android.subsystem.feerule.activity;

public class FeeRuleActivity extends AbstractFeeRuleActivity{

}
