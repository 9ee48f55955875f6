/*
 * Marker type for company-credit command kinds; it declares nothing beyond What.
 */
package com.galravan.android.subsystem.companycredit.unit;

import com.galravan.common.shared.command.What;

public interface CompanyCreditWhat extends What {

}
