/*
 * Filter contract for fee rules, with one typed Condition per fee rule property. Callers get a
 * Condition through its getter and set criteria or sort order on it. An implementation then turns
 * the conditions it holds into query text. Value types follow each property: Date for times,
 * Double for amounts, Integer for codes, Boolean for flags.
 */
package com.galravan.common.client.subsystem.feerule.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

public interface FeeRuleFilter extends Filter {

  public Condition<String> getAlias();

  public Condition<Date> getCreationTime();

  public Condition<String> getDescription();

  public Condition<Long> getId();

  public Condition<Double> getMax();

  public Condition<Double> getMin();

  public Condition<Integer> getMode();

  public Condition<String> getName();

  public Condition<Double> getOverRule();

  public Condition<Integer> getPeriod();

  public Condition<Boolean> getPreferred();

  public Condition<Double> getRule();

  public Condition<Boolean> getStandard();

  public Condition<Integer> getType();

  public Condition<Date> getUpdateTime();

  public String toString();

}
