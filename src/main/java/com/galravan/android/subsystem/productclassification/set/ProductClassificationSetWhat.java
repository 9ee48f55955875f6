/*
 * Marker interface that extends What and adds no members.
 */
package com.galravan.android.subsystem.productclassification.set;

import com.galravan.common.shared.command.What;

public interface ProductClassificationSetWhat extends What {

}
