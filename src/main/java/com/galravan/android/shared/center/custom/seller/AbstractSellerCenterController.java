/*
 * Builds the seller center screen as a menu. createView calls createCommands on every build and
 * passes the list to MenuBuilder, so overriding createCommands is enough to change the menu.
 * initialize calls login when isOnline reports false, and refreshView does nothing, so the menu
 * stays as first built. SellerCenterExtController overrides createCommands, createView and
 * refreshView.
 */
package com.galravan.android.shared.center.custom.seller;

import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.shared.menu.core.CommandItem;
import com.galravan.android.shared.menu.core.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSellerCenterController extends SellerCenter {

	/**
	 * Returns 35 entries, each built as Command(102, name + "SetPlace", 102), with the bare name
	 * passed twice as the two string arguments. Menu order is list order. The first 23 entries run
	 * alphabetically from ActivityAd to ServiceRange, and a second alphabetical run starts again
	 * at ActivityOrderItem. A new entry must repeat the 102 / 102 pair and the "SetPlace" suffix
	 * to match the others.
	 */
	protected List<CommandItem> createCommands() {
		List<CommandItem> $ = new ArrayList<CommandItem>();
		$.add(new CommandItem(new Command(102, "ActivityAdSetPlace", 102), "ActivityAd", "ActivityAd"));
		$.add(new CommandItem(new Command(102, "ActivityOrderSetPlace", 102), "ActivityOrder", "ActivityOrder"));
		$.add(new CommandItem(new Command(102, "AgentSetPlace", 102), "Agent", "Agent"));
		$.add(new CommandItem(new Command(102, "AreaSetPlace", 102), "Area", "Area"));
		$.add(new CommandItem(new Command(102, "AttachmentSetPlace", 102), "Attachment", "Attachment"));
		$.add(new CommandItem(new Command(102, "CommissionSetPlace", 102), "Commission", "Commission"));
		$.add(new CommandItem(new Command(102, "CommissionRuleSetPlace", 102), "CommissionRule", "CommissionRule"));
		$.add(new CommandItem(new Command(102, "CompanyCreditSetPlace", 102), "CompanyCredit", "CompanyCredit"));
		$.add(new CommandItem(new Command(102, "CompanyFavoriteSetPlace", 102), "CompanyFavorite", "CompanyFavorite"));
		$.add(new CommandItem(new Command(102, "CompanyRecorderSetPlace", 102), "CompanyRecorder", "CompanyRecorder"));
		$.add(new CommandItem(new Command(102, "CompanyStandardSetPlace", 102), "CompanyStandard", "CompanyStandard"));
		$.add(new CommandItem(new Command(102, "CourierSetPlace", 102), "Courier", "Courier"));
		$.add(new CommandItem(new Command(102, "EmployeeSetPlace", 102), "Employee", "Employee"));
		$.add(new CommandItem(new Command(102, "ExpressFeeSetPlace", 102), "ExpressFee", "ExpressFee"));
		$.add(new CommandItem(new Command(102, "ExpressRuleSetPlace", 102), "ExpressRule", "ExpressRule"));
		$.add(new CommandItem(new Command(102, "GiftSetPlace", 102), "Gift", "Gift"));
		$.add(new CommandItem(new Command(102, "GiftFeeSetPlace", 102), "GiftFee", "GiftFee"));
		$.add(new CommandItem(new Command(102, "GiftRuleSetPlace", 102), "GiftRule", "GiftRule"));
		$.add(new CommandItem(new Command(102, "HistoryAdSetPlace", 102), "HistoryAd", "HistoryAd"));
		$.add(new CommandItem(new Command(102, "NoticeSetPlace", 102), "Notice", "Notice"));
		$.add(new CommandItem(new Command(102, "OrderSetPlace", 102), "Order", "Order"));
		$.add(new CommandItem(new Command(102, "ProductSetPlace", 102), "Product", "Product"));
		$.add(new CommandItem(new Command(102, "ServiceRangeSetPlace", 102), "ServiceRange", "ServiceRange"));
		// Second alphabetical run; entries here come after ServiceRange in the menu.
		$.add(new CommandItem(new Command(102, "ActivityOrderItemSetPlace", 102), "ActivityOrderItem", "ActivityOrderItem"));
		$.add(new CommandItem(new Command(102, "CombinationSetPlace", 102), "Combination", "Combination"));
		$.add(new CommandItem(new Command(102, "CommentSetPlace", 102), "Comment", "Comment"));
		$.add(new CommandItem(new Command(102, "GiftRecipientSetPlace", 102), "GiftRecipient", "GiftRecipient"));
		$.add(new CommandItem(new Command(102, "HistoryPlanSetPlace", 102), "HistoryPlan", "HistoryPlan"));
		$.add(new CommandItem(new Command(102, "OrderItemSetPlace", 102), "OrderItem", "OrderItem"));
		$.add(new CommandItem(new Command(102, "PlanSetPlace", 102), "Plan", "Plan"));
		$.add(new CommandItem(new Command(102, "ProductClassificationSetPlace", 102), "ProductClassification", "ProductClassification"));
		$.add(new CommandItem(new Command(102, "ProductFavoriteSetPlace", 102), "ProductFavorite", "ProductFavorite"));
		$.add(new CommandItem(new Command(102, "ProductRecorderSetPlace", 102), "ProductRecorder", "ProductRecorder"));
		$.add(new CommandItem(new Command(102, "ServicePlaceSetPlace", 102), "ServicePlace", "ServicePlace"));
		$.add(new CommandItem(new Command(102, "SimpleAdSetPlace", 102), "SimpleAd", "SimpleAd"));
		return $;
	}

	/**
	 * A fresh command list is built on each call, so nothing is cached between builds.
	 */
	@Override
	protected View createView() {
		List<CommandItem> commands = createCommands();
		return MenuBuilder.newInstance(getContext(), commands).build();
	}

	/**
	 * Only calls login when not online; when online, nothing happens here.
	 */
	@Override
	protected void initialize() {
		if (!isOnline()) {
			login();
		}
	}

	/**
	 * Left empty, so a refresh does not rebuild the menu; the ext subclass overrides this to
	 * rebuild it.
	 */
	@Override
	protected void refreshView() {
	}
}
