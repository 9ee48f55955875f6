/*
 * Empty abstract base for the seller center activity over ActivityContext.
 */
package com.galravan.android.shared.center.custom.seller;

import com.galravan.android.core.controller.ActivityContext;

public abstract class AbstractSellerCenterActivity extends ActivityContext {

}
