/*
 * Abstract Android activity base for the buyer center, adding nothing to ActivityContext.
 */
package com.galravan.android.shared.center.custom.buyer;

import com.galravan.android.core.controller.ActivityContext;

public abstract class AbstractBuyerCenterActivity extends ActivityContext {

}
