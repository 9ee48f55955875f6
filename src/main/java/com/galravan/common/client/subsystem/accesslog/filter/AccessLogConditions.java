/*
 * Implements Conditions for access logs but adds no members of its own.
 */
package com.galravan.common.client.subsystem.accesslog.filter;

import com.galravan.common.client.core.Conditions;

public class AccessLogConditions implements Conditions {

}
