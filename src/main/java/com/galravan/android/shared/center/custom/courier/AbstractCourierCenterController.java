/*
 * Builds the courier center screen as a menu: createView asks createCommands for the items and
 * hands them to MenuBuilder, and initialize calls login whenever isOnline reports false.
 */
package com.galravan.android.shared.center.custom.courier;

import android.view.View;

import com.galravan.android.shared.menu.core.CommandItem;
import com.galravan.android.shared.menu.core.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCourierCenterController extends CourierCenter {

	/**
	 * The default is an empty list, so the menu has no entries unless a subclass overrides this.
	 */
	protected List<CommandItem> createCommands() {
		List<CommandItem> $ = new ArrayList<CommandItem>();
		return $;
	}

	@Override
	protected View createView() {
		List<CommandItem> commands = createCommands();
		return MenuBuilder.newInstance(getContext(), commands).build();
	}

	@Override
	protected void initialize() {
		if (!isOnline()) {
			login();
		}
	}

	@Override
	protected void refreshView() {
	}
}
