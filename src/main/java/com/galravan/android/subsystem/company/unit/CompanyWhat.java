/*
 * Adds a company-specific what code for the picture-and-text page.
 */
package com.galravan.android.subsystem.company.unit;

import com.galravan.common.shared.command.What;

public interface CompanyWhat extends What{

	public final static int browsePicAndText =  200;		//图文
}
