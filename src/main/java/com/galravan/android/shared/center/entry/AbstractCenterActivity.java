/*
 * Adds nothing to ActivityContext; CenterActivity extends it.
 */
package com.galravan.android.shared.center.entry;

import com.galravan.android.core.controller.ActivityContext;

public class AbstractCenterActivity extends ActivityContext {

}
