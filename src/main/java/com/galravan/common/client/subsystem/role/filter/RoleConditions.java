/*
 * Conditions implementation for roles that declares no fields or methods itself.
 */
package com.galravan.common.client.subsystem.role.filter;

import com.galravan.common.client.core.Conditions;

public class RoleConditions implements Conditions {

}
