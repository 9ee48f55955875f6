/*
 * Empty, deprecated implementation of Conditions for groups.
 */
package com.galravan.android.subsystem.group.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class GroupConditions implements Conditions {

}
