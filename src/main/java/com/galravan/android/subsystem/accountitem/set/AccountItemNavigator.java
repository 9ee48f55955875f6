/*
 * Contract the set controllers use to drive account item paging. On top of selection, it exposes
 * the command that supplies who, the current filter, and free-form advanced conditions.
 */
package com.galravan.android.subsystem.accountitem.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.accountitem.filter.AccountItemFilter;

import web.application.entity.AccountItem;

public interface AccountItemNavigator extends SelectableNavigator<AccountItem> {

	public Command getCommand();

	/** 获取当前高级查询条件 */
	public <C extends Conditions> C getConditions();

	/** 获取当前筛选器 */
	public AccountItemFilter getFilter();

	/** 设置当前命令 */
	public void setCommand(Command command);

	/** 设置高级查询条件 */
	public void setConditions(Conditions conditions);
}
