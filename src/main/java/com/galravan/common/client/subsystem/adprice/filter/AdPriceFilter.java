/*
 * Filter contract for ad prices. It gives typed Conditions for the price's own values and for its
 * related AdContent, Site and DiningType entities. It also covers two nested paths,
 * get_content_page and get_site_parent, which reach an AdPage and a Site one step further along.
 */
package com.galravan.common.client.subsystem.adprice.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.AdContent;
import web.application.entity.AdPage;
import web.application.entity.DiningType;
import web.application.entity.Site;

public interface AdPriceFilter extends Filter {

    public Condition<Long> getId();

    public Condition<Double> getPrice();

    public Condition<Integer> getType();

    public Condition<String> getIcon();

    public Condition<Boolean> getCustom();

    public Condition<String> getDescription();

    public Condition<AdContent> getContent();

    public Condition<Site> getSite();

    public Condition<DiningType> getDiningType();

    public Condition<AdPage> get_content_page();

    public Condition<Site> get_site_parent();

    @Override
    public String toString();

}
