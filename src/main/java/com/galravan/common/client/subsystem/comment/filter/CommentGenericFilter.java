/*
 * Holds one Condition for each comment property and for three paths through the comment's product
 * to its company, and turns those a caller has set up into text fragments keyed by an alias.
 * Callers reach the Condition objects through the getters or getCoditions and configure them.
 * buildConditions, buildParameters and buildOrders then read those same shared instances, so
 * configuration must happen before the build calls. The conditions and parameters builders join
 * fragments with AND, the orders builder joins sorted entries with commas, and each returns null
 * when nothing applies.
 */
package com.galravan.common.client.subsystem.comment.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Product;
import web.application.entity.User;

public class CommentGenericFilter extends AbstractFilter implements CommentFilter {

	protected Condition<Long> id = new Condition<Long>("id");

	protected Condition<Product> product = new Condition<Product>("product");

	protected Condition<User> user = new Condition<User>("user");

	protected Condition<Double> speed = new Condition<Double>("speed");

	protected Condition<Double> taste = new Condition<Double>("taste");

	protected Condition<Double> service = new Condition<Double>("service");

	protected Condition<Double> price = new Condition<Double>("price");

	protected Condition<Double> score = new Condition<Double>("score");

	protected Condition<Boolean> harmful = new Condition<Boolean>("harmful");

	protected Condition<String> title = new Condition<String>("title");

	protected Condition<String> content = new Condition<String>("content");

	protected Condition<Long> order = new Condition<Long>("order");

	protected Condition<Date> time = new Condition<Date>("time");

	protected Condition<String> reply = new Condition<String>("reply");

	protected Condition<Boolean> release = new Condition<Boolean>("release");

	/**
	 * These three conditions carry dotted names through product and company, and buildConditions
	 * appends ".id" after each rendered name.
	 */
	protected Condition<CompanyType> product_company_type = new Condition<CompanyType>("product.company.type");

	protected Condition<Company> product_company = new Condition<Company>("product.company");

	protected Condition<User> product_company_owner = new Condition<User>("product.company.owner");

	/**
	 * Walks the conditions in field order and, for each one that passes isAvailable, appends " AND
	 * " plus its fragment; scalar properties use buildCondition(alias). For example, with only
	 * speed and title available, giving fragments S and T, the builder holds " AND S AND T" and
	 * the method returns " S AND T". With none available it returns null.
	 */
	@Override
	public String buildConditions(String alias) {
		StringBuilder conditions = new StringBuilder();
		// The inherited isAvailable decides whether a condition counts; a condition it rejects
		// adds nothing to the text.
		if (isAvailable(id)) {
			conditions.append(" AND ").append(id.buildCondition(alias));
		}

		// Entity-valued conditions skip buildCondition: the fragment is the condition name for the
		// alias, then ".id", then the operator text, then the value's getId() result appended
		// directly, so the entity's id is written into the text.
		if (isAvailable(product)) {
			conditions.append(" AND ").append(product.getConditionName(alias)).append(".id").append(product.operatorToString()).append(product.getValue().getId());
		}
		if (isAvailable(user)) {
			conditions.append(" AND ").append(user.getConditionName(alias)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
		}
		if (isAvailable(speed)) {
			conditions.append(" AND ").append(speed.buildCondition(alias));
		}
		if (isAvailable(taste)) {
			conditions.append(" AND ").append(taste.buildCondition(alias));
		}
		if (isAvailable(service)) {
			conditions.append(" AND ").append(service.buildCondition(alias));
		}
		if (isAvailable(price)) {
			conditions.append(" AND ").append(price.buildCondition(alias));
		}
		if (isAvailable(score)) {
			conditions.append(" AND ").append(score.buildCondition(alias));
		}
		if (isAvailable(harmful)) {
			conditions.append(" AND ").append(harmful.buildCondition(alias));
		}
		if (isAvailable(title)) {
			conditions.append(" AND ").append(title.buildCondition(alias));
		}
		if (isAvailable(content)) {
			conditions.append(" AND ").append(content.buildCondition(alias));
		}
		if (isAvailable(order)) {
			conditions.append(" AND ").append(order.buildCondition(alias));
		}
		if (isAvailable(time)) {
			conditions.append(" AND ").append(time.buildCondition(alias));
		}
		if (isAvailable(reply)) {
			conditions.append(" AND ").append(reply.buildCondition(alias));
		}
		if (isAvailable(release)) {
			conditions.append(" AND ").append(release.buildCondition(alias));
		}

		// The product.company conditions use the same id comparison, in declaration order type,
		// company, owner; buildParameters checks them in that same order.
		if (isAvailable(product_company_type)) {
			conditions.append(" AND ").append(product_company_type.getConditionName(alias)).append(".id").append(product_company_type.operatorToString()).append(product_company_type.getValue().getId());
		}

		if (isAvailable(product_company)) {
			conditions.append(" AND ").append(product_company.getConditionName(alias)).append(".id").append(product_company.operatorToString()).append(product_company.getValue().getId());
		}

		if (isAvailable(product_company_owner)) {
			conditions.append(" AND ").append(product_company_owner.getConditionName(alias)).append(".id").append(product_company_owner.operatorToString()).append(product_company_owner.getValue().getId());
		}

		// drop the leading " AND"
		return conditions.length() > 5 ? conditions.substring(4) : null;
	}

	/**
	 * Picks every condition whose getOrder() is nonzero, sorts them with the inherited
	 * newComparator(), and joins their buildOrder(alias) texts with commas, with one space in
	 * front and one after the last entry. With two picked, A then B after sorting, the result is "
	 * A,B "; with none picked it returns null.
	 */
	@Override
	public String buildOrders(String alias) {

		List<Condition<?>> sameList = new ArrayList<Condition<?>>();

		if (id.getOrder() != 0) {
			sameList.add(id);
		}

		if (product.getOrder() != 0) {
			sameList.add(product);
		}

		if (user.getOrder() != 0) {
			sameList.add(user);
		}

		if (speed.getOrder() != 0) {
			sameList.add(speed);
		}

		if (taste.getOrder() != 0) {
			sameList.add(taste);
		}

		if (service.getOrder() != 0) {
			sameList.add(service);
		}

		if (price.getOrder() != 0) {
			sameList.add(price);
		}

		if (score.getOrder() != 0) {
			sameList.add(score);
		}

		if (harmful.getOrder() != 0) {
			sameList.add(harmful);
		}

		if (title.getOrder() != 0) {
			sameList.add(title);
		}

		if (content.getOrder() != 0) {
			sameList.add(content);
		}

		// This is the condition for the comment's order property, which the filter's getOrder()
		// returns; the call here reads that condition's own ordering value, as it does for every
		// other field.
		if (order.getOrder() != 0) {
			sameList.add(order);
		}

		if (time.getOrder() != 0) {
			sameList.add(time);
		}

		if (reply.getOrder() != 0) {
			sameList.add(reply);
		}

		if (release.getOrder() != 0) {
			sameList.add(release);
		}

		if (product_company_type.getOrder() != 0) {
			sameList.add(product_company_type);
		}

		if (product_company.getOrder() != 0) {
			sameList.add(product_company);
		}

		if (product_company_owner.getOrder() != 0) {
			sameList.add(product_company_owner);
		}

		int total = sameList.size();
		if (total <= 0) {
			return null;
		} else {
			// Entries are added in field order and Collections.sort is stable, so that order
			// survives only between conditions the comparator ranks as equal.
			Collections.sort(sameList, newComparator());
			StringBuilder orders = new StringBuilder(" ");
			for (int i = 0; i < total; i++) {

				Condition<?> condition = sameList.get(i);
				orders.append(condition.buildOrder(alias));

				if (i < total - 1) {
					orders.append(",");
				} else {
					orders.append(" ");
				}
			}

			return orders.toString();
		}

	}

	/**
	 * Mirrors buildConditions: the same conditions pass the same isAvailable checks in the same
	 * order, but every condition, the entity-valued ones included, contributes
	 * buildParameter(alias). Adding a field therefore means adding it here, in buildConditions, in
	 * buildOrders and in getCoditions.
	 */
	@Override
	public String buildParameters(String alias) {
		StringBuilder parameters = new StringBuilder();
		if (isAvailable(id)) {
			parameters.append(" AND ").append(id.buildParameter(alias));
		}

		if (isAvailable(product)) {
			parameters.append(" AND ").append(product.buildParameter(alias));
		}
		if (isAvailable(user)) {
			parameters.append(" AND ").append(user.buildParameter(alias));
		}
		if (isAvailable(speed)) {
			parameters.append(" AND ").append(speed.buildParameter(alias));
		}
		if (isAvailable(taste)) {
			parameters.append(" AND ").append(taste.buildParameter(alias));
		}
		if (isAvailable(service)) {
			parameters.append(" AND ").append(service.buildParameter(alias));
		}
		if (isAvailable(price)) {
			parameters.append(" AND ").append(price.buildParameter(alias));
		}
		if (isAvailable(score)) {
			parameters.append(" AND ").append(score.buildParameter(alias));
		}
		if (isAvailable(harmful)) {
			parameters.append(" AND ").append(harmful.buildParameter(alias));
		}
		if (isAvailable(title)) {
			parameters.append(" AND ").append(title.buildParameter(alias));
		}
		if (isAvailable(content)) {
			parameters.append(" AND ").append(content.buildParameter(alias));
		}
		if (isAvailable(order)) {
			parameters.append(" AND ").append(order.buildParameter(alias));
		}
		if (isAvailable(time)) {
			parameters.append(" AND ").append(time.buildParameter(alias));
		}
		if (isAvailable(reply)) {
			parameters.append(" AND ").append(reply.buildParameter(alias));
		}
		if (isAvailable(release)) {
			parameters.append(" AND ").append(release.buildParameter(alias));
		}

		if (isAvailable(product_company_type)) {
			parameters.append(" AND ").append(product_company_type.buildParameter(alias));
		}

		if (isAvailable(product_company)) {
			parameters.append(" AND ").append(product_company.buildParameter(alias));
		}

		if (isAvailable(product_company_owner)) {
			parameters.append(" AND ").append(product_company_owner.buildParameter(alias));
		}

		// A length above 5 means something follows the first " AND ". substring(4) drops " AND"
		// but keeps its trailing space, so a single parameter P yields " P".
		return parameters.length() > 5 ? parameters.substring(4) : null;
	}

	/**
	 * Builds a new list on each call holding all 18 conditions in field order, whether or not they
	 * are available; the elements are the filter's own Condition objects, so changing one changes
	 * what the builders produce.
	 */
	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> conditions = new ArrayList<Condition<?>>();

		conditions.add(id);

		conditions.add(product);
		conditions.add(user);
		conditions.add(speed);
		conditions.add(taste);
		conditions.add(service);
		conditions.add(price);
		conditions.add(score);
		conditions.add(harmful);
		conditions.add(title);
		conditions.add(content);
		conditions.add(order);
		conditions.add(time);
		conditions.add(reply);
		conditions.add(release);

		conditions.add(product_company_type);
		conditions.add(product_company);
		conditions.add(product_company_owner);
		return conditions;
	}

	/**
	 * Each getter returns the live field rather than a copy, so callers configure the filter by
	 * changing the returned Condition.
	 */
	@Override
	public Condition<String> getContent() {
		return content;
	}

	@Override
	public Condition<Boolean> getHarmful() {
		return harmful;
	}

	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<Long> getOrder() {
		return order;
	}

	@Override
	public Condition<Double> getPrice() {
		return price;
	}

	@Override
	public Condition<Product> getProduct() {
		return product;
	}

	@Override
	public Condition<Boolean> getRelease() {
		return release;
	}

	@Override
	public Condition<String> getReply() {
		return reply;
	}

	@Override
	public Condition<Double> getScore() {
		return score;
	}

	@Override
	public Condition<Double> getService() {
		return service;
	}

	@Override
	public Condition<Double> getSpeed() {
		return speed;
	}

	@Override
	public Condition<Double> getTaste() {
		return taste;
	}

	@Override
	public Condition<Date> getTime() {
		return time;
	}

	@Override
	public Condition<String> getTitle() {
		return title;
	}

	@Override
	public Condition<User> getUser() {
		return user;
	}

	@Override
	public Condition<Company> get_product_company() {
		return product_company;
	}

	@Override
	public Condition<User> get_product_company_owner() {
		return product_company_owner;
	}

	@Override
	public Condition<CompanyType> get_product_company_type() {
		return product_company_type;
	}

}
