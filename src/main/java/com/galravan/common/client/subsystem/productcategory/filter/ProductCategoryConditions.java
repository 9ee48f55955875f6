package com.galravan.common.client.subsystem.productcategory.filter;

import com.galravan.common.client.core.Conditions;

/**
 * 查询条件。
 */
public class ProductCategoryConditions implements Conditions {

}
