/*
 * Marker interface extending What, with no members of its own.
 */
package com.galravan.android.subsystem.gifttemplate.set;

import com.galravan.common.shared.command.What;

public interface GiftTemplateSetWhat extends What {

}
