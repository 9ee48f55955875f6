/*
 * Empty marker type implementing Conditions for addressee sets.
 */
package com.galravan.android.subsystem.addressee.set;

import com.galravan.common.client.core.Conditions;

public class AddresseeConditions implements Conditions {

}
