/*
 * Binds ProductRecorder entries to rows from the seller favorite layout. Each row keeps a
 * ProductFavoriteSellerViewHolder in its tag and reuses it when recycled. Each bind passes the
 * holder the position, context, entity, busy flag and icon URL. Unlike the buyer adapter, it gives
 * the holder neither the adapter nor the list, so the holder cannot remove entries itself.
 */
package com.galravan.android.subsystem.productfavorite.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.ProductRecorder;

/**
 * ProductRecorder List Adapter for ListView
 * 
 */
public class ProductFavoriteSellerAdapter extends EntityAdapter<ProductRecorder> {
	Context context;

	public ProductFavoriteSellerAdapter(Context context, List<ProductRecorder> entity_list) {
		super(context, entity_list);
		this.context = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// get single item
		final ProductRecorder entity = getEntity_list().get(position);
		ProductFavoriteSellerViewHolder holder;
		if (convertView == null) {
			// set layout if not exists
			holder = new ProductFavoriteSellerViewHolder();
			convertView = getInflater().inflate(R.layout.productrecorder_for_favorite_seller_single, null);
			holder.initWidget(convertView);
			// The listener is set only when the row is created; recycled rows keep it.
			holder.setInterface(listener);// set the interface

			convertView.setTag(holder);
		} else {
			// Recycled row: reuse the holder stored in the tag instead of finding views again.
			holder = (ProductFavoriteSellerViewHolder) convertView.getTag();
		}
		// set values
		holder.setPosition(position);
		holder.setContext(context);
		holder.setValue(convertView, entity);
		holder.setBusy(isBusy());
		holder.setImageLoader(entity.getProduct().getIcon());
		return convertView;
	}

	@Override
	public void setBusy(boolean isBusy) {
		super.setBusy(isBusy);
	}

}
