/*
 * Empty user-center activity base; all of its behavior comes from ActivityContext.
 */
package com.galravan.android.shared.center.user;

import com.galravan.android.core.controller.ActivityContext;

public class AbstractUserCenterActivity extends ActivityContext {

}
