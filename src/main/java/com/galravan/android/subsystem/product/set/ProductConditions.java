/*
 * Empty implementation of Conditions for product lists; it adds no fields.
 */
package com.galravan.android.subsystem.product.set;

import com.galravan.common.client.core.Conditions;

public class ProductConditions implements Conditions {

}
