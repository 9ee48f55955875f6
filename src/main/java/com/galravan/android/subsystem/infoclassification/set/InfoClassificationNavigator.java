/*
 * Navigator contract for classification lists. It adds command, filter and conditions access to
 * selectable navigation. getConditions is generic in its return type, so each caller chooses the
 * Conditions subtype it expects.
 */
package com.galravan.android.subsystem.infoclassification.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.infoclassification.filter.InfoClassificationFilter;

import web.application.entity.InfoClassification;

/**
 * 信息分类导航器
 * 
 */
public interface InfoClassificationNavigator extends SelectableNavigator<InfoClassification> {

	/**
	 * 获得命令
	 */
	public Command getCommand();

	<C extends Conditions>
	C getConditions();
	
	public InfoClassificationFilter getFilter();

	public void setCommand(Command command);
	
	void setConditions(Conditions conditions);

}
