package com.galravan.android.subsystem.expressrule.set;

import com.galravan.common.client.core.Conditions;

/**
 * Условия для навигатора.
 * Устарел, использовать не рекомендуется.
 */
@Deprecated
public class ExpressRuleConditions implements Conditions {

}
