/*
 * Extension point: createCommands returns the parent's full list unchanged, so the menu stays as
 * built there until entries are added here.
 */
package com.galravan.android.shared.center.manager;

import com.galravan.android.shared.menu.core.CommandItem;

import java.util.List;

public class ManagerCenterExtController extends AbstractManagerCenterController {

	@Override
	protected List<CommandItem> createCommands() {
		List<CommandItem> result = super.createCommands();
		return result;
	}

}
