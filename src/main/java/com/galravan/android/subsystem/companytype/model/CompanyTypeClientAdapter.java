/*
 * Concrete adapter whose package-private constructor limits creation to this package.
 */
package com.galravan.android.subsystem.companytype.model;

class CompanyTypeClientAdapter extends AbstractCompanyTypeClientAdapter {

	CompanyTypeClientAdapter() {
	}

}
