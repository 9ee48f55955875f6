package com.galravan.android.shared.center.custom.buyer;

import com.galravan.android.core.controller.AbstractController;

/**
 * 个人中心
 */
public abstract class BuyerCenter extends AbstractController {

}
