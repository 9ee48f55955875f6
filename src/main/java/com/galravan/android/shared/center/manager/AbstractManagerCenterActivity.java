/*
 * Empty manager-center activity base; all of its behavior comes from ActivityContext.
 */
package com.galravan.android.shared.center.manager;

import com.galravan.android.core.controller.ActivityContext;

public class AbstractManagerCenterActivity extends ActivityContext {

}
