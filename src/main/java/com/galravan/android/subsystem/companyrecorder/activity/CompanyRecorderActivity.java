/*
 * Concrete single-recorder screen; all its behaviour comes from its parent.
 */
package com.galravan.android.subsystem.companyrecorder.activity;

public class CompanyRecorderActivity extends AbstractCompanyRecorderActivity {

}
