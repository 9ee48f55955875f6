/*
 * Entry point for menus: newInstance hands out a CustomMenuBuilder, and callers need only build to
 * get the view.
 */
package com.galravan.android.shared.menu.core;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class MenuBuilder {

	public static MenuBuilder newInstance(Context context,
			List<CommandItem> items) {

		return new CustomMenuBuilder(context, items);

	}

	public abstract View build();

}
