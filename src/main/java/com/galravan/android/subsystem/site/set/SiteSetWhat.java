/*
 * Empty What marker for site list commands; it declares no members.
 */
package com.galravan.android.subsystem.site.set;

import com.galravan.common.shared.command.What;

public interface SiteSetWhat extends What {

}
