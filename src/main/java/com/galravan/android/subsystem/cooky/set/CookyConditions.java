/*
 * Empty, deprecated Conditions implementation for Cooky lists with no members.
 */
package com.galravan.android.subsystem.cooky.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class CookyConditions implements Conditions {

}
