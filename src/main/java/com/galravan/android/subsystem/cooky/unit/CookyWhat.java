/*
 * Cooky-specific What type that declares nothing of its own.
 */
package com.galravan.android.subsystem.cooky.unit;

import com.galravan.common.shared.command.What;

public interface CookyWhat extends What {
}
