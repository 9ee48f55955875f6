/*
 * Empty Conditions implementation with no fields or methods of its own.
 */
package com.galravan.common.client.subsystem.site.filter;

import com.galravan.common.client.core.Conditions;

public class SiteConditions implements Conditions{
	
}
