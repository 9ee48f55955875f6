/*
 * Empty Conditions type; the remote service's find and findCount overloads accept it in place of a
 * filter.
 */
package com.galravan.common.client.subsystem.productclassification.filter;

import com.galravan.common.client.core.Conditions;

public class ProductClassificationConditions implements Conditions {

}
