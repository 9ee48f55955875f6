/*
 * Concrete set activity that inherits the one-time evaluation embed from its base.
 */
package com.galravan.android.subsystem.evaluation.activity;

public class EvaluationSetActivity extends AbstractEvaluationSetActivity{

}
