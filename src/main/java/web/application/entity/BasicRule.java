/*
 * Computes a percentage charge on a price from a rate, an optional upper bound with its own rate
 * above it, and a lower bound.
 */
package web.application.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class BasicRule implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "_max")
	protected double max;

	@Column(name = "_min")
	protected double min;

	protected double overRule;

	protected double rule;

	/**
	 * Rates are percentages, and a max of zero or less means no bounds apply. Example: rule 10,
	 * overRule 5, min 20 and max 100 give 12.5 for a price of 150 and 2 for a price of 10.
	 */
	protected double calculate(double price) {
		if (max <= 0)
			return price * rule / 100;
		if (price > max)
			return max * rule / 100 + (price - max) * overRule / 100;
		if (price < min)
			return min * rule / 100;
		return price * rule / 100;
	}

	public double getMax() {
		return max;
	}

	public double getMin() {
		return min;
	}

	public double getOverRule() {
		return overRule;
	}

	public double getRule() {
		return rule;
	}

	public void setMax(double max) {
		this.max = max;
	}

	public void setMin(double min) {
		this.min = min;
	}

	public void setOverRule(double overRule) {
		this.overRule = overRule;
	}

	public void setRule(double rule) {
		this.rule = rule;
	}

}
