/*
 * Declares no members, only a favorite-specific subtype of What.
 */
package com.galravan.android.subsystem.infofavorite.unit;

import com.galravan.common.shared.command.What;

public interface InfoFavoriteWhat extends What {

}
