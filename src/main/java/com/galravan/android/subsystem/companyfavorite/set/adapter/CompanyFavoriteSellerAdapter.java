/*
 * Supplies the rows of the seller favorite list, reusing recycled views and keeping a
 * CompanyFavoriteSellerViewHolder in each view's tag. It differs from the buyer adapter in its
 * layout, its holder type and in passing the favoriting user's icon instead of the company's.
 */
package com.galravan.android.subsystem.companyfavorite.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.CompanyFavorite;

public class CompanyFavoriteSellerAdapter extends EntityAdapter<CompanyFavorite> {   //收藏列表操作，ViewHolder代码见 CompanyFavoriteSellerViewHolder
	Context context;

	public CompanyFavoriteSellerAdapter(Context context, List<CompanyFavorite> entity_list) {
		super(context, entity_list);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CompanyFavorite entity = getEntity_list().get(position);
		CompanyFavoriteSellerViewHolder holder;

		// A view is inflated only when the list offers none to recycle; its holder is created once
		// and stored in the tag.
		if (convertView == null) {
			holder = new CompanyFavoriteSellerViewHolder();
			convertView = getInflater().inflate(R.layout.companyfavorite_seller_single, null);
			holder.initWidget(convertView);
			holder.setInterface(listener);
			convertView.setTag(holder);
		} else {
			holder = (CompanyFavoriteSellerViewHolder) convertView.getTag();
		}
		// Rebinding on every call is needed because a reused holder still holds the previous row's
		// position, entity and list.
		holder.setAdapter(this);
		holder.setPosition(position);
		holder.setEntityList(getEntity_list());
		holder.setContext(context);
		holder.setValue(convertView, entity);
		holder.setBusy(isBusy());
		holder.setImageLoader(entity.getUser().getIcon());
		// Set for reused views too, not only at creation, so every returned row carries the
		// adapter's current listener.
		holder.setInterface(listener);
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
