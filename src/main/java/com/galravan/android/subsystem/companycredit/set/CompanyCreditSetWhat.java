/*
 * Marker interface for credit-set action codes; it declares nothing beyond What.
 */
package com.galravan.android.subsystem.companycredit.set;

import com.galravan.common.shared.command.What;

public interface CompanyCreditSetWhat extends What {
	
}
