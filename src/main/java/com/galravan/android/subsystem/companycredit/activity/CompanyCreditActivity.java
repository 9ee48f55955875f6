/*
 * Concrete single-credit activity; all its behaviour comes from the abstract base.
 */
package com.galravan.android.subsystem.companycredit.activity;

public class CompanyCreditActivity extends AbstractCompanyCreditActivity {
	
}
