/*
 * What codes that the dispatcher compares to choose the buyer or seller controller.
 */
package com.galravan.android.subsystem.productfavorite.set;

import com.galravan.common.shared.command.What;

/**
 * 不同的标识
 *
 * 
 */
public interface ProductFavoriteSetWhat extends What {

	int BUYER = 10001; // 买买东西
	int SELLER = 10002; // 卖家
}
