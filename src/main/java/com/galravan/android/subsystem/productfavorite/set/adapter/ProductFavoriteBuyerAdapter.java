/*
 * Binds each ProductFavorite in the adapter's list to a row inflated from the buyer favorite
 * layout. A new row gets a ProductFavoriteBuyerViewHolder stored in its tag, and a recycled row
 * reuses that holder. Every getView call then passes the holder the adapter, the position, the
 * shared list, the context, the entity, the busy flag and the icon URL. This lets the holder
 * delete from that list and call reflesh.
 */
package com.galravan.android.subsystem.productfavorite.set.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.ProductFavorite;

/**
 * ProductFavorite List Adapter for ListView
 * 
 */
public class ProductFavoriteBuyerAdapter extends EntityAdapter<ProductFavorite> {
	Context context;

	public ProductFavoriteBuyerAdapter(Context context,
			List<ProductFavorite> entity_list) {
		super(context, entity_list);
		this.context = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// get single item
		final ProductFavorite entity = getEntity_list().get(position);
		Log.i("productFavorite", "getvuew");
		ProductFavoriteBuyerViewHolder holder;
		if (convertView == null) {
			// set layout if not exists
			holder = new ProductFavoriteBuyerViewHolder();
			convertView = getInflater().inflate(
					R.layout.productfavorite_buyer_single_new, null);
			holder.initWidget(convertView);
			// The listener is handed over only when the row is created, so a recycled row keeps
			// the listener it was built with.
			holder.setInterface(listener);// set the interface

			convertView.setTag(holder);
		} else {
			// Recycled row: the tag holds the holder stored when the row was first inflated, so
			// the views are not looked up again.
			holder = (ProductFavoriteBuyerViewHolder) convertView.getTag();
		}
		// set values
		holder.setAdapter(this);
		// Every field is reset on each bind because a recycled holder still carries the previous
		// row's entity and position.
		holder.setPosition(position);
		// The holder receives the adapter's own list, not a copy, so a removal in the holder
		// changes what this adapter displays.
		holder.setEntityList(getEntity_list());
		holder.setContext(context);
		holder.setValue(convertView, entity);
		holder.setBusy(isBusy());
		holder.setImageLoader(entity.getProduct().getIcon());
		return convertView;
	}

	/**
	 * Called by the holder after a successful delete so the ListView redraws from the shortened
	 * list.
	 */
	public void reflesh() {
		this.notifyDataSetChanged();
	}
	
	@Override
	public void setBusy(boolean isBusy) {
		super.setBusy(isBusy);
	}

}
