/*
 * Filter contract for the classification subsystem that exposes a Condition per field, plus two
 * that reach through associations: the category's parent and the info's user, whose getters use
 * underscores in place of the dotted names they filter on.
 */
package com.galravan.common.client.subsystem.infoclassification.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Info;
import web.application.entity.InfoCategory;
import web.application.entity.User;

public interface InfoClassificationFilter extends Filter {

    Condition<InfoCategory> getCategory();
    Condition<Boolean> getDisabled();
    Condition<Long> getId();
    Condition<Info> getInfo();
    Condition<InfoCategory> get_category_parent();
    Condition<User> get_info_user();

    @Override
    String toString();

}
