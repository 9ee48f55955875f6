/*
 * Conditions implementation that adds no members of its own.
 */
package com.galravan.android.subsystem.productrecorder.set;

import com.galravan.common.client.core.Conditions;

public class ProductRecorderConditions implements Conditions {
}
