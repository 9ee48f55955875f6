/*
 * Factory that hides the concrete filter class; each create call returns a new
 * CompanyStandardGenericFilter.
 */
package com.galravan.common.client.subsystem.companystandard.filter;

public class CompanyStandardFilterCreator {

    public static CompanyStandardFilter create() {
        return new CompanyStandardGenericFilter();
    }

}
