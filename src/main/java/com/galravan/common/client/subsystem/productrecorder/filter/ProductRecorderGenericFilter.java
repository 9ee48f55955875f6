/*
 * Keeps one Condition per product-recorder property, three of them reached through the product's
 * company, and turns the ones that are set into query text. Callers fetch a condition through its
 * getter and fill it in place, because the getters return the live fields. They then call
 * buildConditions, buildParameters and buildOrders, which all read those same field objects.
 * Conditions are tested in one fixed field order, and the same order is repeated in getCoditions.
 */
package com.galravan.common.client.subsystem.productrecorder.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Product;
import web.application.entity.User;

public class ProductRecorderGenericFilter extends AbstractFilter implements
		ProductRecorderFilter {

	/**
	 * The string given to each Condition is the property name it targets; the field name matches
	 * it.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
		
	protected Condition<Double> salesVolume = new Condition<Double>("salesVolume");
		
	protected Condition<Double> popularity = new Condition<Double>("popularity");
		
	protected Condition<Integer> comment = new Condition<Integer>("comment");
		
	protected Condition<Integer> favorite = new Condition<Integer>("favorite");
		
	protected Condition<Double> score = new Condition<Double>("score");
		
	protected Condition<Double> tasteScore = new Condition<Double>("tasteScore");
		
	protected Condition<Double> priceScore = new Condition<Double>("priceScore");
		
	protected Condition<Double> speedScore = new Condition<Double>("speedScore");
		
	protected Condition<Double> serviceScore = new Condition<Double>("serviceScore");
		
	protected Condition<Integer> oneStarCount = new Condition<Integer>("oneStarCount");
		
	protected Condition<Integer> twoStarCount = new Condition<Integer>("twoStarCount");
		
	protected Condition<Integer> threeStarCount = new Condition<Integer>("threeStarCount");
		
	protected Condition<Integer> fourStarCount = new Condition<Integer>("fourStarCount");
		
	protected Condition<Integer> fiveStarCount = new Condition<Integer>("fiveStarCount");
		
	protected Condition<Product> product = new Condition<Product>("product");
		
	/**
	 * Dotted names walk from product to its company and on to that company's type or owner; their
	 * fields use underscores in place of the dots.
	 */
	protected Condition<CompanyType> product_company_type = new Condition<CompanyType>("product.company.type");
		
	protected Condition<Company> product_company = new Condition<Company>("product.company");
		
	protected Condition<User> product_company_owner = new Condition<User>("product.company.owner");
		

	/**
	 * Joins the text of every available condition with " AND ", in field order, and returns null
	 * when none is available.
	 */
	@Override
	public String buildConditions(String alias) {
		StringBuilder builder = new StringBuilder();

		// isAvailable comes from AbstractFilter and decides whether a condition takes part; a
		// condition that fails the test adds nothing to the result.
		if (isAvailable(id)) {
			builder.append(" AND ").append(id.buildCondition(alias));
		}
		if (isAvailable(salesVolume)) {
			builder.append(" AND ").append(salesVolume.buildCondition(alias));
		}
		if (isAvailable(popularity)) {
			builder.append(" AND ").append(popularity.buildCondition(alias));
		}
		if (isAvailable(comment)) {
			builder.append(" AND ").append(comment.buildCondition(alias));
		}
		if (isAvailable(favorite)) {
			builder.append(" AND ").append(favorite.buildCondition(alias));
		}
		if (isAvailable(score)) {
			builder.append(" AND ").append(score.buildCondition(alias));
		}
		if (isAvailable(tasteScore)) {
			builder.append(" AND ").append(tasteScore.buildCondition(alias));
		}
		if (isAvailable(priceScore)) {
			builder.append(" AND ").append(priceScore.buildCondition(alias));
		}
		if (isAvailable(speedScore)) {
			builder.append(" AND ").append(speedScore.buildCondition(alias));
		}
		if (isAvailable(serviceScore)) {
			builder.append(" AND ").append(serviceScore.buildCondition(alias));
		}
		if (isAvailable(oneStarCount)) {
			builder.append(" AND ").append(oneStarCount.buildCondition(alias));
		}
		if (isAvailable(twoStarCount)) {
			builder.append(" AND ").append(twoStarCount.buildCondition(alias));
		}
		if (isAvailable(threeStarCount)) {
			builder.append(" AND ").append(threeStarCount.buildCondition(alias));
		}
		if (isAvailable(fourStarCount)) {
			builder.append(" AND ").append(fourStarCount.buildCondition(alias));
		}
		if (isAvailable(fiveStarCount)) {
			builder.append(" AND ").append(fiveStarCount.buildCondition(alias));
		}
		// Entity conditions don't use buildCondition: the text is the condition name, then ".id",
		// then the operator, then the value's id written straight into the text. With one such
		// condition and an id of 7, the result holds the name followed by ".id", the operator and
		// 7.
		if (isAvailable(product)) {
			builder.append(" AND ").append(product.getConditionName(alias))
					.append(".id").append(product.operatorToString())
					.append(product.getValue().getId());
		}
		if (isAvailable(product_company_type)) {
			builder.append(" AND ")
					.append(product_company_type.getConditionName(alias))
					.append(".id").append(product_company_type.operatorToString())
					.append(product_company_type.getValue().getId());
		}
		if (isAvailable(product_company)) {
			builder.append(" AND ")
					.append(product_company.getConditionName(alias))
					.append(".id").append(product_company.operatorToString())
					.append(product_company.getValue().getId());
		}
		if (isAvailable(product_company_owner)) {
			builder.append(" AND ")
					.append(product_company_owner.getConditionName(alias))
					.append(".id").append(product_company_owner.operatorToString())
					.append(product_company_owner.getValue().getId());
		}
		// Removing the first four characters drops " AND" but keeps its trailing space: " AND x"
		// becomes " x". Anything of five characters or fewer, such as an empty builder, yields
		// null.
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	/**
	 * Gathers every condition whose order is non-zero, sorts them with the comparator from
	 * AbstractFilter, and joins their buildOrder text with commas. The result starts and ends with
	 * a space, and is null when no condition has an order.
	 */
	@Override
	public String buildOrders(String alias) {
		List<Condition<?>> orders = new ArrayList<Condition<?>>();
		// Order does not depend on isAvailable, so a condition with no value can still sort the
		// results.
		if (id.getOrder() != 0) {
			orders.add(id);
		}
		if (salesVolume.getOrder() != 0) {
			orders.add(salesVolume);
		}
		if (popularity.getOrder() != 0) {
			orders.add(popularity);
		}
		if (comment.getOrder() != 0) {
			orders.add(comment);
		}
		if (favorite.getOrder() != 0) {
			orders.add(favorite);
		}
		if (score.getOrder() != 0) {
			orders.add(score);
		}
		if (tasteScore.getOrder() != 0) {
			orders.add(tasteScore);
		}
		if (priceScore.getOrder() != 0) {
			orders.add(priceScore);
		}
		if (speedScore.getOrder() != 0) {
			orders.add(speedScore);
		}
		if (serviceScore.getOrder() != 0) {
			orders.add(serviceScore);
		}
		if (oneStarCount.getOrder() != 0) {
			orders.add(oneStarCount);
		}
		if (twoStarCount.getOrder() != 0) {
			orders.add(twoStarCount);
		}
		if (threeStarCount.getOrder() != 0) {
			orders.add(threeStarCount);
		}
		if (fourStarCount.getOrder() != 0) {
			orders.add(fourStarCount);
		}
		if (fiveStarCount.getOrder() != 0) {
			orders.add(fiveStarCount);
		}
		if (product.getOrder() != 0) {
			orders.add(product);
		}
		if (product_company_type.getOrder() != 0) {
			orders.add(product_company_type);
		}
		if (product_company.getOrder() != 0) {
			orders.add(product_company);
		}
		if (product_company_owner.getOrder() != 0) {
			orders.add(product_company_owner);
		}
		
		int l;
		if ((l = orders.size()) > 0) {
			// Collections.sort is stable, so conditions the comparator ranks equal stay in field
			// order.
			Collections.sort(orders, newComparator());

			// Take two ordered conditions whose text is A and B: the loop builds " " + A + "," + B
			// + " ", so it is " A,B ". A comma goes after every entry except the last, which gets
			// the closing space.
			StringBuilder builder = new StringBuilder(" ");

			for (int i = 0; i < l; i++) {
				builder.append(orders.get(i).buildOrder(alias));
				if (i < l - 1) {
					builder.append(",");
				} else {
					builder.append(" ");
				}
			}

			return builder.toString();
		} else {
			return null;
		}
	}

	/**
	 * Uses the same availability tests and the same field order as buildConditions, and trims the
	 * result the same way, returning null when nothing is available. Any field added to one of
	 * these methods has to be added to the other.
	 */
	@Override
	public String buildParameters(String alias) {

		StringBuilder builder = new StringBuilder();

		if (isAvailable(id)) {
			builder.append(" AND ").append(id.buildParameter(alias));
		}
		if (isAvailable(salesVolume)) {
			builder.append(" AND ").append(salesVolume.buildParameter(alias));
		}
		if (isAvailable(popularity)) {
			builder.append(" AND ").append(popularity.buildParameter(alias));
		}
		if (isAvailable(comment)) {
			builder.append(" AND ").append(comment.buildParameter(alias));
		}
		if (isAvailable(favorite)) {
			builder.append(" AND ").append(favorite.buildParameter(alias));
		}
		if (isAvailable(score)) {
			builder.append(" AND ").append(score.buildParameter(alias));
		}
		if (isAvailable(tasteScore)) {
			builder.append(" AND ").append(tasteScore.buildParameter(alias));
		}
		if (isAvailable(priceScore)) {
			builder.append(" AND ").append(priceScore.buildParameter(alias));
		}
		if (isAvailable(speedScore)) {
			builder.append(" AND ").append(speedScore.buildParameter(alias));
		}
		if (isAvailable(serviceScore)) {
			builder.append(" AND ").append(serviceScore.buildParameter(alias));
		}
		if (isAvailable(oneStarCount)) {
			builder.append(" AND ").append(oneStarCount.buildParameter(alias));
		}
		if (isAvailable(twoStarCount)) {
			builder.append(" AND ").append(twoStarCount.buildParameter(alias));
		}
		if (isAvailable(threeStarCount)) {
			builder.append(" AND ").append(threeStarCount.buildParameter(alias));
		}
		if (isAvailable(fourStarCount)) {
			builder.append(" AND ").append(fourStarCount.buildParameter(alias));
		}
		if (isAvailable(fiveStarCount)) {
			builder.append(" AND ").append(fiveStarCount.buildParameter(alias));
		}
		// Here entity conditions go through buildParameter like the scalar ones, unlike the inline
		// id text in buildConditions.
		if (isAvailable(product)) {
			builder.append(" AND ").append(product.buildParameter(alias));
		}
		if (isAvailable(product_company_type)) {
			builder.append(" AND ").append(product_company_type.buildParameter(alias));
		}
		if (isAvailable(product_company)) {
			builder.append(" AND ").append(product_company.buildParameter(alias));
		}
		if (isAvailable(product_company_owner)) {
			builder.append(" AND ").append(product_company_owner.buildParameter(alias));
		}
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	/**
	 * Builds a new list of all nineteen conditions, in field order, on each call. Adding to or
	 * removing from the list doesn't change the filter's fields, but the Condition objects in it
	 * are the live ones.
	 */
	@Override
	public List<Condition<?>> getCoditions() {

		List<Condition<?>> list = new ArrayList<Condition<?>>();
		
		list.add(id);
		list.add(salesVolume);
		list.add(popularity);
		list.add(comment);
		list.add(favorite);
		list.add(score);
		list.add(tasteScore);
		list.add(priceScore);
		list.add(speedScore);
		list.add(serviceScore);
		list.add(oneStarCount);
		list.add(twoStarCount);
		list.add(threeStarCount);
		list.add(fourStarCount);
		list.add(fiveStarCount);
		list.add(product);
		list.add(product_company_type);
		list.add(product_company);
		list.add(product_company_owner);
		return list;
	}

	

	/**
	 * Each getter hands back the field itself, so a caller changing the returned Condition changes
	 * what the build methods produce from then on.
	 */
	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<Double> getSalesVolume() {
		return salesVolume;
	}

	@Override
	public Condition<Double> getPopularity() {
		return popularity;
	}

	@Override
	public Condition<Integer> getComment() {
		return comment;
	}

	@Override
	public Condition<Integer> getFavorite() {
		return favorite;
	}

	@Override
	public Condition<Double> getScore() {
		return score;
	}

	@Override
	public Condition<Double> getTasteScore() {
		return tasteScore;
	}

	@Override
	public Condition<Double> getPriceScore() {
		return priceScore;
	}

	@Override
	public Condition<Double> getSpeedScore() {
		return speedScore;
	}

	@Override
	public Condition<Double> getServiceScore() {
		return serviceScore;
	}

	@Override
	public Condition<Integer> getOneStarCount() {
		return oneStarCount;
	}

	@Override
	public Condition<Integer> getTwoStarCount() {
		return twoStarCount;
	}

	@Override
	public Condition<Integer> getThreeStarCount() {
		return threeStarCount;
	}

	@Override
	public Condition<Integer> getFourStarCount() {
		return fourStarCount;
	}

	@Override
	public Condition<Integer> getFiveStarCount() {
		return fiveStarCount;
	}

	@Override
	public Condition<Product> getProduct() {
		return product;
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
