/*
 * Factory for site views that ignores the command and always returns a new SiteUI built on the
 * given context.
 */
package com.galravan.android.subsystem.site.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.site.unit.SiteView;

public class SiteViewCreator {

	public static SiteView create(ActivityContext context, Command command) {
		return new SiteUI(context);
	}

}
