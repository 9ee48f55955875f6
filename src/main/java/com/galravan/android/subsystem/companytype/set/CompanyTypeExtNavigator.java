/*
 * Navigator subclass that adds nothing to the generic CompanyType navigator.
 */
package com.galravan.android.subsystem.companytype.set;

class CompanyTypeExtNavigator extends CompanyTypeGenericNavigator {

}
