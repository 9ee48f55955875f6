/*
 * Shows the combinations for one product: a header, a row of owner tabs, the target product's
 * image, name and price, the products of the selected combination, and a buy button. The target
 * comes from the launching intent. refresh() builds one tab per loaded combination, then
 * tabIndexChanged queries the combination service for the selected owner and the target, fills the
 * product list and shows the saving. Tab switches go through the tab listener back into
 * tabIndexChanged. The buy button adds the last selected owner to the cart.
 */
package com.galravan.android.subsystem.combination.set.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.image.ImageLoader;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.subsystem.combination.model.CombinationServiceUtil;
import com.galravan.android.subsystem.combination.set.CombinationSetExtController;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.subsystem.combination.filter.CombinationFilter;
import com.galravan.common.client.subsystem.combination.filter.CombinationFilterCreator;
import com.galravan.ycjd.share.view.widget.TabBar;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.Combination;
import web.application.entity.Product;

@SuppressLint("InflateParams")
public class CombinationListForProductUI extends
		AbstractCombinationSetView<CombinationSetExtController> {
	CombinationHeader header; // 头
	CombinationOwnersUI OwnersView; // 搭配产品组成Tab
	CombinationProductsUI productsView; // 搭配产品内容List
	LayoutInflater inflater;
	LinearLayout ownersLayout;
	LinearLayout productsLayout; // 搭配产品内容
	LinearLayout operationLayout; // 操作窗口
	ImageView targetImageView; // 当前搭配的商品显示Image
	TextView targetNameView; // 当前搭配的商品显示名
	TextView targetPriceView; // 当前搭配的商品价格
	Button buyButton;
	Product owner;
	android.view.View allView = null;
	/**
	 * Index into items of the selected tab; the constructor sets it to 0 before building the
	 * widgets.
	 */
	int tabCurrentTag1 = -1; // 当前Tab

	Product target = new Product(); // 当前页面的搭配源
	String source = "";

	public CombinationListForProductUI(ActivityContext context) {
		super(context);
		tabCurrentTag1 = 0 ;
		init(createContentView());
	}

	@Override
	public void setController(CombinationSetExtController controller) {
		super.setController(controller);
		header.setController(controller);
	}
	/**
	 * 装载所有控件，并将各控件的内容填充初始化，将各控件的事件处理Listener添加
	 */
	protected android.view.View createContentView() {
		inflater = LayoutInflater.from(context);
		// allView is inflated only once; a later call reuses it but still runs initWidget and
		// rebinds every widget.
		if (allView == null) {
			allView = inflater.inflate(R.layout.combination_list_view, null);
		}

		initWidget();

		return allView;
	}

	/**
	 * 初始化全部控件
	 */
	private void initWidget() {
		// 标题
		
		header = (CombinationHeader) allView.findViewById(R.id.combination_header);
		
		// 以下是各组成tab显示内容列表，tab之间共享内容，不共享控件
		ownersLayout = (LinearLayout) allView
				.findViewById(R.id.combination_owners_list);
		OwnersView = new CombinationOwnersUI(context);
		ownersLayout.addView(OwnersView);

		// 当前搭配产品显示控件
		initTargetProductView();

		// 以下是搭配产品内容列表
		productsLayout = (LinearLayout) allView
				.findViewById(R.id.combination_otherproducta_listview);

		// The product list height is the screen height in pixels minus dipToPx(309). On a 1920
		// pixel screen where dipToPx(309) is 927, the list gets 993 pixels.
		WindowManager wm = (WindowManager) context
				.getSystemService(android.content.Context.WINDOW_SERVICE);
		Display dp = wm.getDefaultDisplay();
		int dpHeight = dp.getHeight();
		int height = dpHeight - dipToPx(309);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, height);
		productsLayout.setLayoutParams(params);

		productsView = new CombinationProductsUI(context);
		productsLayout.addView(productsView);
		buyButton = (Button) allView
				.findViewById(R.id.combination_product_list_buyBtn);
		buyButton.setOnClickListener(new BuyClickListener());
		// 将各控件的事件处理Listener添加
		initListeners();
	}

	/**
	 * 当前搭配产品内容填充
	 */
	public void initTargetProductView() {
		// The product page hands its Product under "COMBINATION_PRODUCT_ENTITY". Opened without
		// one (from a centre), the target stays an empty product and every combination is listed.
		Intent intent = context.getCommand().getIntent();
		if (intent.hasExtra("COMBINATION_PRODUCT_ENTITY")) {
			target = (Product) intent.getExtras().getSerializable(
					"COMBINATION_PRODUCT_ENTITY");
		}

		android.view.View TargetView = allView
				.findViewById(R.id.combination_targetproduct_view);
		targetImageView = (ImageView) TargetView
				.findViewById(R.id.combinationTargetProductImageView);
		targetNameView = (TextView) TargetView
				.findViewById(R.id.combinationTargetProductNameView);
		targetPriceView = (TextView) TargetView
				.findViewById(R.id.combinationTargetProductPriceView);
		ImageLoader.load(targetImageView, target.getIcon(), context);
		targetNameView.setText(target.getName());
		targetPriceView.setText("￥" + String.valueOf(target.getPrice()));
	}

	/**
	 * Tab内容改变时改变搭配产品内容列表内容
	 */
	private void tabIndexChanged() {
		CombinationFilter filter = CombinationFilterCreator.create();
		// owner is the owner product of the combination under the selected tab, so tabCurrentTag1
		// must be below items.size().
		owner = items.get(tabCurrentTag1).getEntity().getOwner();
		filter.getOwner().setAvailable(true);
		// The query asks for combinations of this owner whose product field is matched against the
		// target using operator -1.
		filter.getOwner().setValue(owner, true);
		filter.getProduct().setAvailable(true);
		filter.getProduct().setValue(target);
		filter.getProduct().setOperator(-1);
		TextView ownerPriceView = (TextView) allView
				.findViewById(R.id.combination_price_content_view);
		ownerPriceView.setText("￥" + String.valueOf(owner.getPrice()));
		// 初始化搭配列表
		CombinationServiceUtil.newService().find(filter, 0, 100, 0,
				new AsyncCallback<List<Combination>>() {
					@Override
					public void onFailure(Throwable e) {
						// On failure the product list is emptied and the saving cleared, so
						// nothing from the previous tab stays on screen.
						e.printStackTrace();
						productsView.redrawProductByOwnerIndex(new ArrayList<Item<Combination>>());
						TextView savePriceView = (TextView) allView.findViewById(R.id.combination_save_content_view);
						savePriceView.setText("");
						Toast.makeText(CombinationListForProductUI.this.getContext(),
								"访问服务器失败！", Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(List<Combination> result) {
						// The saving is the target price plus each listed product's price, minus
						// the owner price. With a target of 50, products of 30 and 20 and an owner
						// of 80, it is 100 - 80 = 20.
						double allItemsPrice = target.getPrice();
						// On an empty result the product list is emptied, and the saving comes from
						// the target price alone.
						if (null != result && result.size() != 0) {
							// 重新绑定list
							List<Item<Combination>> items = new ArrayList<Item<Combination>>();
							for (Combination item : result) {
								Item<Combination> ii = new Item<Combination>(
										item);
								allItemsPrice += item.getProduct().getPrice();
								items.add(ii);
							}
							productsView.redrawProductByOwnerIndex(items);
						} else {
							productsView.redrawProductByOwnerIndex(new ArrayList<Item<Combination>>());
						}
						TextView savePriceView = (TextView) allView.findViewById(R.id.combination_save_content_view);
						savePriceView.setText(getResources().getString(R.string.money_prefix) + String.valueOf(allItemsPrice - owner.getPrice()));
					}
				});
	}

	/**
	 * 填充全部内容
	 */
	@Override
	protected void refresh() {
		// With no combinations loaded, the tabs and the product list are left as they were.
		if (items != null && items.size() != 0) {
			OwnersView.setOwnersList(items);
			tabIndexChanged();
		}
	}

	/**
	 * 将各控件的事件处理Listener添加
	 */
	private void initListeners() {

		TabBar.OnCurrentTabChangedListener tabListener = new TabBar.OnCurrentTabChangedListener() {

			@Override
			public void onCurrentTabChanged(int index) {
				// The index is stored first because tabIndexChanged reads it; setCurrentTab then
				// restyles the tabs.
				tabCurrentTag1 = index;
				OwnersView.setCurrentTab(index);
				tabIndexChanged();
			}
		};
		OwnersView.setOnCurrentTabChangedListener(tabListener);
	}

	// 按钮事件监听类
	class BuyClickListener implements android.view.View.OnClickListener {

		@Override
		public void onClick(android.view.View v) {
			// owner stays null until tabIndexChanged has run once, so a tap before any combination
			// is loaded does nothing.
			if (owner == null) {
				return;
			}

			Toast.makeText(CombinationListForProductUI.this.getContext(),
					"buy-" + owner.toString(), Toast.LENGTH_LONG).show();
			// Adds the owner product of the last selected tab to the cart tied to the controller's
			// context.
			Cart.getInstance(controller.getContext()).buy(owner);

		}
	}

}
