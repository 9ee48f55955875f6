/*
 * Marker interface extending What; it declares no members.
 */
package com.galravan.android.subsystem.gifttemplate.unit;

import com.galravan.common.shared.command.What;

public interface GiftTemplateWhat extends What {

}
