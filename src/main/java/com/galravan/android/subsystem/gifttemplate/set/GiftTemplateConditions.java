package com.galravan.android.subsystem.gifttemplate.set;

import com.galravan.common.client.core.Conditions;

/**
 * Инкапсулирует условия фильтрации.
 *
 */
@Deprecated
public class GiftTemplateConditions implements Conditions {

}
