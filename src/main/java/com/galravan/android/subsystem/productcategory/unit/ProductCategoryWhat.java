/*
 * Marker type for category command codes; it declares no members of its own.
 */
package com.galravan.android.subsystem.productcategory.unit;

import com.galravan.common.shared.command.What;

public interface ProductCategoryWhat extends What {

}
