/*
 * Supplies the agent center's two menu entries in place of the empty base list, so the inherited
 * createView builds its menu from them.
 */
package com.galravan.android.shared.center.custom.agent;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.menu.core.CommandItem;

import java.util.ArrayList;
import java.util.List;

public class AgentCenterExtController extends AbstractAgentCenterController {

    @Override
    protected List<CommandItem> createCommands() {
        List<CommandItem> result = new ArrayList<CommandItem>();
        // Both commands pass 101 first, where the buyer center passes 104, and pair a label with a
        // drawable resource.
        result.add(new CommandItem(new Command(101, "ActivityOrderSetPlace", 102), "代理订单", R.drawable.activityorder));
        result.add(new CommandItem(new Command(101, "OrderSetPlace", 102), "代理历史订单", R.drawable.order));
        return result;
    }

}
