/*
 * Concrete credit list activity; all its behaviour comes from the abstract base.
 */
package com.galravan.android.subsystem.companycredit.activity;

public class CompanyCreditSetActivity extends AbstractCompanyCreditSetActivity {
	
}
