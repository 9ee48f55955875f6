/*
 * Fills the rows of a list with ProductRecorder entries, using the comment row layout. getView
 * builds a view holder the first time a row is made and stores it on the row as its tag. After
 * that, every call loads that holder with the position, context, entity, busy flag and product
 * icon for the row it is showing.
 */
package com.galravan.android.subsystem.productrecorder.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.ProductRecorder;

public class ProductRecorderCommentAdapter extends EntityAdapter<ProductRecorder> {
	
	Context context;

	public ProductRecorderCommentAdapter(Context context, List<ProductRecorder> entity_list) {
		super(context, entity_list);
		this.context = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ProductRecorder entity = getEntity_list().get(position);
		ProductRecorderCommentViewHolder viewHolder = null;
		// A null convertView means there is no recycled row, so the layout is inflated and bound
		// to a new holder once. Later calls get the holder back from the tag and skip that work.
		if (convertView == null) {
			viewHolder = new ProductRecorderCommentViewHolder();
			convertView = getInflater().inflate(R.layout.productrecorder_for_comment_single, null);
			viewHolder.initWidget(convertView);
			// The listener is set only once, when the holder is created, so a reused holder keeps
			// the listener it started with.
			viewHolder.setInterface(listener);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ProductRecorderCommentViewHolder) convertView.getTag();
		}
		  viewHolder.setPosition(position);//每一个ViewHolder对象都有了它的行号属性
		  viewHolder.setContext(context);
		  viewHolder.setValue(convertView, entity);
		  // The holder gets the adapter's busy state on each bind, so rows drawn while busy can
		  // act differently from rows drawn later.
		  viewHolder.setBusy(isBusy());
		  // getProduct() is dereferenced here, so each entry shown must have a product.
		  viewHolder.setImageLoader(entity.getProduct().getIcon());
		return convertView;
	}
	
	@Override
	public void setBusy(boolean busy) {
		super.setBusy(busy);
	}

}
