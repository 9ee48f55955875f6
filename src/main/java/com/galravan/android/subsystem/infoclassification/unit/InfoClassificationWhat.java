/*
 * Marker interface that extends What and declares no members of its own.
 */
package com.galravan.android.subsystem.infoclassification.unit;

import com.galravan.common.shared.command.What;

public interface InfoClassificationWhat extends What {

}
