/*
 * Conditions type for users that adds no members to Conditions.
 */
package com.galravan.android.subsystem.user.set;

import com.galravan.common.client.core.Conditions;

public class UserConditions implements Conditions {
}
