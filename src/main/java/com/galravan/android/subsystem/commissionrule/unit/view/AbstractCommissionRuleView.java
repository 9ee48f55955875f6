package com.galravan.android.subsystem.commissionrule.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.commissionrule.unit.CommissionRuleController;
import com.galravan.android.subsystem.commissionrule.unit.CommissionRuleView;

import web.application.entity.CommissionRule;

/**
 * Прообраз экранной формы.
 */
public abstract class AbstractCommissionRuleView<C extends CommissionRuleController>
		extends AbstractEntityView<CommissionRule> implements CommissionRuleView<C> {

	/**
	 * Хранит экземпляр прикладного контроллера для обработки пользовательского ввода.
	 */
	protected C controller;

	/**
	 * Экранная форма должна принимать контекст в конструкторе и передавать его 
	 * предку.
	 */
	public AbstractCommissionRuleView(ActivityContext context) {
		super(context);
	}

	/**
	 * Until this is called the controller is null, so the constructor and the content setup it
	 * runs must not use it.
	 */
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
