/*
 * Supplies the rows of the buyer favorite list. It inflates a row layout only when no recycled
 * view is given and keeps that row's CompanyFavoriteBuyerViewHolder in the view's tag. Each call
 * rebinds the holder to the current position and entity and starts loading the company icon.
 * reflesh redraws the list after its data changes, which the holder relies on after a delete.
 */
package com.galravan.android.subsystem.companyfavorite.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.CompanyFavorite;

public class CompanyFavoriteBuyerAdapter extends EntityAdapter<CompanyFavorite> {   //收藏列表操作，ViewHolder代码见 CompanyFavoriteBuyerViewHolder
	Context context;

	public CompanyFavoriteBuyerAdapter(Context context, List<CompanyFavorite> entity_list) {
		super(context, entity_list);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CompanyFavorite entity = getEntity_list().get(position);
		CompanyFavoriteBuyerViewHolder holder;

		// The row is inflated with a null parent, so it is not attached here; the list attaches
		// the view that is returned.
		if (convertView == null) {
			holder = new CompanyFavoriteBuyerViewHolder();
			convertView = getInflater().inflate(R.layout.companyfavorite_buyer_single, null);
			holder.initWidget(convertView);
			holder.setInterface(listener);
			convertView.setTag(holder);
		} else {
			holder = (CompanyFavoriteBuyerViewHolder) convertView.getTag();
		}
		// Rebinding on every call is needed because a recycled holder still carries the previous
		// row's position, entity and list.
		holder.setAdapter(this);
		holder.setPosition(position);
		// The holder gets the adapter's own list, which its delete callback edits before it calls
		// reflesh.
		holder.setEntityList(getEntity_list());
		holder.setContext(context);
		holder.setValue(convertView, entity);
		holder.setBusy(isBusy());
		// Runs after setValue with the same company icon URL, so the tag set inside matches the
		// URL of the bitmap that comes back.
		holder.setImageLoader(entity.getCompany().getIcon());
		return convertView;
	}

	//刷新adapter
	public void reflesh() {
		this.notifyDataSetChanged();
	}

	//设置Busy
	@Override
	public void setBusy(boolean isBusy) {
		super.setBusy(isBusy);
	}
}
