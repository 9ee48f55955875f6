/*
 * Seller center menu with eight entries that draws each item itself. createView wraps the commands
 * in an anonymous CustomMenuBuilder whose getItemView forwards to getView, which inflates one
 * labelled icon per item. A result code of 1 in onActivityResult triggers refreshView, which swaps
 * in a newly built view via resetView.
 */
package com.galravan.android.shared.center.custom.seller;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.menu.core.CommandItem;
import com.galravan.android.shared.menu.core.CustomMenuBuilder;
import com.galravan.android.shared.view.BadgeView;

import java.util.ArrayList;
import java.util.List;

public class SellerCenterExtController extends AbstractSellerCenterController {

	private BadgeView badgeView;
	int i = 1;

	@Override
	protected List<CommandItem> createCommands() {
		List<CommandItem> $ = new ArrayList<CommandItem>();
		// Several entries share a target and differ only in the last Command number:
		// ActivityOrderSetPlace appears with 102, 10005 and 10007, and OrderSetPlace with 14002
		// and 102. The last entry uses 104 as the first number instead of 102.
		$.add(new CommandItem(new Command(102,
				"ActivityOrderSetPlace", 102), "当餐订单",
				R.drawable.activityorder));
		$.add(new CommandItem(new Command(102,
				"ActivityOrderSetPlace", 10005), "预订订单",
				R.drawable.activityorderitem));
		$.add(new CommandItem(new Command(102,
				"ActivityOrderSetPlace", 10007), "委托订单",
				R.drawable.activityorder));
		$.add(new CommandItem(new Command(102, "OrderSetPlace", 14002),
				"委托历史订单", R.drawable.order));
		$.add(new CommandItem(new Command(102, "OrderSetPlace", 102),
				"历史订单", R.drawable.order));
		$.add(new CommandItem(new Command(102, "ProductFavoriteSetPlace", 102),
				"关注我们的客户", R.drawable.mobile_star_hollow));
		$.add(new CommandItem(new Command(102, "EvaluationSetPlace", 102),
				"对我们店铺的评价", R.drawable.evaluation));
		$.add(new CommandItem(new Command(104, "WebMessageSetPlace", 102),
				"我的信息", R.drawable.webmessage));
		return $;
	}

	@Override
	protected View createView() {

		List<CommandItem> commands = createCommands();
		// The anonymous subclass exists only to route item rendering to getView below, so changes
		// to item layout belong there.
		CustomMenuBuilder builder = new CustomMenuBuilder(context, commands) {

			@Override
			protected View getItemView(int position, View convertView, ViewGroup parent, List<CommandItem> items) {

				return SellerCenterExtController.this.getView(position, convertView, parent, items);
			}
		};
		return builder.build();
	}

	@Override
	protected void refreshView() {
		// Rebuilds the whole menu from a new command list and hands it to resetView, rather than
		// updating items in place.
		resetView(createView());
	}

	protected View getView(int position, View convertView, ViewGroup parent, List<CommandItem> items) {

		// A new view is inflated for every position and convertView is never reused. The item's
		// icon id and label fill the two child views looked up by id.
		View $ = LayoutInflater.from(context).inflate(R.layout.main_menu_item, null);
		CommandItem item = items.get(position);
		ImageView image = (ImageView) $.findViewById(R.id.menuItemImage);
		image.setImageResource(item.getIconId());
		TextView label = (TextView) $.findViewById(R.id.menuItemText);
		label.setText(item.getLabel());
		return $;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a result code of 1 rebuilds the menu; every other code goes to the superclass
		// unchanged.
		if (resultCode == 1) {
			Log.i("TAG", "sd");
			refreshView();
			updateCount();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	private void updateCount() {
	}

}
