/*
 * Narrows the generic entity controller contract to FeeRule and serves as the bound for fee-rule
 * views.
 */
package com.galravan.android.subsystem.feerule.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.FeeRule;

public interface FeeRuleController
extends
EntityController<FeeRule> {

}
