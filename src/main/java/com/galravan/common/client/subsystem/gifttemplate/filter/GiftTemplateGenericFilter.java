/*
 * Turns gift-template Condition objects into query text fragments, following the scheme of the
 * gift-rule filter but with six plain-valued properties. buildConditions and buildParameters walk
 * the conditions in declaration order, keep those isAvailable accepts and join them with AND.
 * buildOrders sorts the conditions with a nonzero order and joins them with commas. No property
 * here is an entity, so every condition goes through buildCondition directly. The Condition fields
 * are per-instance state shared by the build methods, the accessors and getCoditions.
 */
package com.galravan.common.client.subsystem.gifttemplate.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftTemplateGenericFilter extends AbstractFilter implements GiftTemplateFilter {

  protected Condition<Long> id = new Condition<Long>("id");

  protected Condition<String> name = new Condition<String>("name");

  protected Condition<Integer> type = new Condition<Integer>("type");

  protected Condition<String> icon = new Condition<String>("icon");

  protected Condition<Double> price = new Condition<Double>("price");

  protected Condition<String> description = new Condition<String>("description");

  /**
   * Each available condition appends " AND " and its buildCondition(alias) text; the first four
   * characters are then cut, so a single condition text c comes back as " c".
   */
  public String buildConditions(String alias) {
    StringBuilder builder = new StringBuilder();

    if (isAvailable(id)) {
      builder.append(" AND ").append(id.buildCondition(alias));
    }

    if (isAvailable(name)) {
      builder.append(" AND ").append(name.buildCondition(alias));
    }

    if (isAvailable(type)) {
      builder.append(" AND ").append(type.buildCondition(alias));
    }

    if (isAvailable(icon)) {
      builder.append(" AND ").append(icon.buildCondition(alias));
    }

    if (isAvailable(price)) {
      builder.append(" AND ").append(price.buildCondition(alias));
    }

    if (isAvailable(description)) {
      builder.append(" AND ").append(description.buildCondition(alias));
    }

    // The check is length > 5 rather than > 0, so an empty builder and a lone " AND " with empty
    // condition text (length 5) both return null.
    return builder.length() > 5 ? builder.substring(4) : null;
  }

  /**
   * Returns null when no condition has a nonzero order. Otherwise it returns the sorted buildOrder
   * texts joined by commas between a leading and a trailing space; three ordered conditions a, b
   * and c give " a,b,c ".
   */
  public String buildOrders(String alias) {
    List<Condition<?>> list = new ArrayList<Condition<?>>();
    String result = null;

    if (id.getOrder() != 0) {
      list.add(id);
    }

    if (name.getOrder() != 0) {
      list.add(name);
    }

    if (type.getOrder() != 0) {
      list.add(type);
    }

    if (icon.getOrder() != 0) {
      list.add(icon);
    }

    if (price.getOrder() != 0) {
      list.add(price);
    }

    if (description.getOrder() != 0) {
      list.add(description);
    }

    int size = list.size();

    if (size <= 0) {
      return null;
    } else {
      // The sort is stable, so conditions the comparator ranks equal keep declaration order.
      Collections.sort(list, newComparator());
      StringBuilder builder = new StringBuilder(" ");
      for (int i = 0; i < size; i++) {
        Condition<?> condition = list.get(i);
        builder.append(condition.buildOrder(alias));
        if (i < size - 1) {
          builder.append(",");
        } else {
          builder.append(" ");
        }
      }
      result = builder.toString();
    }

    return result;
  }

  /**
   * Parallels buildConditions in order, joining and trimming, but each available condition
   * contributes buildParameter(alias); null when none is available.
   */
  public String buildParameters(String alias) {
    StringBuilder builder = new StringBuilder();

    if (isAvailable(id)) {
      builder.append(" AND ").append(id.buildParameter(alias));
    }

    if (isAvailable(name)) {
      builder.append(" AND ").append(name.buildParameter(alias));
    }

    if (isAvailable(type)) {
      builder.append(" AND ").append(type.buildParameter(alias));
    }

    if (isAvailable(icon)) {
      builder.append(" AND ").append(icon.buildParameter(alias));
    }

    if (isAvailable(price)) {
      builder.append(" AND ").append(price.buildParameter(alias));
    }

    if (isAvailable(description)) {
      builder.append(" AND ").append(description.buildParameter(alias));
    }

    return builder.length() > 5 ? builder.substring(4) : null;
  }

  @Override
  public List<Condition<?>> getCoditions() {
    // Builds a fresh list on each call holding all six conditions in declaration order. The
    // entries are this filter's own Condition objects, not copies.
    List<Condition<?>> coditions = new ArrayList<Condition<?>>();
    coditions.add(id);

    coditions.add(name);

    coditions.add(type);

    coditions.add(icon);

    coditions.add(price);

    coditions.add(description);

    return coditions;
  }

  /**
   * Accessor method for description. 
   * @return the Condition<String> object corresponding to description
   */
  public Condition<String> getDescription() {
    return description;
  }

  /**
   * Accessor method for icon. 
   * @return the Condition<String> object corresponding to icon
   */
  public Condition<String> getIcon() {
    return icon;
  }

  /**
   * Accessor method for id. 
   * @return the Condition<Long> object corresponding to id
   */
  public Condition<Long> getId() {
    return id;
  }

  /**
   * Accessor method for name. 
   * @return the Condition<String> object corresponding to name
   */
  public Condition<String> getName() {
    return name;
  }

  /**
   * Accessor method for price. 
   * @return the Condition<Double> object corresponding to price
   */
  public Condition<Double> getPrice() {
    return price;
  }

  /**
   * Accessor method for type. 
   * @return the Condition<Integer> object corresponding to type
   */
  public Condition<Integer> getType() {
    return type;
  }
}
