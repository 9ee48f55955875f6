/*
 * Binds Contact entities to cart address rows inflated from
 * activityorder_cart_comfirm_address_item, keeping a ContactCartViewHolder in each row's tag for
 * reuse. The listener is set before setValue because a preferred contact calls it during binding.
 * setListView must be called first, since building row 0 checks that row on the list view.
 */
package com.galravan.android.subsystem.contact.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.Contact;

public class ContactCartAdapter extends EntityAdapter<Contact> {
	ListView listViews;
	Context context;
	public ContactCartAdapter(Context context, List<Contact> entity_list) {
		super(context, entity_list);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Contact entity = getEntity_list().get(position);
		ContactCartViewHolder holder = null;
		if (convertView == null) {
			if(position == 0)
				listViews.setItemChecked(0, true);
			holder = new ContactCartViewHolder();
			convertView = getInflater().inflate(R.layout.activityorder_cart_comfirm_address_item, null);
			holder.initWidget(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ContactCartViewHolder) convertView.getTag();
		}

		// Set on every bind, recycled or not, because a reused holder must report for the entity
		// and row it now shows.
		holder.setInterface(listener);
		holder.setPosition(position);
		holder.setContext(context);
		holder.setValue(convertView, entity);
		return convertView;

	}
	
	public void setListView(ListView listView)
	{
		listViews = listView;
	}

}
