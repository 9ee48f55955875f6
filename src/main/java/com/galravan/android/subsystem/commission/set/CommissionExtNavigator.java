/*
 * A navigator that adds nothing to the generic commission navigator. All its behaviour is
 * inherited.
 */
package com.galravan.android.subsystem.commission.set;

class CommissionExtNavigator extends CommissionGenericNavigator {

}
