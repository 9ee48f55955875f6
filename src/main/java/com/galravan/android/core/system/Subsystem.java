/*
 * Contract for a unit that is either embedded in a container and reports through a result
 * callback, or executed on its own from an activity context.
 */
package com.galravan.android.core.system;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.common.client.core.ResultCallback;

public interface Subsystem {

	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback);

	public void execute(Command command, ActivityContext context);
}
