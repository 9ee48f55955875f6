/*
 * Marker interface for CompanyType list command targets.
 */
package com.galravan.android.subsystem.companytype.set;

import com.galravan.common.shared.command.What;

public interface CompanyTypeSetWhat extends What {

}
