/*
 * Empty Conditions implementation for users, declaring no fields or methods.
 */
package com.galravan.common.client.subsystem.user.filter;

import com.galravan.common.client.core.Conditions;

public class UserConditions implements Conditions{
	
}
