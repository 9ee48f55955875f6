/*
 * Empty abstract base for the courier center activity over ActivityContext.
 */
package com.galravan.android.shared.center.custom.courier;

import com.galravan.android.core.controller.ActivityContext;

public abstract class AbstractCourierCenterActivity extends ActivityContext {

}
