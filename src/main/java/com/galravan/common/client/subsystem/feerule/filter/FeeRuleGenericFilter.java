/*
 * Builds query fragments for fee rules from fifteen Condition objects, one per fee rule property.
 * Callers fetch a Condition through a getter and configure it. The three build methods then read
 * the same instances, so that setup must happen before building. buildConditions and
 * buildParameters join every available condition with AND. buildOrders joins every condition that
 * has a non-zero order, sorted by the inherited comparator. All three walk the properties in one
 * fixed sequence, from id through overRule, which differs from the field declaration order. Each
 * method returns null when nothing applies.
 */
package com.galravan.common.client.subsystem.feerule.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Getters return the field instances themselves, so changes made by the caller are seen by the
 * build methods.
 */
public class FeeRuleGenericFilter extends AbstractFilter implements FeeRuleFilter {

  /**
   * Each Condition is built with its property name as the string argument.
   */
  protected Condition<String> alias = new Condition<String>("alias");

  protected Condition<Date> creationTime = new Condition<Date>("creationTime");

  protected Condition<String> description = new Condition<String>("description");

  protected Condition<Long> id = new Condition<Long>("id");

  protected Condition<Double> max = new Condition<Double>("max");

  protected Condition<Double> min = new Condition<Double>("min");

  protected Condition<Integer> mode = new Condition<Integer>("mode");

  protected Condition<String> name = new Condition<String>("name");

  protected Condition<Double> overRule = new Condition<Double>("overRule");

  protected Condition<Integer> period = new Condition<Integer>("period");

  protected Condition<Boolean> preferred = new Condition<Boolean>("preferred");

  protected Condition<Double> rule = new Condition<Double>("rule");

  protected Condition<Boolean> standard = new Condition<Boolean>("standard");

  protected Condition<Integer> type = new Condition<Integer>("type");

  protected Condition<Date> updateTime = new Condition<Date>("updateTime");

  @Override
  public String buildConditions(String alias) {
    StringBuilder builder = new StringBuilder();
    // Each check uses the inherited isAvailable, so only conditions it accepts add text, each
    // prefixed by " AND ".
    if (isAvailable(id)) {
      builder.append(" AND ").append(id.buildCondition(alias));
    }
    if (isAvailable(name)) {
      builder.append(" AND ").append(name.buildCondition(alias));
    }
    if (isAvailable(this.alias)) {
      builder.append(" AND ").append(this.alias.buildCondition(alias));
    }
    if (isAvailable(period)) {
      builder.append(" AND ").append(period.buildCondition(alias));
    }
    if (isAvailable(mode)) {
      builder.append(" AND ").append(mode.buildCondition(alias));
    }
    if (isAvailable(type)) {
      builder.append(" AND ").append(type.buildCondition(alias));
    }
    if (isAvailable(standard)) {
      builder.append(" AND ").append(standard.buildCondition(alias));
    }
    if (isAvailable(preferred)) {
      builder.append(" AND ").append(preferred.buildCondition(alias));
    }
    if (isAvailable(creationTime)) {
      builder.append(" AND ").append(creationTime.buildCondition(alias));
    }
    if (isAvailable(updateTime)) {
      builder.append(" AND ").append(updateTime.buildCondition(alias));
    }
    if (isAvailable(description)) {
      builder.append(" AND ").append(description.buildCondition(alias));
    }
    if (isAvailable(min)) {
      builder.append(" AND ").append(min.buildCondition(alias));
    }
    if (isAvailable(max)) {
      builder.append(" AND ").append(max.buildCondition(alias));
    }
    if (isAvailable(rule)) {
      builder.append(" AND ").append(rule.buildCondition(alias));
    }
    if (isAvailable(overRule)) {
      builder.append(" AND ").append(overRule.buildCondition(alias));
    }
    // With two available conditions yielding A and B, the builder holds " AND A AND B".
    // substring(4) then drops " AND" and returns " A AND B", keeping one leading space. An empty
    // builder has length 0 and yields null, as does a builder holding only " AND " with an empty
    // fragment.
    return builder.length() > 5 ? builder.substring(4) : null;
  }

  @Override
  public String buildOrders(String alias) {
    List<Condition<?>> orders = new ArrayList<Condition<?>>();
    if (id.getOrder() != 0) {
      orders.add(id);
    }
    if (name.getOrder() != 0) {
      orders.add(name);
    }
    // this.alias is needed because the alias parameter hides the field.
    if (this.alias.getOrder() != 0) {
      orders.add(this.alias);
    }
    if (period.getOrder() != 0) {
      orders.add(period);
    }
    if (mode.getOrder() != 0) {
      orders.add(mode);
    }
    if (type.getOrder() != 0) {
      orders.add(type);
    }
    if (standard.getOrder() != 0) {
      orders.add(standard);
    }
    if (preferred.getOrder() != 0) {
      orders.add(preferred);
    }
    if (creationTime.getOrder() != 0) {
      orders.add(creationTime);
    }
    if (updateTime.getOrder() != 0) {
      orders.add(updateTime);
    }
    if (description.getOrder() != 0) {
      orders.add(description);
    }
    if (min.getOrder() != 0) {
      orders.add(min);
    }
    if (max.getOrder() != 0) {
      orders.add(max);
    }
    if (rule.getOrder() != 0) {
      orders.add(rule);
    }
    if (overRule.getOrder() != 0) {
      orders.add(overRule);
    }
    int size = orders.size();
    // The size can never be negative, so this branch is taken exactly when no condition carries an
    // order.
    if (size <= 0) {
      return null;
    } else {
      // Sorting works on the local list only, so the fixed collection sequence above matters only
      // when the comparator treats two entries as equal.
      Collections.sort(orders, newComparator());
      StringBuilder builder = new StringBuilder(" ");
      for (int i = 0; i < size; i++) {
        builder.append(orders.get(i).buildOrder(alias));
        // With two ordered conditions O1 and O2 the result is " O1,O2 ": a comma between entries,
        // and spaces at both ends for splicing into a larger query.
        if (i < size - 1)
          builder.append(",");
        else
          builder.append(" ");
      }
      return builder.toString();
    }
  }

  @Override
  public String buildParameters(String alias) {
    StringBuilder builder = new StringBuilder();
    if (isAvailable(id)) {
      builder.append(" AND ").append(id.buildParameter(alias));
    }
    if (isAvailable(name)) {
      builder.append(" AND ").append(name.buildParameter(alias));
    }
    if (isAvailable(this.alias)) {
      builder.append(" AND ").append(this.alias.buildParameter(alias));
    }
    if (isAvailable(period)) {
      builder.append(" AND ").append(period.buildParameter(alias));
    }
    if (isAvailable(mode)) {
      builder.append(" AND ").append(mode.buildParameter(alias));
    }
    if (isAvailable(type)) {
      builder.append(" AND ").append(type.buildParameter(alias));
    }
    if (isAvailable(standard)) {
      builder.append(" AND ").append(standard.buildParameter(alias));
    }
    if (isAvailable(preferred)) {
      builder.append(" AND ").append(preferred.buildParameter(alias));
    }
    if (isAvailable(creationTime)) {
      builder.append(" AND ").append(creationTime.buildParameter(alias));
    }
    if (isAvailable(updateTime)) {
      builder.append(" AND ").append(updateTime.buildParameter(alias));
    }
    if (isAvailable(description)) {
      builder.append(" AND ").append(description.buildParameter(alias));
    }
    if (isAvailable(min)) {
      builder.append(" AND ").append(min.buildParameter(alias));
    }
    if (isAvailable(max)) {
      builder.append(" AND ").append(max.buildParameter(alias));
    }
    if (isAvailable(rule)) {
      builder.append(" AND ").append(rule.buildParameter(alias));
    }
    if (isAvailable(overRule)) {
      builder.append(" AND ").append(overRule.buildParameter(alias));
    }
    // Same trimming as buildConditions: the leading " AND" is removed, and an empty result gives
    // null.
    return builder.length() > 5 ? builder.substring(4) : null;
  }

  @Override
  public Condition<String> getAlias() {
    return alias;
  }

  @Override
  public List<Condition<?>> getCoditions() {
    List<Condition<?>> conditions = new ArrayList<Condition<?>>();
    conditions.add(id);
    conditions.add(name);
    conditions.add(alias);
    conditions.add(period);
    conditions.add(mode);
    conditions.add(type);
    conditions.add(standard);
    conditions.add(preferred);
    conditions.add(creationTime);
    conditions.add(updateTime);
    conditions.add(description);
    conditions.add(min);
    conditions.add(max);
    conditions.add(rule);
    conditions.add(overRule);
    return conditions;
  }

  @Override
  public Condition<Date> getCreationTime() {
    return creationTime;
  }

  @Override
  public Condition<String> getDescription() {
    return description;
  }

  @Override
  public Condition<Long> getId() {
    return id;
  }

  @Override
  public Condition<Double> getMax() {
    return max;
  }

  @Override
  public Condition<Double> getMin() {
    return min;
  }

  @Override
  public Condition<Integer> getMode() {
    return mode;
  }

  @Override
  public Condition<String> getName() {
    return name;
  }

  @Override
  public Condition<Double> getOverRule() {
    return overRule;
  }

  @Override
  public Condition<Integer> getPeriod() {
    return period;
  }

  @Override
  public Condition<Boolean> getPreferred() {
    return preferred;
  }

  @Override
  public Condition<Double> getRule() {
    return rule;
  }

  @Override
  public Condition<Boolean> getStandard() {
    return standard;
  }

  @Override
  public Condition<Integer> getType() {
    return type;
  }

  @Override
  public Condition<Date> getUpdateTime() {
    return updateTime;
  }

}
