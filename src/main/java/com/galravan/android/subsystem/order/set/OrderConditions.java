package com.galravan.android.subsystem.order.set;

import com.galravan.common.client.core.Conditions;

/**
 * <strong>OrderConditions</strong>约定OrderConditions类型。
 *
 */
public class OrderConditions implements Conditions {

}
