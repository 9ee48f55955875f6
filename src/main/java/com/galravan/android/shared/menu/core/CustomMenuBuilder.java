/*
 * Menu builder handed out by MenuBuilder.newInstance: a four-column grid that fills its parent,
 * each cell inflated from the main_menu_item layout and filled with the item's label and the image
 * behind its resource id.
 */
package com.galravan.android.shared.menu.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galravan.R;

import java.util.List;

public class CustomMenuBuilder extends DefaultMenuBuilder {

	public CustomMenuBuilder(Context context, List<CommandItem> items) {
		super(context, items);
	}

	@Override
	protected AbsListView newListView() {

		GridView grid = new GridView(context);

		// Four columns whatever the width, unlike the auto-fit grid of DefaultMenuBuilder.
		grid.setNumColumns(4);

		grid.setColumnWidth(96);

		grid.setHorizontalSpacing(16);

		grid.setVerticalSpacing(16);

		grid.setPadding(16, 16, 16, 16);

		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		grid.setLayoutParams(params);

		return grid;
	}

	@Override
	protected View getItemView(CommandItem item, View view) {
		// Every call inflates a fresh view, so the recycled view passed in is not reused and the
		// ViewHolder tag of the parent class is never set.
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.main_menu_item, null);

		ImageView iv = (ImageView) v.findViewById(R.id.menuItemImage);
		// Only the resource id is read here; the item's asset icon name has no effect.
		iv.setImageResource(item.getIconId());

		TextView tv = (TextView) v.findViewById(R.id.menuItemText);
		tv.setText(item.getLabel());

		return v;
	}

}
