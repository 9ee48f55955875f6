/*
 * Adapter that turns a list of comments into rows of a list view. Each row comes from the
 * comment_seller_single layout and is filled by a CommentViewHolder kept in the row's tag. The
 * public or seller mode set through setForPublic is passed to each holder when its row is first
 * inflated.
 */
package com.galravan.android.subsystem.comment.set.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.Comment;

public class CommentAdapter extends EntityAdapter<Comment> {
	
	/**
	 * When false, rows with no reply show a reply input; when true, they show neither a reply nor
	 * an input.
	 */
	private boolean forPublic;

	public CommentAdapter(Context context, List<Comment> entity_list) {
		super(context, entity_list);
	}
	
	/**
	 * Takes effect only for rows inflated after this call, because the flag is handed to a holder
	 * when its view is created.
	 */
	public void setForPublic(boolean forPublic) {
		this.forPublic = forPublic;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Log.i("Comment","getView");
		final Comment entity = getEntity_list().get(position);
		CommentViewHolder holder = new CommentViewHolder();
		// A new row looks up its widgets once and stores the holder in the tag; a recycled row
		// reuses the stored holder.
		if (convertView == null) {
			convertView = this.getInflater().inflate(R.layout.comment_seller_single, null);
			holder.initWidget(convertView);
			holder.setForPublic(forPublic);
			convertView.setTag(holder);
		} else {
			holder = (CommentViewHolder) convertView.getTag();
		}
		// Every row is refilled and given the adapter's listener, so a recycled row shows the
		// comment at this position.
		holder.setValue(convertView, entity);
		holder.setInterface(listener);
		return convertView;
	}
	
	/**
	 * Asks the list to redraw its rows from the current entity list.
	 */
	public void reflesh() { notifyDataSetChanged(); }

}
