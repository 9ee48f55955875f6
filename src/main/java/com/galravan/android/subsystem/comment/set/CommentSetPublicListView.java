/*
 * Public comment list screen. redraw merges the navigator's current page into an accumulated set,
 * copies it into a list, creates the adapter on the first redraw and hands the list to the base
 * view. Pull-up loading asks the navigator for the next page, refresh clears the accumulated set
 * and returns to the first page, and back finishes the activity. The per-item callbacks do nothing
 * here.
 */
package com.galravan.android.subsystem.comment.set;

import android.app.ProgressDialog;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.comment.set.adapter.CommentAdapter;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.EntityListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Comment;
import web.application.entity.Product;

public class CommentSetPublicListView extends
		EntityListView<Comment> {
	CommentAdapter adapter;
	RatingBar serviceBar, tasteBar, speedBar, priceBar;
	TextView serviceTextView, tasteTextView, speedTextView, priceTextView;

	private Product product;

	protected ProgressDialog progressDialog;

	/**
	 * An insertion-ordered set: pages are appended in arrival order, and a comment delivered
	 * twice, equal by equals and hashCode, appears only once.
	 */
	protected Collection<Comment> entity_list = new LinkedHashSet<Comment>();

	public void setProduct(Product product) {
		this.product = product;
	}

	CommentPublicSetController controller;

	public CommentSetPublicListView(CommentPublicSetController controller) {
		super(controller.getContext());

		this.controller = controller;
		this.context = controller.getContext();
	}

	@Override
	protected void initView() {
		super.initView(R.layout.comment_set_listview,
				R.id.commentSetListView, R.id.commentSetHeadView, "评价详情");
	}

	@Override
	protected void initWidget() {

	}

	@Override
	public void redraw() {
		setPageTotal(controller.getNavigator().getTotal());
		// Adds to the accumulated set rather than replacing it, so earlier pages stay listed until
		// onReflash clears them.
		entity_list.addAll(controller.getNavigator().getEntities());
		List<Comment> lists = new ArrayList<Comment>();
		lists.addAll(entity_list);
		// The adapter is built only on the first redraw, with that first list; later lists reach
		// it through setEntitylist.
		if (adapter == null) {
			adapter = new CommentAdapter(context, lists);
			adapter.setInterface(this);
			adapter.setForPublic(true);
			adapter.setListview(getListview());
			setAdapter(adapter);
			// The list height is adjusted once, with the fixed value 90, right after the adapter
			// is attached.
			ListViewHeightToolsConvert.setViewHeightFromOtherHeight(
					controller.getContext(), getListview(),
					90);
		}
		setEntitylist(lists);
		super.redraw();
	}

	@Override
	public void onLoad() {
		controller.getNavigator().next();
	}

	@Override
	public void onReflash() {
		controller.getNavigator().setUpdated(true);
		// The set is cleared before first() so the reloaded first page is not merged with rows
		// from before the refresh.
		entity_list.clear();
		controller.getNavigator().first();
	}

	@Override
	public void onBack() {
		controller.getContext().finish();
	}

	@Override
	public void onOperationAll() {

	}

	@Override
	public void onDetail(Comment t) {

	}

	@Override
	public void getPosition(int position) {

	}

	@Override
	public void onOperation(Comment t, int position) {

	}
}
