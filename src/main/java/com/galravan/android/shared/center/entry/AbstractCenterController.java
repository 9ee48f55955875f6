/*
 * Entry menu listing the centers. createCommands adds five fixed entries with first Command
 * numbers 101, 102, 103, 104 and 100, each paired with 102. createView turns them into a
 * MenuBuilder menu. initialize calls login when isOnline is false, and refreshView is empty.
 */
package com.galravan.android.shared.center.entry;

import android.view.View;

import com.galravan.android.core.controller.AbstractController;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.menu.core.CommandItem;
import com.galravan.android.shared.menu.core.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCenterController extends AbstractController {

	protected List<CommandItem> createCommands() {

		List<CommandItem> $ = new ArrayList<CommandItem>();

		$.add(new CommandItem(new Command(101, "AgentCenter_Place", 102), "Agent Center", "AgentCenter"));
		$.add(new CommandItem(new Command(102, "SellerCenter_Place", 102), "Seller Center", "SellerCenter"));
		$.add(new CommandItem(new Command(103, "CourierCenter_Place", 102), "Courier Center", "CourierCenter"));
		$.add(new CommandItem(new Command(104, "BuyerCenter_Place", 102), "Buyer Center", "BuyerCenter"));
		$.add(new CommandItem(new Command(100, "UserCenter_Place", 102), "User Center", "UserCenter"));
		// The manager entry, Command(1, ...), is added only when isManager is true, and it always
		// comes last after the five fixed entries.
		if (isManager()) {
			$.add(new CommandItem(new Command(1, "ManagerCenter_Place", 102), "Manager Center", "ManagerCenter"));
		}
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
