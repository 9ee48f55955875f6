/*
 * Turns a set of gift-rule Condition objects into query text fragments. Each field holds one
 * Condition keyed by a property path. buildConditions and buildParameters walk the same eleven
 * conditions in the same fixed order, keep only those isAvailable accepts, and join their output
 * with AND. buildOrders collects the conditions with a nonzero order, sorts them with
 * newComparator and joins them with commas. The conditions are per-instance state, so whatever
 * callers set through the accessors is what every build method and getCoditions then sees.
 */
package com.galravan.common.client.subsystem.giftrule.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.FeeRule;
import web.application.entity.User;

public class GiftRuleGenericFilter extends AbstractFilter implements GiftRuleFilter {

  protected Condition<Long> id = new Condition<Long>("id");

  /**
   * Entity-valued conditions such as company and rule are not rendered through buildCondition;
   * buildConditions writes them by hand and compares the entity's id.
   */
  protected Condition<Company> company = new Condition<Company>("company");

  protected Condition<FeeRule> rule = new Condition<FeeRule>("rule");

  protected Condition<Integer> statu = new Condition<Integer>("statu");

  protected Condition<Date> start = new Condition<Date>("start");

  protected Condition<Date> end = new Condition<Date>("end");

  protected Condition<Date> creationTime = new Condition<Date>("creationTime");

  protected Condition<Date> updateTime = new Condition<Date>("updateTime");

  protected Condition<String> remark = new Condition<String>("remark");

  /**
   * The dotted name targets the type of the gift rule's company; like the other entity conditions,
   * buildConditions compares it by id.
   */
  protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");

  /**
   * Dotted path to the owner of the gift rule's company, also rendered by id in buildConditions.
   */
  protected Condition<User> company_owner = new Condition<User>("company.owner");

  /**
   * Each available condition contributes " AND " plus its text. Plain-valued conditions use
   * buildCondition(alias), while the four entity-valued ones (company, rule, company_type,
   * company_owner) are spelled out as the condition name, ".id", the operator string and the
   * value's id.
   */
  public String buildConditions(String alias) {
    StringBuilder builder = new StringBuilder();

    if (isAvailable(id)) {
      builder.append(" AND ").append(id.buildCondition(alias));
    }

    // If getConditionName(alias) returns N, this appends N.id, then operatorToString(), then
    // getValue().getId(). It relies on getValue() being non-null whenever isAvailable passes, or
    // getId() cannot be called.
    if (isAvailable(company)) {
      builder.append(" AND ").append(
          company.getConditionName(alias)).append(".").append("id").append(
          company.operatorToString()).append(
          company.getValue().getId());
    }

    if (isAvailable(rule)) {
      builder.append(" AND ").append(
          rule.getConditionName(alias)).append(".").append("id").append(
          rule.operatorToString()).append(
          rule.getValue().getId());
    }

    if (isAvailable(statu)) {
      builder.append(" AND ").append(statu.buildCondition(alias));
    }

    if (isAvailable(start)) {
      builder.append(" AND ").append(start.buildCondition(alias));
    }

    if (isAvailable(end)) {
      builder.append(" AND ").append(end.buildCondition(alias));
    }

    if (isAvailable(creationTime)) {
      builder.append(" AND ").append(creationTime.buildCondition(alias));
    }

    if (isAvailable(updateTime)) {
      builder.append(" AND ").append(updateTime.buildCondition(alias));
    }

    if (isAvailable(remark)) {
      builder.append(" AND ").append(remark.buildCondition(alias));
    }

    if (isAvailable(company_type)) {
      builder.append(" AND ").append(
          company_type.getConditionName(alias)).append(".").append("id").append(
          company_type.operatorToString()).append(
          company_type.getValue().getId());
    }

    if (isAvailable(company_owner)) {
      builder.append(" AND ").append(
          company_owner.getConditionName(alias)).append(".").append("id").append(
          company_owner.operatorToString()).append(
          company_owner.getValue().getId());
    }

    // Every piece starts with " AND ", so cutting four characters leaves one leading space. For
    // example, " AND x=1" (length 8) becomes " x=1". With nothing appended, or only one " AND "
    // with empty text (length 5), the result is null, which callers must handle.
    return builder.length() > 5 ? builder.substring(4) : null;
  }

  /**
   * Gathers the conditions whose getOrder() is nonzero and sorts them. It then joins their
   * buildOrder(alias) texts with commas between a leading and a trailing space; null means no
   * condition is ordered.
   */
  public String buildOrders(String alias) {
    List<Condition<?>> list = new ArrayList<Condition<?>>();
    String result = null;

    if (id.getOrder() != 0) {
      list.add(id);
    }

    if (company.getOrder() != 0) {
      list.add(company);
    }

    if (rule.getOrder() != 0) {
      list.add(rule);
    }

    if (statu.getOrder() != 0) {
      list.add(statu);
    }

    if (start.getOrder() != 0) {
      list.add(start);
    }

    if (end.getOrder() != 0) {
      list.add(end);
    }

    if (creationTime.getOrder() != 0) {
      list.add(creationTime);
    }

    if (updateTime.getOrder() != 0) {
      list.add(updateTime);
    }

    if (remark.getOrder() != 0) {
      list.add(remark);
    }

    if (company_type.getOrder() != 0) {
      list.add(company_type);
    }

    if (company_owner.getOrder() != 0) {
      list.add(company_owner);
    }

    int size = list.size();

    if (size <= 0) {
      return null;
    } else {
      // Collections.sort is stable, so conditions the comparator ranks equal keep the order of the
      // checks above.
      Collections.sort(list, newComparator());
      StringBuilder builder = new StringBuilder(" ");
      for (int i = 0; i < size; i++) {
        Condition<?> condition = list.get(i);
        builder.append(condition.buildOrder(alias));
        // Commas go only between entries and a space follows the last, so ordered conditions A and
        // B give " A,B ".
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
   * Same walk, same order, same " AND " joining and same substring(4) trimming as buildConditions.
   * Here every available condition, the entity-valued ones included, contributes
   * buildParameter(alias); the result is null when none is available.
   */
  public String buildParameters(String alias) {
    StringBuilder builder = new StringBuilder();

    if (isAvailable(id)) {
      builder.append(" AND ").append(id.buildParameter(alias));
    }

    if (isAvailable(company)) {
      builder.append(" AND ").append(company.buildParameter(alias));
    }

    if (isAvailable(rule)) {
      builder.append(" AND ").append(rule.buildParameter(alias));
    }

    if (isAvailable(statu)) {
      builder.append(" AND ").append(statu.buildParameter(alias));
    }

    if (isAvailable(start)) {
      builder.append(" AND ").append(start.buildParameter(alias));
    }

    if (isAvailable(end)) {
      builder.append(" AND ").append(end.buildParameter(alias));
    }

    if (isAvailable(creationTime)) {
      builder.append(" AND ").append(creationTime.buildParameter(alias));
    }

    if (isAvailable(updateTime)) {
      builder.append(" AND ").append(updateTime.buildParameter(alias));
    }

    if (isAvailable(remark)) {
      builder.append(" AND ").append(remark.buildParameter(alias));
    }

    if (isAvailable(company_type)) {
      builder.append(" AND ").append(company_type.buildParameter(alias));
    }

    if (isAvailable(company_owner)) {
      builder.append(" AND ").append(company_owner.buildParameter(alias));
    }

    return builder.length() > 5 ? builder.substring(4) : null;
  }

  @Override
  public List<Condition<?>> getCoditions() {
    // Builds a new list on each call holding all eleven conditions in declaration order, whether
    // available or not. The list shares the filter's own Condition objects, so changing one
    // through the list changes this filter.
    List<Condition<?>> coditions = new ArrayList<Condition<?>>();
    coditions.add(id);

    coditions.add(company);

    coditions.add(rule);

    coditions.add(statu);

    coditions.add(start);

    coditions.add(end);

    coditions.add(creationTime);

    coditions.add(updateTime);

    coditions.add(remark);

    coditions.add(company_type);

    coditions.add(company_owner);

    return coditions;
  }

  /**
   * Accessor method for company. 
   * @return the Condition<Company> object corresponding to company
   */
  public Condition<Company> getCompany() {
    return company;
  }

  /**
   * Accessor method for creationTime. 
   * @return the Condition<Date> object corresponding to creationTime
   */
  public Condition<Date> getCreationTime() {
    return creationTime;
  }

  /**
   * Accessor method for end. 
   * @return the Condition<Date> object corresponding to end
   */
  public Condition<Date> getEnd() {
    return end;
  }

  /**
   * Accessor method for id. 
   * @return the Condition<Long> object corresponding to id
   */
  public Condition<Long> getId() {
    return id;
  }

  /**
   * Accessor method for remark. 
   * @return the Condition<String> object corresponding to remark
   */
  public Condition<String> getRemark() {
    return remark;
  }

  /**
   * Accessor method for rule. 
   * @return the Condition<FeeRule> object corresponding to rule
   */
  public Condition<FeeRule> getRule() {
    return rule;
  }

  /**
   * Accessor method for start. 
   * @return the Condition<Date> object corresponding to start
   */
  public Condition<Date> getStart() {
    return start;
  }

  /**
   * Accessor method for statu. 
   * @return the Condition<Integer> object corresponding to statu
   */
  public Condition<Integer> getStatu() {
    return statu;
  }

  /**
   * Accessor method for updateTime. 
   * @return the Condition<Date> object corresponding to updateTime
   */
  public Condition<Date> getUpdateTime() {
    return updateTime;
  }

  /**
   * Accessor method for company_owner. 
   * @return the Condition<User> object corresponding to company_owner
   */
  public Condition<User> get_company_owner() {
    return company_owner;
  }

  /**
   * Accessor method for company_type. 
   * @return the Condition<CompanyType> object corresponding to company_type
   */
  public Condition<CompanyType> get_company_type() {
    return company_type;
  }
}
