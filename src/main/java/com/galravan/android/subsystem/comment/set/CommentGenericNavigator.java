/*
 * Default comment navigator: it pages through comments by sending the inherited filter, page
 * start, page size and the command's who value to the comment service, and gets the total count
 * the same way. Results come back through the inherited result and count callbacks. Conditions are
 * only stored and returned here; the queries do not use them.
 */
package com.galravan.android.subsystem.comment.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.comment.model.CommentServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.comment.filter.CommentFilter;
import com.galravan.common.client.subsystem.comment.filter.CommentFilterCreator;
import com.galravan.common.client.subsystem.comment.model.CommentServiceAsync;

import web.application.entity.Comment;

class CommentGenericNavigator
		extends
		 GenericNavigator<Comment, CommentFilter>
		implements com.galravan.android.subsystem.comment.set.CommentNavigator {

	private Conditions conditions;

	@Override
	@SuppressWarnings("unchecked")
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: the caller chooses C, so asking for a type other than the stored one
		// fails where the value is used.
		return (C) conditions;
	}

	@Override
	protected void load(int start, int perPageCount) {
		newService()
				.find(filter, start, perPageCount, getCommand().getWho(),
						newResultCallback());
	}

	@Override
	protected CommentFilter newFilter() {
		return CommentFilterCreator.create();
	}

	@Override
	protected CommentServiceAsync newService() {
		return CommentServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		// Uses the same filter as load, so the total matches the paged results.
		newService().findCount(filter, getCommand().getWho(),
				newCountCallback());
	}

}
