/*
 * Empty Conditions type; both the find and findCount overloads of the service accept it.
 */
package com.galravan.common.client.subsystem.companytype.filter;

import com.galravan.common.client.core.Conditions;

public class CompanyTypeConditions implements Conditions {

}
