/*
 * Buyer favorites list screen with a cart button that shows a badge of item counts and a price
 * total. redraw adds each page returned by the navigator to an ordered set. It rebuilds the list
 * the adapter shows and creates the adapter only once. onLoad asks the navigator for the next
 * page, while onReflash clears the set and restarts at the first page. A tap on an item opens that
 * product. The first redraw also reports a null result through the controller.
 */
package com.galravan.android.subsystem.productfavorite.set;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.shared.view.BadgeView;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;
import com.galravan.android.subsystem.productfavorite.set.adapter.ProductFavoriteBuyerAdapter;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.EntityListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;
import web.application.entity.Product;
import web.application.entity.ProductFavorite;

/**
 * 视图类 买买东西
 *
 */
public class ProductFavoriteSetBuyerListView extends EntityListView<ProductFavorite> {
	/**
	 * Keeps insertion order and ignores entries equal to ones already present, across pages, until
	 * onReflash clears it.
	 */
	protected Collection<ProductFavorite> entity_list = new LinkedHashSet<ProductFavorite>();
	ProductFavoriteBuyerAdapter adapter;
	ProductFavoriteBuyerExtSetController controller;
	ActivityContext context;
	Button gotoCartButton;
	LinearLayout layout;
	int who;
	/**
	 * Rebuilt from entity_list on every redraw. Item clicks index into it, so it must reflect what
	 * the adapter shows.
	 */
	List<ProductFavorite> lists;
	private BadgeView badgeView;
	private LinearLayout mainLayout;
	private TextView gotoCartTextView;

	public ProductFavoriteSetBuyerListView(final ProductFavoriteBuyerExtSetController controller) {
		super(controller.getContext());

		this.controller = controller;

		context = controller.getContext();

		getListview().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// the list view has a header row, so positions start at 1
				Product product = lists.get(position - 1)
						.getProduct();

				// The product and its id are attached as extras for the target place.
				Command c = new Command(0, "ProductPlace", 101);

				c.setEntityExtra(product);
				c.setEntityIdExtra(product.getId());

				controller.execute(c);

			}
		});

		// Read last, after the click listener is registered. The controller must already have a
		// command at construction time.
		who = controller.getCommand().getWho();
	}

	@Override
	protected void initView() {
		super.initView(R.layout.productfavorite_buyer_listview,
				R.id.productFavoriteBuyerListViewLoadListView, 0, null);
	}

	/**
	 * Adds up the order quantities, each truncated with intValue, and the item subtotals over all
	 * cart orders. The rounded total is written to the price text view as a side effect, so this
	 * may only run after initWidget. Example: a total of 3.456 becomes 345.6, rounds to 346, and
	 * is shown as 3.46.
	 */
	private int getCount()
	{
		int num = 0;
		List<ActivityOrder> orders = Cart.getInstance(context).getOrders();
		Double total = 0.0;
		for (ActivityOrder order : orders)
		{
			for (ActivityOrderItem item: order.getItems())
				total += item.getSubtotal();
			Double quantity = order.getQuantity();
			num += quantity.intValue();
		}

		total = Math.round(total * 100) / 100.0;
		gotoCartTextView.setText(""+total);
		return num;
	}

	@Override
	protected void initWidget() {
		mainLayout = (LinearLayout) findViewById(R.id.productFavoriteBuyerListViewLayout);
		gotoCartButton = (Button) findViewById(R.id.productFavoriteBuyerListViewGotoCartButton);
		gotoCartTextView = (TextView) findViewById(R.id.productFavoriteBuyerListViewGotoCartPriceTextView);
		gotoCartButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Command command = new Command(0, "ActivityOrderSetPlace",
						IndexWhat.cart);
				controller.execute(command);
			}
		});
		layout = (LinearLayout) findViewById(R.id.productFavoriteBuyerListViewGotoCarLinearLayout);
		// The badge is attached to the cart button and starts at 0. redrawButton later hides it or
		// shows it.
		badgeView = new BadgeView(getContext(),gotoCartButton);
		badgeView.setText("0");
		badgeView.setTextSize(12);
		badgeView.setBadgeMargin(0, 0);
		badgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
	}

	@Override
	public void redraw() {
		// The badge is refreshed before the list, so the cart total updates even if the list data
		// is unchanged.
		redrawButton();
		setPageTotal(controller.getNavigator().getTotal());
		entity_list.addAll(controller.getNavigator().getEntities());
		lists = new ArrayList<ProductFavorite>();
		lists.addAll(entity_list);
		// The adapter and the list height are set up once. Later redraws only hand it the new list
		// through setEntitylist.
		if (adapter == null) {
			adapter = new ProductFavoriteBuyerAdapter(context, lists);
			adapter.setInterface(ProductFavoriteSetBuyerListView.this);
			adapter.setListview(getListview());
			setAdapter(adapter);
			ListViewHeightToolsConvert.setListViewHeightFromOtherHeight(context, getListview(), 160);
		}
		setEntitylist(lists);
		super.redraw();
		
		// The count field starts at 0, so the controller's result callback fires only on the first
		// redraw.
		if (count == 0)
		{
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
		controller.getNavigator().setUpdated(true);
		// The set must be emptied before first() reloads, or the old pages would stay in front of
		// the new data.
		entity_list.clear();
		controller.getNavigator().first();
	}

	@Override
	public void onBack() {

		controller.getContext().finish();
	}

	@Override
	public void onOperationAll() {

	}

	@Override
	public void onDetail(ProductFavorite t) {
		// Showing a detail only refreshes the cart badge, which picks up any cart change.
		redrawButton();
	}

	@Override
	public void onOperation(ProductFavorite t, int position) {

	}
	/**
	 * A one-time flag for the first-redraw callback. The local variable in redrawButton has the
	 * same name but does not affect it.
	 */
	private int count;

	@Override
	public void getPosition(int position) {

	}
	public void redrawButton() {
		// When the count is not zero, showCount calls getCount again, so the cart is summed twice
		// and the price text is set twice.
		int count = getCount();
		if(count == 0){
			badgeView.hide();
		}else{
			Animation anim = AnimationUtils.loadAnimation(context, R.anim.shake);
			badgeView.show(anim);
			showCount();
		}
	}
	private void showCount() {
		badgeView.setText(String.valueOf(getCount()));
	}
}
