/*
 * Navigator for the public comment list, limiting results to the product carried as the command's
 * entity extra. When a filter exists, load and updateTotal compile a fresh filter into a
 * conditions string and pass it with the who value to the inherited query methods; otherwise they
 * pass null conditions.
 */
package com.galravan.android.subsystem.comment.set;

import com.galravan.common.client.subsystem.comment.filter.CommentFilter;
import com.galravan.common.client.subsystem.comment.filter.CommentFilterCreator;

import web.application.entity.Product;
import web.application.entity.ProductRecorder;

public class CommentExtPublicNavigator extends CommentGenericNavigator {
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
		// Stays null and is returned as null when the extra is absent or is not a Product; the
		// cast failure is caught and its stack trace printed.
		CommentFilter productFilter = null;
		Product product;
		try {
			product = (Product) this.getCommand().getEntityExtra();
			if(product==null){
				return productFilter;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return productFilter;
		}

		productFilter = CommentFilterCreator.create();
		// The product criterion gets its available flag set and its value set to the extracted
		// product.
		productFilter.getProduct().setAvailable(true);
		productFilter.getProduct().setValue(product);

		return productFilter;
	}

}
