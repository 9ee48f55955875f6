/*
 * Factory that returns a new ExpressRuleClientAdapter on each call, exposed only through the
 * ExpressRuleServiceAsync interface.
 */
package com.galravan.android.subsystem.expressrule.model;

import com.galravan.common.client.subsystem.expressrule.model.ExpressRuleServiceAsync;

/**
 * Фабрика клиентского доступа к ExpressRule.
 * ExpressRuleServiceUtil
 *
 */
public class ExpressRuleServiceUtil {
    public static ExpressRuleServiceAsync newService() {
        return new ExpressRuleClientAdapter();
    }
}
