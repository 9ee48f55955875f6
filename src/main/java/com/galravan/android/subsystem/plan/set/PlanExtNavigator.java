/*
 * Adds nothing to PlanGenericNavigator and inherits all its loading and counting.
 */
package com.galravan.android.subsystem.plan.set;

class PlanExtNavigator extends PlanGenericNavigator {
}
