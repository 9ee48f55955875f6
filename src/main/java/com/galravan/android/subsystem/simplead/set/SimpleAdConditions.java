/*
 * Empty implementation of Conditions, marked deprecated, with no members.
 */
package com.galravan.android.subsystem.simplead.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class SimpleAdConditions implements Conditions {

}
