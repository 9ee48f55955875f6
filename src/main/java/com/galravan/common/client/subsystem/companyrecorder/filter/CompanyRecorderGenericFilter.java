/*
 * Turns seventeen Condition fields into the where, parameter and order-by fragments of a query.
 * The fields cover id, sales volume, popularity, favorite, five scores, five star counts and three
 * company references. Callers take a condition from its getter and configure it, then call the
 * build methods. Each build method visits the fields in declaration order and includes only those
 * that isAvailable accepts, or, for ordering, those with a nonzero getOrder(). The company,
 * company type and company owner conditions are compared on the related object's id.
 */
package com.galravan.common.client.subsystem.companyrecorder.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public class CompanyRecorderGenericFilter extends AbstractFilter implements CompanyRecorderFilter {

	/**
	 * Each field is built once with the property name it targets and is the same object its getter
	 * returns. The build methods read these objects at call time, so a change made after one build
	 * only affects later builds.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
	protected Condition<Double> salesVolume = new Condition<Double>("salesVolume");
	protected Condition<Double> popularity = new Condition<Double>("popularity");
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
	protected Condition<Company> company = new Condition<Company>("company");
	/**
	 * These two names are dotted paths through the company reference declared just above.
	 */
	protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");
	protected Condition<User> company_owner = new Condition<User>("company.owner");


	/**
	 * Appends " AND " and a clause for each available field. Numeric fields use
	 * buildCondition(alias); the three company references use an id comparison instead.
	 */
	@Override
	public String buildConditions(String alias) {
		StringBuilder builder = new StringBuilder();
		if(isAvailable(id)) {
			builder.append(" AND ").append(id.buildCondition(alias));
		}
		if(isAvailable(salesVolume)) {
			builder.append(" AND ").append(salesVolume.buildCondition(alias));
		}
		if(isAvailable(popularity)) {
			builder.append(" AND ").append(popularity.buildCondition(alias));
		}
		if(isAvailable(favorite)) {
			builder.append(" AND ").append(favorite.buildCondition(alias));
		}
		if(isAvailable(score)) {
			builder.append(" AND ").append(score.buildCondition(alias));
		}
		if(isAvailable(tasteScore)) {
			builder.append(" AND ").append(tasteScore.buildCondition(alias));
		}
		if(isAvailable(priceScore)) {
			builder.append(" AND ").append(priceScore.buildCondition(alias));
		}
		if(isAvailable(speedScore)) {
			builder.append(" AND ").append(speedScore.buildCondition(alias));
		}
		if(isAvailable(serviceScore)) {
			builder.append(" AND ").append(serviceScore.buildCondition(alias));
		}
		if(isAvailable(oneStarCount)) {
			builder.append(" AND ").append(oneStarCount.buildCondition(alias));
		}
		if(isAvailable(twoStarCount)) {
			builder.append(" AND ").append(twoStarCount.buildCondition(alias));
		}
		if(isAvailable(threeStarCount)) {
			builder.append(" AND ").append(threeStarCount.buildCondition(alias));
		}
		if(isAvailable(fourStarCount)) {
			builder.append(" AND ").append(fourStarCount.buildCondition(alias));
		}
		if(isAvailable(fiveStarCount)) {
			builder.append(" AND ").append(fiveStarCount.buildCondition(alias));
		}
		// The id comparison is the qualified name plus ".id", the operator text and the referenced
		// object's getId(), all appended directly. An available reference condition must therefore
		// carry a non-null value, or this line throws NullPointerException.
		if(isAvailable(company)){
			builder.append(" AND ").append(company.getConditionName(alias)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
		}
		if(isAvailable(company_type)) {
			builder.append(" AND ").append(company_type.getConditionName(alias)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
		}
		if(isAvailable(company_owner)) {
			builder.append(" AND ").append(company_owner.getConditionName(alias)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
		}
		
		// substring(4) removes " AND" but keeps the space before the first clause, so " AND X AND
		// Y" becomes " X AND Y". When nothing was added, the builder is empty, fails the length
		// test, and the method returns null instead of an empty string.
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	/**
	 * Builds the order-by fragment from each field with a nonzero getOrder(), returning null when
	 * there is none.
	 */
	@Override
	public String buildOrders(String alias) {
		List<Condition<?>> orders = new ArrayList<Condition<?>>();
		if(id.getOrder() != 0) orders.add(id);
		if(salesVolume.getOrder() != 0) orders.add(salesVolume);
		if(popularity.getOrder() != 0) orders.add(popularity);
		if(favorite.getOrder() != 0) orders.add(favorite);
		if(score.getOrder() != 0) orders.add(score);
		if(tasteScore.getOrder() != 0) orders.add(tasteScore);
		if(priceScore.getOrder() != 0) orders.add(priceScore);
		if(speedScore.getOrder() != 0) orders.add(speedScore);
		if(serviceScore.getOrder() != 0) orders.add(serviceScore);
		if(oneStarCount.getOrder() != 0) orders.add(oneStarCount);
		if(twoStarCount.getOrder() != 0) orders.add(twoStarCount);
		if(threeStarCount.getOrder() != 0) orders.add(threeStarCount);
		if(fourStarCount.getOrder() != 0) orders.add(fourStarCount);
		if(fiveStarCount.getOrder() != 0) orders.add(fiveStarCount);
		if(company.getOrder() != 0) orders.add(company);
		if(company_type.getOrder() != 0) orders.add(company_type);
		if(company_owner.getOrder() != 0) orders.add(company_owner);
		
		int size = orders.size();
		// size is never negative, so this only catches the empty list.
		if(size <= 0) {
			return null;
		}
		// The inherited comparator sets precedence; Collections.sort is stable, so equally ranked
		// fields keep declaration order.
		Collections.sort(orders, newComparator());
		// Starts and ends with a space and separates clauses with commas: sorted clauses A, B and
		// C give " A,B,C ".
		StringBuilder sb = new StringBuilder(" ");
		for(int i = 0; i < size; i++) {
			sb.append(orders.get(i).buildOrder(alias));
            if(i < size - 1){
                sb.append(",");
            }else{
                sb.append(" ");
            }
		}
		return sb.toString();
	}

	/**
	 * Matches buildConditions in field order, availability test and the null result when nothing
	 * is added. Here, though, the company references also contribute buildParameter(alias) text.
	 */
	@Override
	public String buildParameters(String alias) {
		StringBuilder builder = new StringBuilder();
		if(isAvailable(id)){
			builder.append(" AND ").append(id.buildParameter(alias));
		}
		if(isAvailable(salesVolume)){
			builder.append(" AND ").append(salesVolume.buildParameter(alias));
		}
		if(isAvailable(popularity)){
			builder.append(" AND ").append(popularity.buildParameter(alias));
		}
		if(isAvailable(favorite)){
			builder.append(" AND ").append(favorite.buildParameter(alias));
		}
		if(isAvailable(score)){
			builder.append(" AND ").append(score.buildParameter(alias));
		}
		if(isAvailable(tasteScore)){
			builder.append(" AND ").append(tasteScore.buildParameter(alias));
		}
		if(isAvailable(priceScore)){
			builder.append(" AND ").append(priceScore.buildParameter(alias));
		}
		if(isAvailable(speedScore)){
			builder.append(" AND ").append(speedScore.buildParameter(alias));
		}
		if(isAvailable(serviceScore)){
			builder.append(" AND ").append(serviceScore.buildParameter(alias));
		}
		if(isAvailable(oneStarCount)){
			builder.append(" AND ").append(oneStarCount.buildParameter(alias));
		}
		if(isAvailable(twoStarCount)){
			builder.append(" AND ").append(twoStarCount.buildParameter(alias));
		}
		if(isAvailable(threeStarCount)){
			builder.append(" AND ").append(threeStarCount.buildParameter(alias));
		}
		if(isAvailable(fourStarCount)){
			builder.append(" AND ").append(fourStarCount.buildParameter(alias));
		}
		if(isAvailable(fiveStarCount)){
			builder.append(" AND ").append(fiveStarCount.buildParameter(alias));
		}
		// Unlike buildConditions, this contributes the reference's own parameter text rather than
		// an id comparison built from getValue().getId().
		if(isAvailable(company)){
			builder.append(" AND ").append(company.buildParameter(alias));
		}
		if(isAvailable(company_type)){
			builder.append(" AND ").append(company_type.buildParameter(alias));
		}
		if(isAvailable(company_owner)){
			builder.append(" AND ").append(company_owner.buildParameter(alias));
		}
		
		// Same prefix stripping and null-on-empty rule as the where fragment.
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	/**
	 * Returns a fresh list on each call with all seventeen live conditions in declaration order,
	 * the same order the build methods use. Editing the list leaves the filter alone; configuring
	 * its elements does not.
	 */
	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> result = new ArrayList<Condition<?>>();
		result.add(id);
		result.add(salesVolume);
		result.add(popularity);
		result.add(favorite);
		result.add(score);
		result.add(tasteScore);
		result.add(priceScore);
		result.add(speedScore);
		result.add(serviceScore);
		result.add(oneStarCount);
		result.add(twoStarCount);
		result.add(threeStarCount);
		result.add(fourStarCount);
		result.add(fiveStarCount);
		result.add(company);
		result.add(company_type);
		result.add(company_owner);
		return result;
	}
	
	/**
	 * Each getter returns the field itself, so configuring the returned condition configures this
	 * filter.
	 */
	@Override
	public Condition<Company> getCompany(){
		return company;
	}
	
	@Override
	public Condition<Integer> getFavorite(){
		return favorite;
	}
	
	@Override
	public Condition<Integer> getFiveStarCount(){
		return fiveStarCount;
	}
	
	@Override
	public Condition<Integer> getFourStarCount(){
		return fourStarCount;
	}
	
	@Override
	public Condition<Long> getId(){
		return id;
	}
	
	@Override
	public Condition<Integer> getOneStarCount(){
		return oneStarCount;
	}
	
	@Override
	public Condition<Double> getPopularity(){
		return popularity;
	}
	
	@Override
	public Condition<Double> getPriceScore(){
		return priceScore;
	}
	
	@Override
	public Condition<Double> getSalesVolume(){
		return salesVolume;
	}
	
	@Override
	public Condition<Double> getScore(){
		return score;
	}
	
	@Override
	public Condition<Double> getServiceScore(){
		return serviceScore;
	}
	
	@Override
	public Condition<Double> getSpeedScore(){
		return speedScore;
	}
	
	@Override
	public Condition<Double> getTasteScore(){
		return tasteScore;
	}
	
	@Override
	public Condition<Integer> getThreeStarCount(){
		return threeStarCount;
	}
	
	@Override
	public Condition<Integer> getTwoStarCount(){
		return twoStarCount;
	}
	/**
	 * These underscore getters return the dotted-path conditions on the company's owner and type.
	 */
	@Override
	public Condition<User> get_company_owner(){
		return company_owner;
	}
	@Override
	public Condition<CompanyType> get_company_type(){
		return company_type;
	}
}
