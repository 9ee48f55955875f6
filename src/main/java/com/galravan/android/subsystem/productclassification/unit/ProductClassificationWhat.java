/*
 * Marker command kind for product classification commands.
 */
package com.galravan.android.subsystem.productclassification.unit;

import com.galravan.common.shared.command.What;

public interface ProductClassificationWhat extends What{

}
