/*
 * Declares the navigator contract the set controller relies on: selectable paging over web
 * messages, plus access to the command that scopes queries, a stored conditions object and the
 * web-message filter.
 */
package com.galravan.android.subsystem.webmessage.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.webmessage.filter.WebMessageFilter;

import web.application.entity.WebMessage;

/**
 * WebMessage导航器接口，全面支持标准导航器接口功能，并且提供支持过滤条件功能
 */
public interface WebMessageNavigator extends SelectableNavigator<WebMessage> {

	/**
	 * The command supplies the who value and the intent extras used when querying.
	 */
	public Command getCommand();

    /**
     * The caller chooses the Conditions subtype, and the result is not type-checked.
     */
    public <C extends Conditions> C getConditions();

    public WebMessageFilter getFilter();

	public void setCommand(Command command);

    public void setConditions(Conditions conditions);

}
