/*
 * Marker for product list what codes; it declares nothing beyond What.
 */
package com.galravan.android.subsystem.product.set;

import com.galravan.common.shared.command.What;

public interface ProductSetWhat extends What {
	
}
