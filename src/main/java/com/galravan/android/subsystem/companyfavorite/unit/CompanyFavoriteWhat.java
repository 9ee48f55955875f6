/*
 * Marker command type.
 */
package com.galravan.android.subsystem.companyfavorite.unit;

import com.galravan.common.shared.command.What;

public interface CompanyFavoriteWhat extends What {

}
