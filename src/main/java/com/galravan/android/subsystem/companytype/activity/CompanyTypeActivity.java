/*
 * Concrete single-entity activity that uses the inherited embed-on-first-start behavior unchanged.
 */
package com.galravan.android.subsystem.companytype.activity;

public class CompanyTypeActivity extends AbstractCompanyTypeActivity {

}
