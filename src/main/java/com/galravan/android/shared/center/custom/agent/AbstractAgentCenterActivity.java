/*
 * Abstract Android activity base for the agent center, adding nothing to ActivityContext.
 */
package com.galravan.android.shared.center.custom.agent;

import com.galravan.android.core.controller.ActivityContext;

public abstract class AbstractAgentCenterActivity extends ActivityContext {

}
