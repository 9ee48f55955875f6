/*
 * Empty conditions type, marked deprecated, that implements Conditions with no members.
 */
package com.galravan.android.subsystem.productclassification.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class ProductClassificationConditions implements Conditions {

}
