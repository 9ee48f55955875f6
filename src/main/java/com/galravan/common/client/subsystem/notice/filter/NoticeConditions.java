/*
 * Empty Conditions implementation with no fields or methods.
 */
package com.galravan.common.client.subsystem.notice.filter;

import com.galravan.common.client.core.Conditions;

public class NoticeConditions implements Conditions {
	
}
