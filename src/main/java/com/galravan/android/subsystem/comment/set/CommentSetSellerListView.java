/*
 * Seller comment list screen with the same paging as the public one: redraw accumulates pages in
 * an ordered set and builds the adapter once in seller mode, and refresh clears the set and
 * restarts at the first page. onOperation posts the reply a seller entered on a comment. A
 * non-empty reply is sent to the comment service with the controller's who value while a progress
 * indicator shows, and then the adapter refreshes or an error dialog appears. A null or empty
 * reply only shows a notice dialog.
 */
package com.galravan.android.subsystem.comment.set;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.comment.model.CommentServiceUtil;
import com.galravan.android.subsystem.comment.set.adapter.CommentAdapter;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.EntityListView;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Comment;

public class CommentSetSellerListView extends
		EntityListView<Comment> {
	CommentAdapter adapter;
	RatingBar serviceBar, tasteBar, speedBar, priceBar;
	TextView serviceTextView, tasteTextView, speedTextView, priceTextView;

	/**
	 * Ordered set of every comment loaded since the last refresh; equal comments from overlapping
	 * pages are kept once.
	 */
	protected Collection<Comment> entity_list = new LinkedHashSet<Comment>();

	CommentSellerSetController controller;

	public CommentSetSellerListView(CommentSellerSetController controller) {
		super(controller.getContext());
		
		this.controller = controller;
		this.context = controller.getContext();
	}
	
	private void setListViewHeight()
	{
		// Stretches the list to the full default display height in pixels by rewriting its
		// existing layout params.
		ViewGroup.LayoutParams listViewParams = this.getListview().getLayoutParams();   
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);          
          
        int screenHeight = wm.getDefaultDisplay().getHeight();  
          
        listViewParams.height = screenHeight;  
       getListview().setLayoutParams(listViewParams);  
	}

	@Override
	protected void initView() {
		super.initView(R.layout.comment_set_listview_seller,
				R.id.commentSetSellerListView, R.id.commentSetSellerHeadView, "评价详情");
		
	}

	@Override
	protected void initWidget() {

	}

	@Override
	public void redraw() {
		setPageTotal(controller.getNavigator().getTotal());
		// Accumulates rather than replaces, so each next page is appended below the rows already
		// shown.
		entity_list.addAll(controller.getNavigator().getEntities());
		List<Comment> lists = new ArrayList<Comment>();
		lists.addAll(entity_list);
		if (adapter == null) {
			adapter = new CommentAdapter(context, lists);
			adapter.setInterface(this);
			// Seller mode, unlike the public view, which passes true.
			adapter.setForPublic(false);
			adapter.setListview(getListview());
			setAdapter(adapter);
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
		// Clearing comes before first() so the reloaded results start from an empty set.
		entity_list.clear();
		controller.getNavigator().setUpdated(true);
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
	public void onOperation(final Comment entity, int position) {
		// Only null and the empty string are rejected locally; whitespace-only text passes this
		// check and is sent.
		if (entity.getReply() != null && !entity.getReply().equals("")) {
			ShowProgress();
			// The whole comment, reply included, is sent as one update under the controller's who
			// value.
			CommentServiceUtil.newService().update(entity,
					controller.getCommand().getWho(),
					new AsyncCallback<Void>() {
						@Override
						public void onSuccess(Void result) {
							// On success only the adapter is refreshed; the accumulated set is not
							// reloaded from the server.
							adapter.reflesh();
							HideProgress();
						}

						@Override
						public void onFailure(Throwable caught) {
							DefaultDialog
									.SimpleErrorDialog(context);
							// Progress is hidden in both callbacks, so the indicator is taken down
							// after either outcome.
							HideProgress();
						}
					});
		} else {
			DefaultDialog.SimpleDialog(context, "输入的回复不能为空", "提示", null);
		}
	}

	@Override
	public void getPosition(int position) {

	}
}
