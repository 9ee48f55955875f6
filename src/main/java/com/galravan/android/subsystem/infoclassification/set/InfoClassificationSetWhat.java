/*
 * Marker type for list-screen What codes; it declares no members of its own.
 */
package com.galravan.android.subsystem.infoclassification.set;

import com.galravan.common.shared.command.What;

public interface InfoClassificationSetWhat extends What {

}
