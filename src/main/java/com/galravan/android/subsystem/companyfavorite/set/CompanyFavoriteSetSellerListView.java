/*
 * Shows the seller-side list of CompanyFavorite entries, page by page, from the controller's
 * navigator. Each redraw merges the navigator's current entities into an ordered set, copies the
 * set into a list and hands that list to a CompanyFavoriteSellerAdapter that is created on the
 * first redraw. onLoad asks the navigator for the next page. onReflash empties the set and
 * restarts at the first page. Row buttons call back into onDetail, which passes the favorite's
 * user to the controller.
 */
package com.galravan.android.subsystem.companyfavorite.set;

import android.view.View;
import android.widget.AdapterView;

import com.galravan.R;
import com.galravan.android.subsystem.companyfavorite.set.adapter.CompanyFavoriteSellerAdapter;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.EntityListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.CompanyFavorite;

public class CompanyFavoriteSetSellerListView extends EntityListView<CompanyFavorite> {
	CompanyFavoriteSellerAdapter adapter;// 适配器
	/**
	 * The LinkedHashSet keeps first-seen order and drops entries that are equal under
	 * CompanyFavorite's equals and hashCode, so a page fetched twice adds no rows.
	 */
	protected Collection<CompanyFavorite> entity_list = new LinkedHashSet<CompanyFavorite>();
	CompanyFavoriteSellerExtSetController controller;
	List<CompanyFavorite> lists;			//去重后的数据列表
	/**
	 * Goes from 0 to 1 on the first redraw and then stays at 1, so the result callback fires only
	 * once per instance.
	 */
	private int count;
	int who;

	public CompanyFavoriteSetSellerListView(CompanyFavoriteSellerExtSetController controller) {
		super(controller.getContext());
		this.controller = controller;
		getListview().setOnItemClickListener(new AdapterView.OnItemClickListener() { // item的回调函数
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
		who = controller.getCommand().getWho();
	}

	@Override
	protected void initView() {
		// 加载布局和列表控件Id
		super.initView(R.layout.companyfavorite_seller_listview, R.id.companyFavoriteSellerListViewLoadListView, 0, null);
	}

	@Override
	protected void initWidget() {
	}

	@Override
	public void redraw() {
		setPageTotal(controller.getNavigator().getTotal());
		entity_list.addAll(controller.getNavigator().getEntities());

		// Rebuilt from the set on every redraw. With pages 1 and 2 loaded, it holds page 1's
		// entries followed by the new entries from page 2.
		lists = new ArrayList<CompanyFavorite>();
		lists.addAll(entity_list);


		if (adapter == null) {
			adapter = new CompanyFavoriteSellerAdapter(context, lists);
			// Registers this view as the operation listener, so the send-message button in each
			// row reaches onDetail below.
			adapter.setInterface(this);
			adapter.setListview(getListview());
			setAdapter(adapter);
			ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller.getContext(), getListview(), 90);
		}
		setEntitylist(lists);
		super.redraw();
		// 首次加载完成后通知结果回调
		if(count == 0){
			count++;
			controller.notifyResultCallback(null);
		}
	}

	@Override
	public void onLoad() {
		controller.getNavigator().next();
	}

	@Override
	public void onReflash() {
		// Clearing before first() keeps entries from earlier pages out of the refreshed list.
		entity_list.clear();
		controller.getNavigator().setUpdated(true);
		controller.getNavigator().first();
	}

	@Override
	public void onBack() {
		controller.getContext().finish();  //退出当前的Activity
	}

	@Override
	public void onOperationAll() {
	}

	@Override
	public void onDetail(CompanyFavorite t) {
		controller.goToReplyUI(t.getUser());    
	}

	@Override
	public void onOperation(CompanyFavorite t, int position) {
	}

	@Override
	public void getPosition(int position) {
		
	}
	
}
