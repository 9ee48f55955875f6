/*
 * Empty marker implementation of Conditions, marked deprecated.
 */
package com.galravan.android.subsystem.identity.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class IdentityConditions implements Conditions {

}
