/*
 * Marker interface that extends What without adding members.
 */
package com.galravan.android.subsystem.adcontent.unit;

import com.galravan.common.shared.command.What;

public interface AdContentWhat extends What {

}
