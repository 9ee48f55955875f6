/*
 * Declares two int codes, BUYER and SELLER, next to those inherited from What.
 */
package com.galravan.android.subsystem.companyfavorite.set;

import com.galravan.common.shared.command.What;

public interface CompanyFavoriteSetWhat extends What {
	public static final int BUYER = 10001;
	public static final int SELLER = 10002;
}
