/*
 * Implements Conditions with an empty body and adds nothing.
 */
package com.galravan.common.client.subsystem.productrecorder.filter;

import com.galravan.common.client.core.Conditions;

public class ProductRecorderConditions implements Conditions {

}
