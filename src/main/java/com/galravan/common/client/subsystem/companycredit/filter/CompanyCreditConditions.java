/*
 * Company-credit Conditions implementation that holds no criteria of its own.
 */
package com.galravan.common.client.subsystem.companycredit.filter;

import com.galravan.common.client.core.Conditions;

public class CompanyCreditConditions implements Conditions {

}
