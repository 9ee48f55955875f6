/*
 * An empty, deprecated Conditions implementation that adds no members or behavior.
 */
package com.galravan.android.subsystem.diningtype.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class DiningTypeConditions implements Conditions{

}
