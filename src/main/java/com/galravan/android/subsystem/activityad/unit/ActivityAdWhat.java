/*
 * Groups ActivityAd command codes under the shared What type; it declares none of its own.
 */
package com.galravan.android.subsystem.activityad.unit;

import com.galravan.common.shared.command.What;

public interface ActivityAdWhat extends What {

}
