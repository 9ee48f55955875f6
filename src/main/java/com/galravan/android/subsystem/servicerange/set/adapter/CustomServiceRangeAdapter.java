/*
 * Feeds an ExpandableListView with one header row per parent site and one child row per group,
 * where that row holds a grid of the group's sites. parentSites and childSites are parallel lists:
 * index i of each must describe the same group, and both must be set before the adapter is
 * attached. The header shows the site's label and the size of its group's list. The child row
 * builds a new CustomServiceRangeGridItemAdapter over that group's list.
 */
package com.galravan.android.subsystem.servicerange.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.servicerange.set.view.CustomGridView;

import java.util.List;

import web.application.entity.Site;

public class CustomServiceRangeAdapter extends BaseExpandableListAdapter {

	private LayoutInflater inflater;
	public List<Site> parentSites; //存储父级组的列表
	/**
	 * Entry i holds the sites in group i's grid; getGroupView and getChildView both index it by
	 * group position, so it must be at least as long as parentSites.
	 */
	public List<List<Site>> childSites;//存储组的元素列表
	private Context context;

	public CustomServiceRangeAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		this.context = context;
	}



	@Override
	public int getGroupCount() {
		// The group count comes from parentSites alone; calling this before setParentSites throws
		// a NullPointerException.
		return parentSites.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// 每组只有一个子项：一个显示全部子区域的网格
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return parentSites.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// With one child per group, childPosition is 0 here, so this returns the group's first
		// site, and an empty group list throws.
		return childSites.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition ;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// A new header is inflated on every call and convertView is not reused, so nothing from an
		// earlier row carries over.
		View view = inflater.inflate(R.layout.servicerange_expandablelist_header, null);

		//区域名
		TextView siteNameView = (TextView) view.findViewById(R.id.servicerang_expan_header_parentsite_textView);
		//箭头显示
		ImageView arrowImg = (ImageView) view.findViewById(R.id.servicerang_expan_header_parentsite_arrow);
		Site parentSite = parentSites.get(groupPosition);
		String siteString = "";
		// The label prefixes the parent's own parent when there is one: a site "A" under "X" shows
		// "X-A", and a site with no parent shows "A".
		if (null!=parentSite.getParent()) {
			siteString = parentSite.getParent().toString()+"-";
		}
		siteString += parentSite.toString();
		siteNameView.setText(siteString);
		
		//子区域数量
		TextView countView = (TextView) view.findViewById(R.id.servicerang_expan_header_parentsite_countView);
		countView.setText(String.valueOf(childSites.get(groupPosition).size()));
		// Only the expanded branch sets a background color; a collapsed header keeps the layout's
		// own background.
		if(isExpanded){
			arrowImg.setBackgroundResource(R.drawable.arrows_up);
			//表明是展开的
			view.setBackgroundColor(context.getResources().getColor(R.color.screening_item_panel_unpressed));
		}else {
			//表明是收起的
			arrowImg.setBackgroundResource(R.drawable.arrows_dowm);
		}
			
		return view;

	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		View view = inflater.inflate(R.layout.servicerange_expandablelist_childitem,null);
		CustomGridView childView = (CustomGridView) view.findViewById(R.id.servicerange_expandable_item_gridview);
		// The cast requires the list's context to be an ActivityContext; any other context throws
		// a ClassCastException here.
		CustomServiceRangeGridItemAdapter adapter = new CustomServiceRangeGridItemAdapter((ActivityContext) parent.getContext());
		adapter.setSites(childSites.get(groupPosition));
		childView.setAdapter(adapter);
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning false keeps the grid row from being selectable as a list child.
		return false;
	}

	public List<Site> getParentSites() {
		return parentSites;
	}

	public void setParentSites(List<Site> parentSites) {
		this.parentSites = parentSites;
	}

	public List<List<Site>> getChildSites() {
		return childSites;
	}

	public void setChildSites(List<List<Site>> childSites) {
		this.childSites = childSites;
	}
}
