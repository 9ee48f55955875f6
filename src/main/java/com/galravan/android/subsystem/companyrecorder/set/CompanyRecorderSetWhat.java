/*
 * Marker interface for command codes of company recorder lists.
 */
package com.galravan.android.subsystem.companyrecorder.set;

import com.galravan.common.shared.command.What;

public interface CompanyRecorderSetWhat extends What {

}
