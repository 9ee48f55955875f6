/*
 * Empty, deprecated Conditions implementation for couriers that adds no members.
 */
package com.galravan.android.subsystem.courier.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class CourierConditions implements Conditions {
  
}
