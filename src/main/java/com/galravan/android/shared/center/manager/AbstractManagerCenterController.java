/*
 * Manager-center controller that checks access and then builds a screen of menu entries. When
 * initialized, it sends a user who is not online to login and an online non-manager to home.
 * createView then asks createCommands for the entry list and hands it, with the context, to
 * MenuBuilder; the built view becomes the screen. Subclasses change the menu by overriding
 * createCommands, typically starting from the list returned here.
 */
package com.galravan.android.shared.center.manager;

import android.view.View;

import com.galravan.android.core.controller.AbstractController;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.menu.core.CommandItem;
import com.galravan.android.shared.menu.core.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * It supplies initialize, refreshView and createView itself, so a subclass only needs to override
 * createCommands to change the menu.
 */
public abstract class AbstractManagerCenterController extends AbstractController {

	/**
	 * The two checks are ordered so that the role check runs only for someone already online. An
	 * offline user is sent to login whatever their role, and an online manager passes through with
	 * neither call made.
	 */
	@Override
	protected void initialize() {
		if (!isOnline()) {
			login();
		} else if (!isManager()) {
			// Reached only when online, so isManager is never asked about an offline user.
			goToHome();
		}
	}

	/**
	 * Left empty because the menu comes from a fixed list built in createView, so there is no
	 * changing data to redraw.
	 */
	@Override
	protected void refreshView() {

	}

	/**
	 * Builds the view from a fresh createCommands result on each call, so any overriding
	 * subclass's list is what appears on screen.
	 */
	@Override
	protected View createView() {
		List<CommandItem> commands = createCommands();
		// getContext comes from AbstractController, and MenuBuilder receives the list in the order
		// it was filled.
		return MenuBuilder.newInstance(getContext(), commands).build();
	}

	/**
	 * Returns a new mutable ArrayList on each call, holding 74 entries. An override can call super
	 * and then add, remove or reorder entries without affecting lists returned to other callers.
	 */
	protected List<CommandItem> createCommands() {
		List<CommandItem> result = new ArrayList<CommandItem>();
		// Every entry follows one pattern: a Command with the same first and third arguments and a
		// place name made of the label plus SetPlace, then the label passed twice to CommandItem.
		// For example, the label AccessLog yields the place AccessLogSetPlace. The entries are
		// placed by hand and never sorted at run time, so a new line goes where it should appear
		// in the menu.
		result.add(new CommandItem(new Command(1, "AccessLogSetPlace", 102), "AccessLog", "AccessLog"));
		result.add(new CommandItem(new Command(1, "AccountSetPlace", 102), "Account", "Account"));
		result.add(new CommandItem(new Command(1, "AccountItemSetPlace", 102), "AccountItem", "AccountItem"));
		result.add(new CommandItem(new Command(1, "ActivityAdSetPlace", 102), "ActivityAd", "ActivityAd"));
		result.add(new CommandItem(new Command(1, "ActivityOrderSetPlace", 102), "ActivityOrder", "ActivityOrder"));
		result.add(new CommandItem(new Command(1, "ActivityOrderItemSetPlace", 102), "ActivityOrderItem", "ActivityOrderItem"));
		result.add(new CommandItem(new Command(1, "AdContentSetPlace", 102), "AdContent", "AdContent"));
		result.add(new CommandItem(new Command(1, "AddresseeSetPlace", 102), "Addressee", "Addressee"));
		result.add(new CommandItem(new Command(1, "AdPageSetPlace", 102), "AdPage", "AdPage"));
		result.add(new CommandItem(new Command(1, "AdPriceSetPlace", 102), "AdPrice", "AdPrice"));
		result.add(new CommandItem(new Command(1, "AgentSetPlace", 102), "Agent", "Agent"));
		result.add(new CommandItem(new Command(1, "AreaSetPlace", 102), "Area", "Area"));
		result.add(new CommandItem(new Command(1, "AttachmentSetPlace", 102), "Attachment", "Attachment"));
		result.add(new CommandItem(new Command(1, "CombinationSetPlace", 102), "Combination", "Combination"));
		result.add(new CommandItem(new Command(1, "CommentSetPlace", 102), "Comment", "Comment"));
		result.add(new CommandItem(new Command(1, "CommissionSetPlace", 102), "Commission", "Commission"));
		result.add(new CommandItem(new Command(1, "CommissionRuleSetPlace", 102), "CommissionRule", "CommissionRule"));
		result.add(new CommandItem(new Command(1, "CompanySetPlace", 102), "Company", "Company"));
		result.add(new CommandItem(new Command(1, "CompanyCreditSetPlace", 102), "CompanyCredit", "CompanyCredit"));
		result.add(new CommandItem(new Command(1, "CompanyFavoriteSetPlace", 102), "CompanyFavorite", "CompanyFavorite"));
		result.add(new CommandItem(new Command(1, "CompanyRecorderSetPlace", 102), "CompanyRecorder", "CompanyRecorder"));
		result.add(new CommandItem(new Command(1, "CompanyStandardSetPlace", 102), "CompanyStandard", "CompanyStandard"));
		result.add(new CommandItem(new Command(1, "CompanyTypeSetPlace", 102), "CompanyType", "CompanyType"));
		result.add(new CommandItem(new Command(1, "ContactSetPlace", 102), "Contact", "Contact"));
		result.add(new CommandItem(new Command(1, "CookySetPlace", 102), "Cooky", "Cooky"));
		result.add(new CommandItem(new Command(1, "CourierSetPlace", 102), "Courier", "Courier"));
		result.add(new CommandItem(new Command(1, "CreditSetPlace", 102), "Credit", "Credit"));
		result.add(new CommandItem(new Command(1, "DiningTypeSetPlace", 102), "DiningType", "DiningType"));
		result.add(new CommandItem(new Command(1, "EmployeeSetPlace", 102), "Employee", "Employee"));
		result.add(new CommandItem(new Command(1, "EvaluationSetPlace", 102), "Evaluation", "Evaluation"));
		result.add(new CommandItem(new Command(1, "ExchangeSetPlace", 102), "Exchange", "Exchange"));
		result.add(new CommandItem(new Command(1, "ExpressFeeSetPlace", 102), "ExpressFee", "ExpressFee"));
		result.add(new CommandItem(new Command(1, "ExpressRuleSetPlace", 102), "ExpressRule", "ExpressRule"));
		result.add(new CommandItem(new Command(1, "FeeRuleSetPlace", 102), "FeeRule", "FeeRule"));
		result.add(new CommandItem(new Command(1, "GiftSetPlace", 102), "Gift", "Gift"));
		result.add(new CommandItem(new Command(1, "GiftFeeSetPlace", 102), "GiftFee", "GiftFee"));
		result.add(new CommandItem(new Command(1, "GiftRecipientSetPlace", 102), "GiftRecipient", "GiftRecipient"));
		result.add(new CommandItem(new Command(1, "GiftRuleSetPlace", 102), "GiftRule", "GiftRule"));
		result.add(new CommandItem(new Command(1, "GiftTemplateSetPlace", 102), "GiftTemplate", "GiftTemplate"));
		result.add(new CommandItem(new Command(1, "GroupSetPlace", 102), "Group", "Group"));
		result.add(new CommandItem(new Command(1, "HistoryAdSetPlace", 102), "HistoryAd", "HistoryAd"));
		result.add(new CommandItem(new Command(1, "HistoryPlanSetPlace", 102), "HistoryPlan", "HistoryPlan"));
		result.add(new CommandItem(new Command(1, "IdentitySetPlace", 102), "Identity", "Identity"));
		result.add(new CommandItem(new Command(1, "InfoSetPlace", 102), "Info", "Info"));
		result.add(new CommandItem(new Command(1, "InfoCategorySetPlace", 102), "InfoCategory", "InfoCategory"));
		result.add(new CommandItem(new Command(1, "InfoClassificationSetPlace", 102), "InfoClassification", "InfoClassification"));
		result.add(new CommandItem(new Command(1, "InfoFavoriteSetPlace", 102), "InfoFavorite", "InfoFavorite"));
		result.add(new CommandItem(new Command(1, "KeywordSetPlace", 102), "Keyword", "Keyword"));
		result.add(new CommandItem(new Command(1, "NoticeSetPlace", 102), "Notice", "Notice"));
		result.add(new CommandItem(new Command(1, "OrderSetPlace", 102), "Order", "Order"));
		result.add(new CommandItem(new Command(1, "OrderItemSetPlace", 102), "OrderItem", "OrderItem"));
		result.add(new CommandItem(new Command(1, "OrderTraceSetPlace", 102), "OrderTrace", "OrderTrace"));
		result.add(new CommandItem(new Command(1, "PaymentSetPlace", 102), "Payment", "Payment"));
		result.add(new CommandItem(new Command(1, "PlanSetPlace", 102), "Plan", "Plan"));
		// Related names such as Point, PointAccount and PointRule sit together, each group led by
		// its base name, as with the Product and User groups.
		result.add(new CommandItem(new Command(1, "PointSetPlace", 102), "Point", "Point"));
		result.add(new CommandItem(new Command(1, "PointAccountSetPlace", 102), "PointAccount", "PointAccount"));
		result.add(new CommandItem(new Command(1, "PointRuleSetPlace", 102), "PointRule", "PointRule"));
		result.add(new CommandItem(new Command(1, "ProductSetPlace", 102), "Product", "Product"));
		result.add(new CommandItem(new Command(1, "ProductCategorySetPlace", 102), "ProductCategory", "ProductCategory"));
		result.add(new CommandItem(new Command(1, "ProductClassificationSetPlace", 102), "ProductClassification", "ProductClassification"));
		result.add(new CommandItem(new Command(1, "ProductFavoriteSetPlace", 102), "ProductFavorite", "ProductFavorite"));
		result.add(new CommandItem(new Command(1, "ProductRecorderSetPlace", 102), "ProductRecorder", "ProductRecorder"));
		result.add(new CommandItem(new Command(1, "ResourceSetPlace", 102), "Resource", "Resource"));
		result.add(new CommandItem(new Command(1, "ResourcePermissionSetPlace", 102), "ResourcePermission", "ResourcePermission"));
		result.add(new CommandItem(new Command(1, "RoleSetPlace", 102), "Role", "Role"));
		result.add(new CommandItem(new Command(1, "ServicePlaceSetPlace", 102), "ServicePlace", "ServicePlace"));
		result.add(new CommandItem(new Command(1, "ServiceRangeSetPlace", 102), "ServiceRange", "ServiceRange"));
		result.add(new CommandItem(new Command(1, "SimpleAdSetPlace", 102), "SimpleAd", "SimpleAd"));
		result.add(new CommandItem(new Command(1, "SiteSetPlace", 102), "Site", "Site"));
		result.add(new CommandItem(new Command(1, "UserSetPlace", 102), "User", "User"));
		result.add(new CommandItem(new Command(1, "UserCreditSetPlace", 102), "UserCredit", "UserCredit"));
		result.add(new CommandItem(new Command(1, "UserLogSetPlace", 102), "UserLog", "UserLog"));
		result.add(new CommandItem(new Command(1, "UserRoleSetPlace", 102), "UserRole", "UserRole"));
		result.add(new CommandItem(new Command(1, "WebMessageSetPlace", 102), "WebMessage", "WebMessage"));
		// The caller owns the returned list, since nothing here keeps a reference to it.
		return result;
	}

}
