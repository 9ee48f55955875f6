/*
 * Deprecated empty Conditions type with no members of its own.
 */
package com.galravan.android.subsystem.productcategory.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class ProductCategoryConditions implements Conditions {
}
