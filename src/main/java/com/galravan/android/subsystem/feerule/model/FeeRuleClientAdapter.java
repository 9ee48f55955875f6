/*
 * Concrete FeeRule service client; it inherits everything.
 */
package com.galravan.android.subsystem.feerule.model;

class FeeRuleClientAdapter extends AbstractFeeRuleClientAdapter {
	
}
