/*
 * Concrete service adapter; all its behaviour comes from its parent.
 */
package com.galravan.android.subsystem.companyrecorder.model;

class CompanyRecorderClientAdapter extends AbstractCompanyRecorderClientAdapter {

}
