/*
 * String constants naming places, with each value spelled exactly like its own field name. The
 * first eight put an underscore before Place and have no Set partner. After them, every name is
 * either XPlace or XSetPlace, and each X appears in both forms. As interface fields they are
 * implicitly public, static and final, and as compile-time constants their text is inlined into
 * classes that use them, so a changed value reaches those classes only once they are recompiled.
 * Compare them with equals rather than == when the text comes from outside the program.
 */
package com.galravan.common.shared.command;

public interface WhereBase {
	
	
	/**
	 * The Center values and Security_Place use an underscore separator, unlike every later value,
	 * so text built by appending Place to a bare name never matches them.
	 */
	String Center_Place = "Center_Place";
	
	String BuyerCenter_Place = "BuyerCenter_Place";
	
	String SellerCenter_Place = "SellerCenter_Place";
	
	String ManagerCenter_Place = "ManagerCenter_Place";

	
	/**
	 * AgentCenter_Place is a different string from AgentPlace further down; neither one matches
	 * the other.
	 */
	String AgentCenter_Place = "AgentCenter_Place";

	/**
	 * UserCenter_Place and UserPlace are likewise separate strings.
	 */
	String UserCenter_Place = "UserCenter_Place";
	
	String CourierCenter_Place = "CourierCenter_Place";

	/**
	 * Security_Place is the only underscore name without Center in it, and like those it has no
	 * Set counterpart.
	 */
	String Security_Place = "Security_Place";

	/**
	 * From here to the end, every value is an entity name followed by Place or by SetPlace.
	 */
	String PaymentPlace = "PaymentPlace";

	String PaymentSetPlace = "PaymentSetPlace";

	String AttachmentPlace = "AttachmentPlace";

	String AttachmentSetPlace = "AttachmentSetPlace";

	String ProductCategoryPlace = "ProductCategoryPlace";

	String ProductCategorySetPlace = "ProductCategorySetPlace";

	String UserLogPlace = "UserLogPlace";

	String UserLogSetPlace = "UserLogSetPlace";

	String UserCreditPlace = "UserCreditPlace";

	String UserCreditSetPlace = "UserCreditSetPlace";

	String CompanyPlace = "CompanyPlace";

	String CompanySetPlace = "CompanySetPlace";

	String KeywordPlace = "KeywordPlace";

	String KeywordSetPlace = "KeywordSetPlace";

	String AccountPlace = "AccountPlace";

	String AccountSetPlace = "AccountSetPlace";

	String OrderPlace = "OrderPlace";

	String OrderSetPlace = "OrderSetPlace";

	String CompanyTypePlace = "CompanyTypePlace";

	String CompanyTypeSetPlace = "CompanyTypeSetPlace";

	String AdPricePlace = "AdPricePlace";

	String AdPriceSetPlace = "AdPriceSetPlace";

	String ActivityOrderItemPlace = "ActivityOrderItemPlace";

	String ActivityOrderItemSetPlace = "ActivityOrderItemSetPlace";

	String HistoryAdPlace = "HistoryAdPlace";

	String HistoryAdSetPlace = "HistoryAdSetPlace";

	String DiningTypePlace = "DiningTypePlace";

	String DiningTypeSetPlace = "DiningTypeSetPlace";

	String FeeRulePlace = "FeeRulePlace";

	String FeeRuleSetPlace = "FeeRuleSetPlace";

	String ResourcePlace = "ResourcePlace";

	String ResourceSetPlace = "ResourceSetPlace";

	String NoticePlace = "NoticePlace";

	String NoticeSetPlace = "NoticeSetPlace";

	String AdPagePlace = "AdPagePlace";

	String AdPageSetPlace = "AdPageSetPlace";

	String ContactPlace = "ContactPlace";

	String ContactSetPlace = "ContactSetPlace";

	String OrderItemPlace = "OrderItemPlace";

	String OrderItemSetPlace = "OrderItemSetPlace";

	String AdContentPlace = "AdContentPlace";

	String AdContentSetPlace = "AdContentSetPlace";

	/**
	 * AgentPlace and AgentSetPlace share no text with AgentCenter_Place beyond the word Agent;
	 * code matching one of them must name it exactly.
	 */
	String AgentPlace = "AgentPlace";

	String AgentSetPlace = "AgentSetPlace";

	String CommentPlace = "CommentPlace";

	String CommentSetPlace = "CommentSetPlace";

	String CreditPlace = "CreditPlace";

	String CreditSetPlace = "CreditSetPlace";

	String PointPlace = "PointPlace";

	String PointSetPlace = "PointSetPlace";

	String WebMessagePlace = "WebMessagePlace";

	String WebMessageSetPlace = "WebMessageSetPlace";

	String IdentityPlace = "IdentityPlace";

	String IdentitySetPlace = "IdentitySetPlace";

	String SimpleAdPlace = "SimpleAdPlace";

	String SimpleAdSetPlace = "SimpleAdSetPlace";

	String InfoPlace = "InfoPlace";

	String InfoSetPlace = "InfoSetPlace";

	/**
	 * CourierPlace is separate from CourierCenter_Place, just as AgentPlace is separate from
	 * AgentCenter_Place.
	 */
	String CourierPlace = "CourierPlace";

	String CourierSetPlace = "CourierSetPlace";

	String ResourcePermissionPlace = "ResourcePermissionPlace";

	String ResourcePermissionSetPlace = "ResourcePermissionSetPlace";

	String AccessLogPlace = "AccessLogPlace";

	String AccessLogSetPlace = "AccessLogSetPlace";
	
	String CookyPlace = "CookyPlace";

	String CookySetPlace = "CookySetPlace";

	String ActivityAdPlace = "ActivityAdPlace";

	String ActivityAdSetPlace = "ActivityAdSetPlace";

	String AddresseePlace = "AddresseePlace";

	String AddresseeSetPlace = "AddresseeSetPlace";

	String ProductClassificationPlace = "ProductClassificationPlace";

	String ProductClassificationSetPlace = "ProductClassificationSetPlace";

	String CommissionPlace = "CommissionPlace";

	String CommissionSetPlace = "CommissionSetPlace";

	String CommissionRulePlace = "CommissionRulePlace";

	String CommissionRuleSetPlace = "CommissionRuleSetPlace";

	String PointRulePlace = "PointRulePlace";

	String PointRuleSetPlace = "PointRuleSetPlace";

	String PointAccountPlace = "PointAccountPlace";

	String PointAccountSetPlace = "PointAccountSetPlace";

	String InfoCategoryPlace = "InfoCategoryPlace";

	String InfoCategorySetPlace = "InfoCategorySetPlace";

	String InfoClassificationPlace = "InfoClassificationPlace";

	String InfoClassificationSetPlace = "InfoClassificationSetPlace";

	String InfoFavoritePlace = "InfoFavoritePlace";

	String InfoFavoriteSetPlace = "InfoFavoriteSetPlace";

	String GroupPlace = "GroupPlace";

	String GroupSetPlace = "GroupSetPlace";

	String SitePlace = "SitePlace";

	String SiteSetPlace = "SiteSetPlace";

	/**
	 * UserPlace and UserSetPlace are separate from UserCenter_Place; all three can coexist without
	 * clashing.
	 */
	String UserPlace = "UserPlace";

	String UserSetPlace = "UserSetPlace";

	String OrderTracePlace = "OrderTracePlace";

	String OrderTraceSetPlace = "OrderTraceSetPlace";

	String PlanPlace = "PlanPlace";

	String PlanSetPlace = "PlanSetPlace";

	String RolePlace = "RolePlace";

	String RoleSetPlace = "RoleSetPlace";

	String UserRolePlace = "UserRolePlace";

	String UserRoleSetPlace = "UserRoleSetPlace";

	String CompanyStandardPlace = "CompanyStandardPlace";

	String CompanyStandardSetPlace = "CompanyStandardSetPlace";

	String CombinationPlace = "CombinationPlace";

	String CombinationSetPlace = "CombinationSetPlace";

	String ExpressRulePlace = "ExpressRulePlace";

	String ExpressRuleSetPlace = "ExpressRuleSetPlace";

	String ExchangePlace = "ExchangePlace";

	String ExchangeSetPlace = "ExchangeSetPlace";

	String AreaPlace = "AreaPlace";

	String AreaSetPlace = "AreaSetPlace";

	String CompanyFavoritePlace = "CompanyFavoritePlace";

	String CompanyFavoriteSetPlace = "CompanyFavoriteSetPlace";

	String CompanyRecorderPlace = "CompanyRecorderPlace";

	String CompanyRecorderSetPlace = "CompanyRecorderSetPlace";

	String CompanyCreditPlace = "CompanyCreditPlace";

	String CompanyCreditSetPlace = "CompanyCreditSetPlace";

	String ActivityOrderPlace = "ActivityOrderPlace";

	String ActivityOrderSetPlace = "ActivityOrderSetPlace";

	String EvaluationPlace = "EvaluationPlace";

	String EvaluationSetPlace = "EvaluationSetPlace";

	String ProductPlace = "ProductPlace";

	String ProductSetPlace = "ProductSetPlace";

	/**
	 * The entity part of this name is ServicePlace, so with the usual suffix the word Place
	 * appears twice; its Set partner follows the same rule.
	 */
	String ServicePlacePlace = "ServicePlacePlace";

	String ServicePlaceSetPlace = "ServicePlaceSetPlace";

	String ProductRecorderPlace = "ProductRecorderPlace";

	String ProductRecorderSetPlace = "ProductRecorderSetPlace";

	String ProductFavoritePlace = "ProductFavoritePlace";

	String ProductFavoriteSetPlace = "ProductFavoriteSetPlace";

	String GiftTemplatePlace = "GiftTemplatePlace";

	String GiftTemplateSetPlace = "GiftTemplateSetPlace";

	String EmployeePlace = "EmployeePlace";

	String EmployeeSetPlace = "EmployeeSetPlace";

	String ServiceRangePlace = "ServiceRangePlace";

	String ServiceRangeSetPlace = "ServiceRangeSetPlace";

	String AccountItemPlace = "AccountItemPlace";

	String AccountItemSetPlace = "AccountItemSetPlace";

	String ExpressFeePlace = "ExpressFeePlace";

	String ExpressFeeSetPlace = "ExpressFeeSetPlace";

	/**
	 * GiftPlace's partner, GiftSetPlace, is declared a few constants later. From here on, the Gift
	 * and HistoryPlan pairs are interleaved rather than kept side by side.
	 */
	String GiftPlace = "GiftPlace";

	String GiftFeePlace = "GiftFeePlace";

	String GiftFeeSetPlace = "GiftFeeSetPlace";

	/**
	 * GiftRuleSetPlace comes before GiftRulePlace. Declaration order carries no meaning for
	 * interface constants, since they have no ordinal, so pairing depends only on the names.
	 */
	String GiftRuleSetPlace = "GiftRuleSetPlace";

	String GiftRulePlace = "GiftRulePlace";

	String GiftRecipientPlace = "GiftRecipientPlace";

	/**
	 * GiftSetPlace completes the pair begun by GiftPlace; the constants in between belong to other
	 * Gift pairs.
	 */
	String GiftSetPlace = "GiftSetPlace";

	String HistoryPlanPlace = "HistoryPlanPlace";

	/**
	 * GiftRecipientSetPlace sits between HistoryPlanPlace and HistoryPlanSetPlace; each still
	 * pairs with GiftRecipientPlace above it purely by name.
	 */
	String GiftRecipientSetPlace = "GiftRecipientSetPlace";

	String HistoryPlanSetPlace = "HistoryPlanSetPlace";
}
