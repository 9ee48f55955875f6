/*
 * Empty Conditions implementation for areas that adds no members.
 */
package com.galravan.android.subsystem.area.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class AreaConditions implements Conditions {

}
