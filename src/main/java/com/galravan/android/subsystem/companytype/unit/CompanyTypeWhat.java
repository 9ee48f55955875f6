/*
 * Marker type for company-type command kinds. It declares no members of its own.
 */
package com.galravan.android.subsystem.companytype.unit;

import com.galravan.common.shared.command.What;

public interface CompanyTypeWhat extends What {

}
