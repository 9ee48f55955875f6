/*
 * Declares the Condition accessors of a contact filter. Scalar fields use String, Long or Boolean
 * conditions. The entity-valued accessors getSite, getUser and get_site_parent hold Site or User
 * objects, so callers set whole entities on them.
 */
package com.galravan.common.client.subsystem.contact.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Site;
import web.application.entity.User;

public interface ContactFilter extends Filter {

    Condition<String> getAddress();

    Condition<String> getCall();

    Condition<String> getEmail();

    Condition<Long> getId();

    Condition<String> getMobile();

    Condition<String> getPhone();

    Condition<Boolean> getPreferred();

    Condition<String> getRemark();

    Condition<Site> getSite();

    Condition<User> getUser();

    Condition<Site> get_site_parent();

    String toString();
}
