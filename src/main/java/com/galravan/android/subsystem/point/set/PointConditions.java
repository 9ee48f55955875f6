/*
 * Empty marker type that satisfies the Conditions interface for points.
 */
package com.galravan.android.subsystem.point.set;

import com.galravan.common.client.core.Conditions;

public class PointConditions implements Conditions{
}
