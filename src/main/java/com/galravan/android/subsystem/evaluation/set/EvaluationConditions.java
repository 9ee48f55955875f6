/*
 * Empty type that implements Conditions and adds no members.
 */
package com.galravan.android.subsystem.evaluation.set;

import com.galravan.common.client.core.Conditions;

public class EvaluationConditions implements Conditions {

}
