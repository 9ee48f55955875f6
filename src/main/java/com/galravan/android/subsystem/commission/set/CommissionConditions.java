/*
 * An empty Conditions implementation, marked deprecated, that carries no query criteria.
 */
package com.galravan.android.subsystem.commission.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class CommissionConditions implements Conditions {

}
