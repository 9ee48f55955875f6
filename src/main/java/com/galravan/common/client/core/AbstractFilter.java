/*
 * Turns a subclass's conditions and orders into query text. The no-argument build methods forward
 * to their alias versions with the shared "$" alias. The combined builders join the subclass's
 * buildConditions or buildParameters output with buildOrders under an ORDER BY keyword.
 * getAvailableCoditions filters getCoditions through isAvailable, and a nested comparator ranks
 * conditions by the absolute value of their order.
 */
package com.galravan.common.client.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class AbstractFilter implements Filter{


	@Override
	public String buildConditions() {
		return buildConditions(IDENTIFIER);
	}



	@Override
	public String buildConditionsAndOrders() {
		return buildConditionsAndOrders(IDENTIFIER);
	}



	@Override
	public String buildConditionsAndOrders(String alias) {

		String conditions = buildConditions(alias);
		String orders = buildOrders(alias);

		// Either part may be null: conditions "x" with orders "y" give "x ORDER BY y", orders
		// alone give " ORDER BY y", and both missing give null.
		if (conditions != null) {
			if (orders != null) {
				conditions = conditions + " ORDER BY " + orders;
			}
		} else {
			if (orders != null) {
				conditions = " ORDER BY " + orders;
			} else {
				conditions = null;
			}
		}
		return conditions;



	}



	@Override
	public String buildOrders() {
		return buildOrders(IDENTIFIER);
	}



	@Override
	public String buildParameters() {
		return buildParameters(IDENTIFIER);
	}



	@Override
	public String buildParametersAndOrders() {
		return buildParametersAndOrders(IDENTIFIER);
	}



	@Override
	public String buildParametersAndOrders(String alias) {
		String parameters = buildParameters(alias);
		String orders = buildOrders(alias);

		if (parameters != null) {
			if (orders != null) {
				parameters = parameters + " ORDER BY " + orders;
			}
		} else {
			if (orders != null) {
				parameters = " ORDER BY " + orders;
			} else {
				parameters = null;
			}
		}
		return parameters;


	}



	@SuppressWarnings("unchecked")
	@Override
	public <F extends Filter> F cast() {

		return (F) this;
	}

	@Override
	public List<Condition<?>> getAvailableCoditions() {
		List<Condition<?>> coditions = getCoditions();
		List<Condition<?>> list = new ArrayList<>();
		for (Condition<?> c : coditions) {
			if (isAvailable(c)) {

				list.add(c);
			}
		}
		return list;
	}



	@Override
	public boolean isAvailable(Condition<?> condition) {
		// A condition counts only when it is non-null, flagged available and holds a first value;
		// the second value is not checked here.
		return condition != null && condition.isAvailable() && condition.getValue() != null;
	}

	protected Comparator<Condition<?>> newComparator(){
		return new OrderComparator();
	}

	@Override
	public  String toString(){
		String result = "";
		// Unlike buildConditionsAndOrders, this yields an empty string rather than null when
		// neither part exists.
		String conditions = this.buildConditions(IDENTIFIER);
		String orders = this.buildOrders(IDENTIFIER);

		if (conditions != null) {
			result = result + conditions;
		}
		if (orders != null) {
			result = result + " ORDER BY " + orders;
		}

		return result;
	}


	class OrderComparator implements Comparator<Condition<?>> {

		@Override
		public int compare(Condition<?> o1, Condition<?> o2) {

			// The sign is dropped, so ascending and descending orders of the same size tie; for
			// example, orders -2 and 1 compare as 2 against 1 and return 1.
			int a = Math.abs(o1.getOrder());
			int b = Math.abs(o2.getOrder());
			return a > b ? 1 : a < b ? -1 : 0;
		}
	}
}
