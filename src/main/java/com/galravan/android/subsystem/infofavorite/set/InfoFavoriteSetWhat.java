/*
 * Empty extension of What for InfoFavorite sets, with no members of its own.
 */
package com.galravan.android.subsystem.infofavorite.set;

import com.galravan.common.shared.command.What;

public interface InfoFavoriteSetWhat extends What {

}
