/*
 * Empty Conditions implementation for product favorites that adds no members.
 */
package com.galravan.android.subsystem.productfavorite.set;

import com.galravan.common.client.core.Conditions;

public class ProductFavoriteConditions implements Conditions {

}
