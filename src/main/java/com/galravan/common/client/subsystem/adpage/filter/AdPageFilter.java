/*
 * Filter contract for ad pages. It gives one typed Condition per queryable property (id, number,
 * icon, name, alias, description); callers set these, and AdPageGenericFilter turns the ones in
 * use into query text.
 */
package com.galravan.common.client.subsystem.adpage.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

public interface AdPageFilter extends Filter {

    public Condition<Long> getId();

    public Condition<Integer> getNumber();

    public Condition<String> getIcon();

    public Condition<String> getName();

    public Condition<String> getAlias();

    public Condition<String> getDescription();

    @Override
    public String toString();

}
