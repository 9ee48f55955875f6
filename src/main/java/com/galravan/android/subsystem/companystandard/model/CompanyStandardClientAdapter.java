/*
 * Concrete adapter whose behavior comes entirely from its abstract parent.
 */
package com.galravan.android.subsystem.companystandard.model;

class CompanyStandardClientAdapter extends AbstractCompanyStandardClientAdapter {
}
