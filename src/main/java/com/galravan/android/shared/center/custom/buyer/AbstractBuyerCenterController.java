/*
 * Base controller for the buyer center that builds a menu of commands and needs the user to be
 * online. createView takes the list from createCommands and passes it, with the controller's
 * context, to MenuBuilder, and the built view becomes the controller's view. A subclass changes
 * the menu only by overriding createCommands. initialize runs the online check and calls login
 * when it fails.
 */
package com.galravan.android.shared.center.custom.buyer;

import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.shared.menu.core.CommandItem;
import com.galravan.android.shared.menu.core.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * BuyerCenter adds nothing to AbstractController, so createView, initialize and refreshView below
 * are the hooks this class fills.
 */
public abstract class AbstractBuyerCenterController extends BuyerCenter {

    /**
     * Builds a new list on every call with one entry per entity, 54 in all. Each Command has 104
     * as its first argument and 102 as its last, with the entity name plus SetPlace between them.
     * Each entry uses the bare entity name for both of the remaining CommandItem arguments, both
     * as strings rather than a drawable id.
     */
    protected List<CommandItem> createCommands() {
        List<CommandItem> result = new ArrayList<CommandItem>();
        // This first run, down to WebMessage, is in alphabetical order; a second alphabetical run
        // starts at AccountItem.
        result.add(new CommandItem(new Command(104, "AccessLogSetPlace", 102), "AccessLog", "AccessLog"));
        result.add(new CommandItem(new Command(104, "AccountSetPlace", 102), "Account", "Account"));
        result.add(new CommandItem(new Command(104, "ActivityOrderSetPlace", 102), "ActivityOrder", "ActivityOrder"));
        result.add(new CommandItem(new Command(104, "AddresseeSetPlace", 102), "Addressee", "Addressee"));
        result.add(new CommandItem(new Command(104, "AgentSetPlace", 102), "Agent", "Agent"));
        result.add(new CommandItem(new Command(104, "CommentSetPlace", 102), "Comment", "Comment"));
        result.add(new CommandItem(new Command(104, "CompanySetPlace", 102), "Company", "Company"));
        result.add(new CommandItem(new Command(104, "CompanyFavoriteSetPlace", 102), "CompanyFavorite", "CompanyFavorite"));
        result.add(new CommandItem(new Command(104, "ContactSetPlace", 102), "Contact", "Contact"));
        result.add(new CommandItem(new Command(104, "CookySetPlace", 102), "Cooky", "Cooky"));
        result.add(new CommandItem(new Command(104, "CourierSetPlace", 102), "Courier", "Courier"));
        result.add(new CommandItem(new Command(104, "EmployeeSetPlace", 102), "Employee", "Employee"));
        result.add(new CommandItem(new Command(104, "EvaluationSetPlace", 102), "Evaluation", "Evaluation"));
        result.add(new CommandItem(new Command(104, "GiftRecipientSetPlace", 102), "GiftRecipient", "GiftRecipient"));
        result.add(new CommandItem(new Command(104, "GroupSetPlace", 102), "Group", "Group"));
        result.add(new CommandItem(new Command(104, "IdentitySetPlace", 102), "Identity", "Identity"));
        result.add(new CommandItem(new Command(104, "InfoSetPlace", 102), "Info", "Info"));
        result.add(new CommandItem(new Command(104, "InfoFavoriteSetPlace", 102), "InfoFavorite", "InfoFavorite"));
        // Order and ActivityOrder above use the same target names that BuyerCenterExtController
        // gives its two order entries.
        result.add(new CommandItem(new Command(104, "OrderSetPlace", 102), "Order", "Order"));
        result.add(new CommandItem(new Command(104, "PointAccountSetPlace", 102), "PointAccount", "PointAccount"));
        result.add(new CommandItem(new Command(104, "ProductFavoriteSetPlace", 102), "ProductFavorite", "ProductFavorite"));
        result.add(new CommandItem(new Command(104, "UserCreditSetPlace", 102), "UserCredit", "UserCredit"));
        result.add(new CommandItem(new Command(104, "UserRoleSetPlace", 102), "UserRole", "UserRole"));
        result.add(new CommandItem(new Command(104, "WebMessageSetPlace", 102), "WebMessage", "WebMessage"));
        // The second alphabetical run goes from AccountItem to SimpleAd.
        result.add(new CommandItem(new Command(104, "AccountItemSetPlace", 102), "AccountItem", "AccountItem"));
        result.add(new CommandItem(new Command(104, "ActivityAdSetPlace", 102), "ActivityAd", "ActivityAd"));
        result.add(new CommandItem(new Command(104, "ActivityOrderItemSetPlace", 102), "ActivityOrderItem", "ActivityOrderItem"));
        result.add(new CommandItem(new Command(104, "AreaSetPlace", 102), "Area", "Area"));
        result.add(new CommandItem(new Command(104, "AttachmentSetPlace", 102), "Attachment", "Attachment"));
        result.add(new CommandItem(new Command(104, "CombinationSetPlace", 102), "Combination", "Combination"));
        result.add(new CommandItem(new Command(104, "CommissionSetPlace", 102), "Commission", "Commission"));
        result.add(new CommandItem(new Command(104, "CommissionRuleSetPlace", 102), "CommissionRule", "CommissionRule"));
        result.add(new CommandItem(new Command(104, "CompanyCreditSetPlace", 102), "CompanyCredit", "CompanyCredit"));
        result.add(new CommandItem(new Command(104, "CompanyRecorderSetPlace", 102), "CompanyRecorder", "CompanyRecorder"));
        result.add(new CommandItem(new Command(104, "CompanyStandardSetPlace", 102), "CompanyStandard", "CompanyStandard"));
        result.add(new CommandItem(new Command(104, "ExpressFeeSetPlace", 102), "ExpressFee", "ExpressFee"));
        result.add(new CommandItem(new Command(104, "ExpressRuleSetPlace", 102), "ExpressRule", "ExpressRule"));
        result.add(new CommandItem(new Command(104, "GiftSetPlace", 102), "Gift", "Gift"));
        result.add(new CommandItem(new Command(104, "GiftFeeSetPlace", 102), "GiftFee", "GiftFee"));
        result.add(new CommandItem(new Command(104, "GiftRuleSetPlace", 102), "GiftRule", "GiftRule"));
        result.add(new CommandItem(new Command(104, "HistoryAdSetPlace", 102), "HistoryAd", "HistoryAd"));
        result.add(new CommandItem(new Command(104, "HistoryPlanSetPlace", 102), "HistoryPlan", "HistoryPlan"));
        result.add(new CommandItem(new Command(104, "InfoClassificationSetPlace", 102), "InfoClassification", "InfoClassification"));
        result.add(new CommandItem(new Command(104, "NoticeSetPlace", 102), "Notice", "Notice"));
        result.add(new CommandItem(new Command(104, "OrderItemSetPlace", 102), "OrderItem", "OrderItem"));
        result.add(new CommandItem(new Command(104, "PaymentSetPlace", 102), "Payment", "Payment"));
        result.add(new CommandItem(new Command(104, "PlanSetPlace", 102), "Plan", "Plan"));
        result.add(new CommandItem(new Command(104, "PointSetPlace", 102), "Point", "Point"));
        result.add(new CommandItem(new Command(104, "ProductSetPlace", 102), "Product", "Product"));
        result.add(new CommandItem(new Command(104, "ProductClassificationSetPlace", 102), "ProductClassification", "ProductClassification"));
        result.add(new CommandItem(new Command(104, "ProductRecorderSetPlace", 102), "ProductRecorder", "ProductRecorder"));
        result.add(new CommandItem(new Command(104, "ServicePlaceSetPlace", 102), "ServicePlace", "ServicePlace"));
        result.add(new CommandItem(new Command(104, "ServiceRangeSetPlace", 102), "ServiceRange", "ServiceRange"));
        result.add(new CommandItem(new Command(104, "SimpleAdSetPlace", 102), "SimpleAd", "SimpleAd"));
        // Callers get a new ArrayList each time, so a change one caller makes to it does not carry
        // into later calls.
        return result;
    }

    @Override
    protected View createView() {
        // createCommands is called here, so a subclass override decides which entries appear; the
        // list above is used only when it is not overridden.
        List<CommandItem> items = createCommands();
        MenuBuilder builder = MenuBuilder.newInstance(getContext(), items);
        return builder.build();
    }

    @Override
    protected void initialize() {
        // When isOnline returns false, login is called and initialize returns at once; when it
        // returns true, nothing more runs here.
        if (!isOnline()) {
            login();
            return;
        }

    }

    @Override
    protected void refreshView() {

    }
}
