/*
 * Empty deprecated Conditions implementation with no members of its own.
 */
package com.galravan.android.subsystem.info.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class InfoConditions implements Conditions {

}
