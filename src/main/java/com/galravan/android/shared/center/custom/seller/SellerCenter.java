package com.galravan.android.shared.center.custom.seller;

import com.galravan.android.core.controller.AbstractController;

/**
 * Empty base that sits between AbstractController and the seller center controllers.
 */
public abstract class SellerCenter extends AbstractController {

}
