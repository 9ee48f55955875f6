/*
 * Empty Conditions implementation for gift templates that adds no members of its own.
 */
package com.galravan.common.client.subsystem.gifttemplate.filter;

import com.galravan.common.client.core.Conditions;

public class GiftTemplateConditions implements Conditions {

}
