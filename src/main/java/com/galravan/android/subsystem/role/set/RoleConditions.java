package com.galravan.android.subsystem.role.set;

import com.galravan.common.client.core.Conditions;

/**
 * 
 * @deprecated
 */
@Deprecated
public class RoleConditions implements Conditions {

}
