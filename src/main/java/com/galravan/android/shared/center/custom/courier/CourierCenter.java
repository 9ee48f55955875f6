/*
 * Empty abstract layer between AbstractController and the courier center controllers.
 */
package com.galravan.android.shared.center.custom.courier;

import com.galravan.android.core.controller.AbstractController;

public abstract class CourierCenter extends AbstractController {

}
