/*
 * Tree-view site list controller using the extended navigator; picking an item or going back
 * reports to the result listener.
 */
package com.galravan.android.subsystem.site.set;

import android.view.View;

import com.galravan.android.subsystem.site.set.view.SiteTreeUI;
import com.galravan.common.client.core.Item;

import web.application.entity.Site;

public class SiteSetExtController extends AbstractSiteSetController {

	SiteSetView<SiteSetExtController> view;

	@Override
	protected View createView() {
		view = new SiteTreeUI(context);
		view.setController(this);
		return (View) view.cast();
	}

	@Override
	protected SiteNavigator newNavigator() {
		return new SiteExtNavigator();
	}

	@Override
	protected void refreshView() {
		// createView must run first, since view is only assigned there.
		view.setItems(getNavigator().getItems());
	}

	@Override
	protected boolean isPublic() {
		return true;
	}

	public void onSelect(Item<Site> item) {
		notifyResultListener(item);
	}

	public void onBack() {
		// Going back reports null in place of an item.
		notifyResultListener(null);
	}
}
