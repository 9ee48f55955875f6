/*
 * Supplies the buyer center's own menu, nine entries with display labels and drawable icons. They
 * replace the base class's full list when the inherited createView builds the menu.
 */
package com.galravan.android.shared.center.custom.buyer;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.menu.core.CommandItem;

import java.util.ArrayList;
import java.util.List;

public class BuyerCenterExtController extends AbstractBuyerCenterController {

    @Override
    protected List<CommandItem> createCommands() {
        List<CommandItem> result = new ArrayList<CommandItem>();

        // Each command keeps 104 and 102 around the target name, as in the base list; the order
        // here is the order handed to MenuBuilder.
        result.add(new CommandItem(new Command(104, "ActivityOrderSetPlace", 102), "我的订单", R.drawable.activityorder));
        result.add(new CommandItem(new Command(104, "OrderSetPlace", 102), "历史订单", R.drawable.order));
        result.add(new CommandItem(new Command(104, "PointSetPlace", 102), "我的积分", R.drawable.point));
        result.add(new CommandItem(new Command(104, "GiftRecipientSetPlace", 102), "我的礼券", R.drawable.giftrecipient));
        result.add(new CommandItem(new Command(104, "ProductFavoriteSetPlace", 102), "我的收藏", R.drawable.mobile_star_hollow));
        // UserPlace and AccountPlace are the only targets in this list that do not end in
        // SetPlace.
        result.add(new CommandItem(new Command(104, "UserPlace", 102), "会员信息", R.drawable.user));
        result.add(new CommandItem(new Command(104, "ContactSetPlace", 102), "配送信息管理", R.drawable.contact));
        result.add(new CommandItem(new Command(104, "WebMessageSetPlace", 102), "我的信息", R.drawable.webmessage));
        result.add(new CommandItem(new Command(104, "AccountPlace", 102), "我的财务", R.drawable.wallet));

        return result;
    }

}
