/*
 * Binds a list of Contact entities to rows inflated from contact_set_single, reusing each row's
 * ContactViewHolder through the view tag. Each getView call hands the holder the list view,
 * listener, position and context before setValue, because setValue may call the listener.
 * setListView must be called before the first row is built, since row 0 marks itself checked on
 * that list view.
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

public class ContactAdapter extends EntityAdapter<Contact> {
	ListView listViews;
	Context context;
	public ContactAdapter(Context context, List<Contact> entity_list) {
		super(context, entity_list);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Contact entity = getEntity_list().get(position);
		ContactViewHolder holder = null;
		if (convertView == null) {
			if(position == 0)
			{
				listViews.setItemChecked(0, true);
			}
			holder = new ContactViewHolder();
			convertView = getInflater().inflate(R.layout.contact_set_single, null);
			holder.initWidget(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ContactViewHolder) convertView.getTag();
		}
		holder.setListView(listViews);
		holder.setInterface(listener);
		holder.setPosition(position);
		// setContext also installs the row's touch handler, which reads colors from this context.
		holder.setContext(context);
		holder.setValue(convertView, entity);
		return convertView;

	}
	
	public void setListView(ListView listView)
	{
		listViews = listView;
	}
	
	public void reflesh()
	{
		notifyDataSetChanged();
	}

}
