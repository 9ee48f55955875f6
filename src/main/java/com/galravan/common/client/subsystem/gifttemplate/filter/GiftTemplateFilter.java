/*
 * Filter contract for gift templates: each getter returns the Condition object for one template
 * property, from id and name to price and description.
 */
package com.galravan.common.client.subsystem.gifttemplate.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

public interface GiftTemplateFilter extends Filter {

  public Condition<String> getDescription();

  public Condition<String> getIcon();

  public Condition<Long> getId();

  public Condition<String> getName();

  public Condition<Double> getPrice();

  public Condition<Integer> getType();

  public String toString();

}
