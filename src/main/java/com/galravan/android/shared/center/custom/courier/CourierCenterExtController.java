/*
 * Replaces the empty default menu with two entries, both Command(103, ..., 102): the first opens
 * ActivityOrderSetPlace and the second OrderSetPlace, each with its own label and drawable.
 */
package com.galravan.android.shared.center.custom.courier;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.menu.core.CommandItem;

import java.util.ArrayList;
import java.util.List;

public class CourierCenterExtController extends AbstractCourierCenterController {

	@Override
	protected List<CommandItem> createCommands() {
		List<CommandItem> $ = new ArrayList<CommandItem>();
		$.add(new CommandItem(new Command(103, "ActivityOrderSetPlace", 102),
				"委托订单", R.drawable.activityorder));
		$.add(new CommandItem(new Command(103, "OrderSetPlace", 102),
				"历史委托订单", R.drawable.order));
		return $;
	}

}
