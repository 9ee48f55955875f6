/*
 * Marker interface extending What with no members of its own.
 */
package com.galravan.android.subsystem.site.unit;

import com.galravan.common.shared.command.What;

public interface SiteWhat extends What {

}
