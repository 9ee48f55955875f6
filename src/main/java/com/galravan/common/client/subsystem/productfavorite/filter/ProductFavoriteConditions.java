/*
 * Empty implementation of Conditions; it declares no fields or methods of its own.
 */
package com.galravan.common.client.subsystem.productfavorite.filter;

import com.galravan.common.client.core.Conditions;

public class ProductFavoriteConditions implements Conditions {

}
