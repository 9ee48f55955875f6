package com.galravan.android.subsystem.commissionrule.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.CommissionRule;

/**
 * Базовый интерфейс экранной формы, содержит класс сущности и класс прикладного
 * контроллера.
 */
public interface CommissionRuleView<C extends CommissionRuleController>
		extends EntityView<CommissionRule> {

	/**
	 * Позволяет выбрать контроллер.
	 */
	void setController(C controller);

}
