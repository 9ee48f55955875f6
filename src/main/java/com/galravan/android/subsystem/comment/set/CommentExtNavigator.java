/*
 * Navigator that limits comments to one product taken from the starting intent. When a filter
 * exists, load and updateTotal build a fresh product filter, turn it into a conditions string and
 * pass that with the caller's who value to the inherited query methods. With no filter they pass
 * null conditions.
 */
package com.galravan.android.subsystem.comment.set;

import com.galravan.common.client.subsystem.comment.filter.CommentFilter;
import com.galravan.common.client.subsystem.comment.filter.CommentFilterCreator;

import org.w3c.dom.Comment;

import web.application.entity.ProductRecorder;

class CommentExtNavigator extends CommentGenericNavigator {
	ProductRecorder productRecorder;

	@Override
	protected void updateTotal() {
		String conditions;

		if (getFilter() != null) {
			CommentFilter productFilter = newFilter();
			conditions = productFilter.buildConditions();
		} else {
			conditions = null;
		}


		updateTotal(conditions, getCommand().getWho());
	}

	@Override
	protected void load(int start, int perPageCount) {
		String conditions;

		if (getFilter() != null) {
			CommentFilter productFilter = newFilter();
			conditions = productFilter.buildConditions();
		} else {
			conditions = null;
		}

		load(conditions, start, perPageCount, getCommand().getWho());
	}

	@Override
	protected CommentFilter newFilter() {
		// The product recorder is read as a serializable intent extra keyed by the imported
		// Comment class name; the extra must be present, since getProduct is called on it with no
		// null check.
		ProductRecorder productRecorder2 = (ProductRecorder) this.getCommand().getIntent()
				.getSerializableExtra(Comment.class.getName());
		CommentFilter productFilter = CommentFilterCreator.create();
		productFilter.getProduct().setAvailable(true);
		productFilter.getProduct().setValue(productRecorder2.getProduct());

		return productFilter;
	}

}
