/*
 * Factory that returns a new CompanyTypeGenericFilter, typed as CompanyTypeFilter, on every call.
 */
package com.galravan.common.client.subsystem.companytype.filter;

public class CompanyTypeFilterCreator {

    public static CompanyTypeFilter create() {
        return new CompanyTypeGenericFilter();
    }

}
