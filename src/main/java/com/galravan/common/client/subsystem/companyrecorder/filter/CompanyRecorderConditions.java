/*
 * Empty Conditions implementation with no fields or methods of its own.
 */
package com.galravan.common.client.subsystem.companyrecorder.filter;

import com.galravan.common.client.core.Conditions;

@SuppressWarnings("serial")
public class CompanyRecorderConditions implements Conditions {

}
