package com.galravan.android.subsystem.company.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Company;

/**
 * 商家列表视图
 * 
 * @param <C>
 *            控制器类型
 */
public interface CompanySetView<C extends CompanySetController> extends EntitySetView<Company> {

	/**
	 * 绑定控制器
	 * 
	 * @param handler
	 *            控制器
	 */
	void setController(C handler);
}
