/*
 * Empty conditions type, marked deprecated, that adds nothing to the Conditions interface.
 */
package com.galravan.android.subsystem.adprice.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class AdPriceConditions implements Conditions {

}
