/*
 * Navigator contract for comments: to selectable navigation it adds a stored Conditions value, the
 * Command whose who value the queries use, and read access to the current filter.
 */
package com.galravan.android.subsystem.comment.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.comment.filter.CommentFilter;

import web.application.entity.Comment;

public interface CommentNavigator extends SelectableNavigator<Comment>{

	<C extends Conditions> C getConditions();
	
	void setConditions(Conditions condition);

	/**
	 * The controller sets the command before the first refresh, because queries read who from it.
	 */
	Command getCommand();
	
	void setCommand(Command command);
	
	CommentFilter getFilter();
}
