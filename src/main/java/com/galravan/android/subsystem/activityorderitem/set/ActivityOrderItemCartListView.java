/*
 * Cart list view that shows the controller's loaded items grouped by each product's company name.
 * redraw copies the navigator's entities through an insertion-ordered set that drops duplicates,
 * puts each item into the Cart, and records the first index of every company. It then inserts one
 * extra entry per company for the adapter. The adapter is created on the first redraw and reused
 * afterwards, receiving only the new company names and list.
 */
package com.galravan.android.subsystem.activityorderitem.set;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.subsystem.activityorder.set.listener.CartProductCheckBox;
import com.galravan.android.subsystem.activityorder.set.listener.CartProductCountChange;
import com.galravan.android.subsystem.activityorderitem.set.adapter.ActivityOrderItemCartAdapter;
import com.galravan.ycjd.share.view.EntityListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ActivityOrderItem;

public class ActivityOrderItemCartListView extends EntityListView<ActivityOrderItem> {

	ActivityOrderItemCartAdapter adapter;
	/**
	 * LinkedHashSet keeps first-seen order and drops duplicates by equals. It is refilled
	 * from the navigator on each redraw call.
	 */
	protected Collection<ActivityOrderItem> entity_list = new LinkedHashSet<ActivityOrderItem>();

	/**
	 * Set only by the controller-taking constructor. redraw reads it, so a view built from a bare
	 * Context needs it before drawing.
	 */
	ActivityOrderItemSetExtDetailController controller;

	public ActivityOrderItemCartListView(Context context) {
		super(context);
	}

	public ActivityOrderItemCartListView(
			ActivityOrderItemSetExtDetailController controller) {
		super(controller.getContext());
		this.controller = controller;
	}

	@Override
	protected void initView() {
		super.initView(R.layout.activityorderitem_cart,
				R.id.activityOrderItemCartListView,
				R.id.activityOrderItemCartHeadView, "购物车");
	}

	@Override
	protected void initWidget() {
		getHeadview().hideBackButton();

		// 操作按钮
		getHeadview().setOperationVisib(true);
		getHeadview().setOperationButtonImage("删除", 16.0F, R.color.white,
				R.color.brown);

		// 设置listview的高度
		ViewGroup.LayoutParams params = getListview().getLayoutParams();
		LinearLayout layout = (LinearLayout) findViewById(R.id.activityOrderItemCartListViewHeightLayout);
		params.height = layout.getHeight();

		WindowManager wm = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);
		int height = wm.getDefaultDisplay().getHeight();
		// The list height is the display height minus the head view height and 50 pixels, for
		// example 1920 - 120 - 50 = 1750.
		params.height = height - getHeadview().getHeight() - 50;
		getListview().setLayoutParams(params);

	}

	@Override
	public void redraw() {

		// Clearing first stops items from an earlier redraw from surviving. The set then removes
		// duplicates among the navigator's entities.
		entity_list.clear();
		entity_list
				.addAll(controller.getNavigator().getEntities());

		setPageTotal(controller.getNavigator()
				.getPageTotal());

		List<ActivityOrderItem> list = new ArrayList<ActivityOrderItem>();
		list.addAll(entity_list);
		List<String> companyNames = new ArrayList<String>();
		List<Integer> positions = new ArrayList<Integer>();
		int listsize = list.size();

		Cart cart = Cart.getInstance(controller.getContext());
		// Only a company name's first index is stored: for companies A, A, B, A the names become
		// [A, B] and the positions [0, 2].
		for (int i = 0; i < listsize; i++) {
			// 把当前的item恢复到购物车中
			cart.buy(list.get(i));

			String companyName = list.get(i).getProduct().getCompany()
					.getName();
			// This adds the first item's company; the contains check right after then finds it, so
			// it is not added twice.
			if (companyNames.isEmpty() || companyNames == null) {
				companyNames.add(companyName);
				positions.add(i);
			}
			if (!companyNames.contains(companyName)) {
				companyNames.add(companyName);
				positions.add(i);
			}
		}

		// 在每个商户的第一项处再插入一项，用于显示商户名称
		int listcount = 0;
		// Each insert shifts later entries by one, so listcount is added to the stored index. With
		// positions [0, 2], new entries go in at index 0 and then at 3.
		for (int i = 0; i < positions.size(); i++) {
			list.add(positions.get(i) + listcount,
					list.get(positions.get(i)));
			listcount++;
		}

		// The adapter, its listeners and the header and footer settings are set up on the first
		// redraw only. Later redraws reach the adapter through getAdapter below.
		if (adapter == null) {
			adapter = new ActivityOrderItemCartAdapter(context, list,
					companyNames, positions);
			adapter.setInterface(this);
			adapter.setCheckListener(new CartProductCheckBox() {
				@Override
				public void onCheck(boolean check, int position) {
				}
			});
			
			adapter.setNumListener(new CartProductCountChange() {
				@Override
				public void onChange(int count, int position) {
				}
			});

			setAdapter(adapter);

			getListview().setHeaderDisable(true);
			getListview().setFooterDisable(true);

		}

		// This local shadows the field. It is the adapter installed by setAdapter, and it gets the
		// current company names before the new list is set.
		ActivityOrderItemCartAdapter adapter = (ActivityOrderItemCartAdapter) getAdapter();
		adapter.setCompanyNames(companyNames);

		setEntitylist(list);

		// Called only after the company names and the extended entity list have been updated.
		super.redraw();

	}

	@Override
	public void onReflash() {
		// The refresh is marked complete before the base handler runs.
		reflashComplete();
		super.onReflash();
	}

	@Override
	public void onLoad() {
		// The list's loading state is ended before the base onLoad handler runs.
		getListview().loadComplete();
		super.onLoad();
	}

	@Override
	public void onBack() {
	}

	@Override
	public void onDetail(ActivityOrderItem t) {
	}

	@Override
	public void onOperation(ActivityOrderItem t, int position) {

	}

	@Override
	public void onOperationAll() {

	}

}
