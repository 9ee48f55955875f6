/*
 * Intent extra keys for passing a product, or its id, to a combination set.
 */
package com.galravan.android.subsystem.combination.set;

import com.galravan.common.shared.command.What;

public interface CombinationSetWhat extends What {

	public static final String PRODUCT_ENTITY = "COMBINATION_PRODUCT_ENTITY";

	public static final String PRODUCT_ENTITY_ID = "COMBINATION_PRODUCT_ENTITY_ID";

}
