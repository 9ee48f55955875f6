/*
 * Filter contract for InfoCategory that exposes one Condition per queryable field, each typed to
 * that field's value. In InfoCategoryGenericFilter the getters return the live fields, so
 * configuring a returned Condition changes the filter itself.
 */
package com.galravan.common.client.subsystem.infocategory.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.InfoCategory;

public interface InfoCategoryFilter extends Filter {

    Condition<String> getAlias();
    Condition<String> getDescription();
    Condition<Boolean> getDisabled();
    Condition<String> getIcon();
    Condition<Long> getId();
    Condition<Boolean> getLeaf();
    Condition<String> getName();
    Condition<InfoCategory> getParent();
    Condition<Integer> getType();

    @Override
    String toString();

}
