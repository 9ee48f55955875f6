/*
 * Concrete list screen; all its behaviour comes from its parent.
 */
package com.galravan.android.subsystem.companyrecorder.activity;

public class CompanyRecorderSetActivity extends AbstractCompanyRecorderSetActivity {

}
