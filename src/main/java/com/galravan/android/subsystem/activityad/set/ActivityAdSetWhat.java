/*
 * Marker type extending What with no members of its own.
 */
package com.galravan.android.subsystem.activityad.set;

import com.galravan.common.shared.command.What;

public interface ActivityAdSetWhat extends What {}
