/*
 * Subclass that inherits all behavior from the generic navigator unchanged.
 */
package com.galravan.android.subsystem.companystandard.set;

class CompanyStandardExtNavigator extends CompanyStandardGenericNavigator {
}
