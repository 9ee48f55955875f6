/*
 * Concrete credit client adapter; all its behaviour is inherited from the abstract adapter.
 */
package com.galravan.android.subsystem.companycredit.model;

class CompanyCreditClientAdapter extends AbstractCompanyCreditClientAdapter {
	
}
