/*
 * Binds a list of wrapped gift recipients to rows inflated from one layout, reusing each row's
 * holder through the view tag. Each bind also passes the holder the shared listener and its
 * current position, and updateView drops an entry by index and redraws.
 */
package com.galravan.android.subsystem.giftrecipient.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.android.subsystem.giftrecipient.set.view.GiftRecipientSetViewHolder;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.GiftRecipient;

public class GiftRecipientAdapter extends EntityAdapter<Item<GiftRecipient>> {
	
	public GiftRecipientAdapter(Context context,
			List<Item<GiftRecipient>> entity_list) {
		super(context, entity_list);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		Item<GiftRecipient> item = getEntity_list().get(position);

		GiftRecipientSetViewHolder holder;
		if(convertView==null){
			holder = new GiftRecipientSetViewHolder();
			// Inflates with a null parent, so a new row is made only when there is no recycled one
			// to reuse.
			convertView = getInflater().inflate(R.layout.giftrecipient_company_single, null);
			holder.initWidget(convertView);
			convertView.setTag(holder);
		}else{
			holder = (GiftRecipientSetViewHolder) convertView.getTag();
		}
		holder.setValue(convertView, item);
		// The listener and position are reset on every bind because a recycled holder may have
		// served another position before.
		holder.setInterface(listener);
		holder.setPosition(position);
		return convertView;
	}

	
	public void updateView(int index){
		// The index must be within the current list, or the list's remove throws.
		getEntity_list().remove(index);
		this.notifyDataSetChanged();
	}	
		
}
