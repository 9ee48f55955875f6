/*
 * User-center controller that shows a three-entry account menu. It sends a user who is not online
 * to login, then builds its view by passing the createCommands list to MenuBuilder; unlike the
 * manager center, it makes no role check.
 */
package com.galravan.android.shared.center.user;

import android.view.View;

import com.galravan.android.core.controller.AbstractController;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.menu.core.CommandItem;
import com.galravan.android.shared.menu.core.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractUserCenterController extends AbstractController {

	@Override
	protected void initialize() {
		if (!isOnline()) {
			login();
		}
	}

	@Override
	protected void refreshView() {

	}

	@Override
	protected View createView() {
		List<CommandItem> commands = createCommands();
		return MenuBuilder.newInstance(getContext(), commands).build();
	}

	/**
	 * All three entries share one place name and differ in the third Command argument and the
	 * label; a fresh list is returned on each call.
	 */
	protected List<CommandItem> createCommands() {
		List<CommandItem> result = new ArrayList<CommandItem>();
		result.add(new CommandItem(new Command(100, "Security_Place", 102), "My Profile", "User_Profile"));
		result.add(new CommandItem(new Command(100, "Security_Place", 1005), "Change Password", "Security_Change_Password"));
		result.add(new CommandItem(new Command(100, "Security_Place", 1009), "Logout", "Security_Logout"));
		return result;
	}

}
