package com.galravan.android.subsystem.evaluation.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Evaluation;

/**
 * 
 * @param <C>
 *            表示器配置器类型
 */
public interface EvaluationSetView<C extends EvaluationSetController> extends EntitySetView<Evaluation> {

	/**
	 * 为查看器配置器。
	 * 
	 * @param controller
	 *            配置器
	 */
	public void setController(C controller);

}
