/*
 * Holds one named Condition per gift recipient property and assembles the configured ones into
 * query fragments. Callers obtain conditions through the getters and set them up. They then call
 * buildConditions for an AND-joined filter expression, buildParameters for the matching parameter
 * text and buildOrders for a comma-separated ordering list, passing the same string s to each.
 * buildConditions and buildParameters visit the fields in one fixed order and apply the same
 * isAvailable test, so both cover the same conditions in the same sequence. getCoditions exposes
 * all sixteen conditions in that same order.
 */
package com.galravan.common.client.subsystem.giftrecipient.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public class GiftRecipientGenericFilter extends AbstractFilter implements GiftRecipientFilter {


	/**
	 * Each Condition is built with a property name string. That string, not the Java field name,
	 * is what the Condition carries, so renaming a field leaves the query name unchanged.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
	protected Condition<Double> quantity = new Condition<Double>("quantity");
	protected Condition<java.util.Date> deliveryTime = new Condition<java.util.Date>("deliveryTime");
	protected Condition<java.util.Date> abandonedTime = new Condition<java.util.Date>("abandonedTime");
	protected Condition<java.util.Date> paidTime = new Condition<java.util.Date>("paidTime");
	protected Condition<java.util.Date> startTime = new Condition<java.util.Date>("startTime");
	protected Condition<java.util.Date> endTime = new Condition<java.util.Date>("endTime");
	protected Condition<Long> orderId = new Condition<Long>("orderId");
	protected Condition<String> description = new Condition<String>("description");
	protected Condition<Integer> status = new Condition<Integer>("status");
	protected Condition<String> remark = new Condition<String>("remark");
	/**
	 * Entity-valued conditions: buildConditions compares the entity's id, not the entity itself.
	 */
	protected Condition<web.application.entity.User> user = new Condition<web.application.entity.User>("user");
	protected Condition<web.application.entity.Gift> gift = new Condition<web.application.entity.Gift>("gift");
	/**
	 * Dotted names walk from the gift to its company, and from the company to its type or owner.
	 * The underscore in each field name stands for those dots.
	 */
	protected Condition<CompanyType> gift_company_type = new Condition<CompanyType>("gift.company.type");
	protected Condition<Company> gift_company = new Condition<Company>("gift.company");
	protected Condition<User> gift_company_owner = new Condition<User>("gift.company.owner");
	
	/**
	 * Prefixes every available condition's text with " AND ". For example, with id and status
	 * available the builder holds " AND <id> AND <status>" before trimming. Unavailable conditions
	 * add nothing.
	 */
	@Override
	public String buildConditions(String s) {
		StringBuilder result = new StringBuilder();
		
										// Scalar conditions render their own text through
										// buildCondition(s).
										if (isAvailable(id)) {
								result.append(" AND ").append(id.buildCondition(s));
							}
			
										if (isAvailable(quantity)) {
								result.append(" AND ").append(quantity.buildCondition(s));
							}
			
										if (isAvailable(deliveryTime)) {
								result.append(" AND ").append(deliveryTime.buildCondition(s));
							}
			
										if (isAvailable(abandonedTime)) {
								result.append(" AND ").append(abandonedTime.buildCondition(s));
							}
			
										if (isAvailable(paidTime)) {
								result.append(" AND ").append(paidTime.buildCondition(s));
							}
			
										if (isAvailable(startTime)) {
								result.append(" AND ").append(startTime.buildCondition(s));
							}
			
										if (isAvailable(endTime)) {
								result.append(" AND ").append(endTime.buildCondition(s));
							}
			
										if (isAvailable(orderId)) {
								result.append(" AND ").append(orderId.buildCondition(s));
							}
			
										if (isAvailable(description)) {
								result.append(" AND ").append(description.buildCondition(s));
							}
			
										if (isAvailable(status)) {
								result.append(" AND ").append(status.buildCondition(s));
							}
			
										if (isAvailable(remark)) {
								result.append(" AND ").append(remark.buildCondition(s));
							}
			
										// Entity conditions are written here as the condition name
										// plus ".id", the operator and the entity's id, inlined as
										// a literal. For a user with id 7 that is
										// "<name>.id<op>7". If getValue() is null at this point,
										// getId() throws NullPointerException.
										if (isAvailable(user)) {
								result.append(" AND ").append(user.getConditionName(s)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
							}
			
										if (isAvailable(gift)) {
								result.append(" AND ").append(gift.getConditionName(s)).append(".id").append(gift.operatorToString()).append(gift.getValue().getId());
							}
			
										// The three nested gift.company conditions follow the same
										// pattern, comparing the id of the company type, the
										// company or the owner.
										if (isAvailable(gift_company_type)) {
								result.append(" AND ").append(gift_company_type.getConditionName(s)).append(".id").append(gift_company_type.operatorToString()).append(gift_company_type.getValue().getId());
							}
			
										if (isAvailable(gift_company)) {
								result.append(" AND ").append(gift_company.getConditionName(s)).append(".id").append(gift_company.operatorToString()).append(gift_company.getValue().getId());
							}
			
										if (isAvailable(gift_company_owner)) {
								result.append(" AND ").append(gift_company_owner.getConditionName(s)).append(".id").append(gift_company_owner.operatorToString()).append(gift_company_owner.getValue().getId());
							}
			
				
		// substring(4) cuts "AND" from the leading " AND " but keeps one space, so " AND a AND b"
		// becomes " a AND b". A length of 5 or less means nothing beyond at most one bare prefix
		// was appended, and the method returns null instead of an empty expression.
		return result.length() > 5 ? result.substring(4) : null;
	}

	/**
	 * Collects every condition whose order value is nonzero, without checking isAvailable, so a
	 * condition can sort the result without filtering it. It sorts them with newComparator() and
	 * joins their buildOrder(s) texts.
	 */
	@Override
	public String buildOrders(String s) {
		String result = null;
		
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		
										if (id.getOrder() != 0) {
								list.add(id);
							}
			
										if (quantity.getOrder() != 0) {
								list.add(quantity);
							}
			
										if (deliveryTime.getOrder() != 0) {
								list.add(deliveryTime);
							}
			
										if (abandonedTime.getOrder() != 0) {
								list.add(abandonedTime);
							}
			
										if (paidTime.getOrder() != 0) {
								list.add(paidTime);
							}
			
										if (startTime.getOrder() != 0) {
								list.add(startTime);
							}
			
										if (endTime.getOrder() != 0) {
								list.add(endTime);
							}
			
										if (orderId.getOrder() != 0) {
								list.add(orderId);
							}
			
										if (description.getOrder() != 0) {
								list.add(description);
							}
			
										if (status.getOrder() != 0) {
								list.add(status);
							}
			
										if (remark.getOrder() != 0) {
								list.add(remark);
							}
			
										if (user.getOrder() != 0) {
								list.add(user);
							}
			
										if (gift.getOrder() != 0) {
								list.add(gift);
							}
			
										if (gift_company_type.getOrder() != 0) {
								list.add(gift_company_type);
							}
			
										if (gift_company.getOrder() != 0) {
								list.add(gift_company);
							}
			
										if (gift_company_owner.getOrder() != 0) {
								list.add(gift_company_owner);
							}
			
			
		// With no ordered conditions the method returns null, not an empty string.
		int size = list.size();
		if (size > 0) {
			// The comparator, not the field order above, decides the final sequence.
			// Collections.sort is stable, so ties keep the field order.
			Collections.sort(list, newComparator());
			// The result is padded with a space at both ends. Two conditions a and b give " a,b ":
			// a, then a comma, then b, then the closing space.
			StringBuilder sb = new StringBuilder(" ");
			for (int i = 0; i < size; i++) {
				Condition<?> c = list.get(i);
				sb.append(c.buildOrder(s));
				if (i < size - 1) {
					sb.append(",");
				} else {
					sb.append(" ");
				}
			}					
			result = sb.toString();
		}
				
		return result;
	}

	/**
	 * Uses the same fields, the same order and the same isAvailable test as buildConditions, so
	 * each parameter fragment matches a condition fragment there. Here every condition,
	 * entity-valued ones included, contributes buildParameter(s).
	 */
	@Override
	public String buildParameters(String s) {
		StringBuilder result = new StringBuilder();
		
										if (isAvailable(id)) {
								result.append(" AND ").append(id.buildParameter(s));
							}
			
										if (isAvailable(quantity)) {
								result.append(" AND ").append(quantity.buildParameter(s));
							}
			
										if (isAvailable(deliveryTime)) {
								result.append(" AND ").append(deliveryTime.buildParameter(s));
							}
			
										if (isAvailable(abandonedTime)) {
								result.append(" AND ").append(abandonedTime.buildParameter(s));
							}
			
										if (isAvailable(paidTime)) {
								result.append(" AND ").append(paidTime.buildParameter(s));
							}
			
										if (isAvailable(startTime)) {
								result.append(" AND ").append(startTime.buildParameter(s));
							}
			
										if (isAvailable(endTime)) {
								result.append(" AND ").append(endTime.buildParameter(s));
							}
			
										if (isAvailable(orderId)) {
								result.append(" AND ").append(orderId.buildParameter(s));
							}
			
										if (isAvailable(description)) {
								result.append(" AND ").append(description.buildParameter(s));
							}
			
										if (isAvailable(status)) {
								result.append(" AND ").append(status.buildParameter(s));
							}
			
										if (isAvailable(remark)) {
								result.append(" AND ").append(remark.buildParameter(s));
							}
			
										// Unlike buildConditions, entity conditions do not inline
										// their id here. They go through buildParameter like the
										// scalar ones.
										if (isAvailable(user)) {
								result.append(" AND ").append(user.buildParameter(s));
							}
			
										if (isAvailable(gift)) {
								result.append(" AND ").append(gift.buildParameter(s));
							}
			
										if (isAvailable(gift_company_type)) {
								result.append(" AND ").append(gift_company_type.buildParameter(s));
							}
			
										if (isAvailable(gift_company)) {
								result.append(" AND ").append(gift_company.buildParameter(s));
							}
			
										if (isAvailable(gift_company_owner)) {
								result.append(" AND ").append(gift_company_owner.buildParameter(s));
							}
			
				
		// Same trimming as buildConditions: one leading space is kept, and the result is null when
		// nothing was added.
		return result.length() > 5 ? result.substring(4) : null;
	}

	/**
	 * Getters return the filter's own Condition instances. Configuring the returned object
	 * therefore changes what every build method produces.
	 */
	@Override
	public Condition<java.util.Date> getAbandonedTime() {
		return abandonedTime;
	}

	/**
	 * Returns a new list holding all sixteen conditions, configured or not, in the order the build
	 * methods visit them. Adding to or removing from the list does not affect the filter, but the
	 * elements are the live Condition fields.
	 */
	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> result = new ArrayList<Condition<?>>();							
		
				result.add(id);
					
				result.add(quantity);
					
				result.add(deliveryTime);
					
				result.add(abandonedTime);
					
				result.add(paidTime);
					
				result.add(startTime);
					
				result.add(endTime);
					
				result.add(orderId);
					
				result.add(description);
					
				result.add(status);
					
				result.add(remark);
					
				result.add(user);
					
				result.add(gift);
					
				result.add(gift_company_type);
					
				result.add(gift_company);
					
				result.add(gift_company_owner);
					
		
		return result;
	}

	@Override
	public Condition<java.util.Date> getDeliveryTime() {
		return deliveryTime;
	}

	@Override
	public Condition<String> getDescription() {
		return description;
	}

	@Override
	public Condition<java.util.Date> getEndTime() {
		return endTime;
	}

	@Override
	public Condition<web.application.entity.Gift> getGift() {
		return gift;
	}

	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<Long> getOrderId() {
		return orderId;
	}

	@Override
	public Condition<java.util.Date> getPaidTime() {
		return paidTime;
	}

	@Override
	public Condition<Double> getQuantity() {
		return quantity;
	}

	@Override
	public Condition<String> getRemark() {
		return remark;
	}

	@Override
	public Condition<java.util.Date> getStartTime() {
		return startTime;
	}

	@Override
	public Condition<Integer> getStatus() {
		return status;
	}

	@Override
	public Condition<web.application.entity.User> getUser() {
		return user;
	}

	/**
	 * The underscore getters return the conditions for the dotted gift.company, gift.company.owner
	 * and gift.company.type names.
	 */
	@Override
	public Condition<Company> get_gift_company() {
		return gift_company;
	}

	@Override
	public Condition<User> get_gift_company_owner() {
		return gift_company_owner;
	}

	@Override
	public Condition<CompanyType> get_gift_company_type() {
		return gift_company_type;
	}


	
}
