/*
 * Marker type for company standard command kinds; it adds nothing to What.
 */
package com.galravan.android.subsystem.companystandard.unit;

import com.galravan.common.shared.command.What;

public interface CompanyStandardWhat extends What {

}
