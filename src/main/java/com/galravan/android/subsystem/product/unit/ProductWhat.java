/*
 * Extends What for product commands and declares nothing.
 */
package com.galravan.android.subsystem.product.unit;

import com.galravan.common.shared.command.What;

public interface ProductWhat extends What {

}
