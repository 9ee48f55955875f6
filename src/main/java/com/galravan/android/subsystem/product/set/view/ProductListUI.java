/*
 * Fills each list row with a product's image, name, price, rating, cart quantity widget and sale
 * badge, and wraps the list in a LinearLayout. Only scroll paging is wired on the list itself;
 * taps on a row's image or detail panel call controller.browse, and the buy widget's plus and
 * minus change the shared Cart and then notify the controller. A static ImageCache is set up once
 * when the class loads, with a callback that sets a bitmap only if the image view's tag still
 * matches the requested key. setController stores the controller and then reads the container
 * height and widens the list.
 */
package com.galravan.android.subsystem.product.set.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.common.entity.FailedReason;
import com.galravan.android.common.service.impl.ImageCache;
import com.galravan.android.common.service.impl.ImageMemoryCache;
import com.galravan.android.common.service.impl.RemoveTypeLastUsedTimeFirst;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.image.ImageLoader;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.shared.util.ParseProductPriceUtil;
import com.galravan.android.shared.util.ProductDiscountPrice;
import com.galravan.android.subsystem.company.set.CompanyLocalConditions;
import com.galravan.android.subsystem.product.adapter.ProductsOfCompanyViewHolder;
import com.galravan.android.subsystem.product.listener.BuyProductCountListener;
import com.galravan.android.subsystem.product.set.ProductSetExtController;
import com.galravan.android.subsystem.product.set.widget.BuyCountWidget;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;

import java.util.Date;

import web.application.entity.ActivityOrderItem;
import web.application.entity.DiningType;
import web.application.entity.Product;

public class ProductListUI extends AbstractProductListView<ProductSetExtController> {

	/**
	 * Set by reMeasureListView from the launching intent, and 0 when that extra is absent.
	 */
	int containerHeight;

	/**
	 * Shared by every instance of this class and configured once in the static block below.
	 */
	public static final ImageCache IMAGE_CACHE = new ImageCache(128, 512);
	static {
		ImageMemoryCache.OnImageCallbackListener imageCallBack = new ImageMemoryCache.OnImageCallbackListener() {

			@Override
			public void onGetSuccess(String key, Bitmap bitmap, View imgView, boolean directCall) {
				if (null != imgView && bitmap != null) {
					ImageView iv = (ImageView) imgView;
					// A recycled ImageView may now belong to another product, so the bitmap is
					// applied only while its tag still equals the requested key.
					if (null != iv.getTag() && iv.getTag().equals(key)) {
						iv.setImageBitmap(bitmap);
					}
					// The image fades in over 2000 ms only when the bitmap was not delivered by a
					// direct call.
					if (!directCall) {
						iv.startAnimation(getInAlphaAnimation(2000));
					}
				}
			}

			@Override
			public void onPreGet(String key, View view) {

			}

			@Override
			public void onGetFailed(String key, Bitmap errorImage, View imgView, FailedReason reason) {
				Log.e("companyListUI", new StringBuilder(128).append("get image ").append(key).append(" error, failed type is: ")
						.append(reason.getFailedType()).append(", failed reason is: ").append(reason.getCause().getMessage()).toString());
			}

			@Override
			public void onGetNotInCache(String key, View imgView) {
				// Shows the launcher icon as a placeholder until the image is cached.
				if (null != imgView && imgView instanceof ImageView) {
					((ImageView) imgView).setImageResource(R.drawable.ic_launcher);
				}
			}
		};

		IMAGE_CACHE.setOnImageCallbackListener(imageCallBack);
		IMAGE_CACHE.setCacheFullRemoveType(new RemoveTypeLastUsedTimeFirst<Bitmap>());
		IMAGE_CACHE.setHttpReadTimeOut(10000);
		IMAGE_CACHE.setOpenWaitingQueue(true);
		IMAGE_CACHE.setValidTime(-1);
	}

	public ProductListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected AbsListView newListView() {
		ListView view = new ListView(getContext());
		view.setVerticalScrollBarEnabled(false);
		ListViewHeightToolsConvert.setViewHeightFromOtherHeight(context, view, 150);
		return view;
	}

	@Override
	protected View createContentView() {
		// initListView must run first so that listView exists before it is added to the wrapper
		// layout.
		initListView();
		LinearLayout relativeLayout = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		relativeLayout.setLayoutParams(params);
		relativeLayout.addView(listView);

		return relativeLayout;
	}

	@Override
	protected void setEvents() {
		// This override sets no OnItemClickListener on the list, so rows respond only to the
		// per-row click listeners set in createItemView.
		listView.setOnScrollListener(new LoadListener());
	}

	private int dipToPixels(int dip) {
		Resources r = getResources();
		// The result is truncated toward zero; for example, 8 dip at density 1.5 gives 12.0, which
		// becomes 12 pixels.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, r.getDisplayMetrics());
		return (int) px;
	}

	/**
	 * 得到一个高亮缺省边框背景。
	 * 
	 * @return 默认背景。
	 */
	private ShapeDrawable getDefaultBackground() {
		int r = dipToPixels(8);
		// RoundRectShape takes an x and a y radius for each of the four corners, so the same 8 dip
		// radius is repeated eight times.
		float[] outerR = new float[] { r, r, r, r, r, r, r, r };
		RoundRectShape rr = new RoundRectShape(outerR, null, null);
		ShapeDrawable drawable = new ShapeDrawable(rr);
		drawable.getPaint().setColor(Color.RED);

		return drawable;
	}

	/*
	 * 特卖标签处理方法
	 */
	private void addSalesFlag(View view, Product product) {
		// 判断是否特卖
		boolean isSales = isDiscount(product);
		// INVISIBLE rather than GONE keeps the badge's space in the layout, so rows with and
		// without a sale line up.
		if (isSales) {
			// 加背景
			view.setBackgroundDrawable(getDefaultBackground());
			// 显示标签
			view.setVisibility(View.VISIBLE);
		} else {
			// 隐藏标签
			view.setVisibility(View.INVISIBLE);
		}
	}

	/*
	 * 特卖判断
	 */
	private boolean isDiscount(Product product) {
		// A new conditions object and price parser are built on every row bind, so dining type and
		// date are read fresh each time.
		CompanyLocalConditions conditions = new CompanyLocalConditions(controller.getContext());
		DiningType diningType = conditions.getDiningType();
		Date date = conditions.getDate();
		ParseProductPriceUtil parseProductPriceUtil = new ParseProductPriceUtil(context);
		ProductDiscountPrice productDiscountPrice = parseProductPriceUtil.getProductDiscountPrice(product.getPrices(), date, diningType);
		// A product counts as on sale only if a discount price exists and is strictly lower, so a
		// discount of 8.0 against a price of 10.0 is a sale, and 10.0 against 10.0 is not.
		return productDiscountPrice == null ? false : productDiscountPrice.getDiscountPrice() < product.getPrice();
	}

	@Override
	@SuppressLint("InflateParams")
	protected View createItemView(View convertView, Item<Product> item, ActivityContext context) {

		ProductsOfCompanyViewHolder holder = null;
		// With no view to recycle, the row is inflated and its child views are stored in a holder
		// kept in the view's tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.products_of_company_list_item, null);
			holder = new ProductsOfCompanyViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.products_of_company_productimg);
			holder.nameView = (TextView) convertView.findViewById(R.id.products_of_company_productName);
			holder.priceView = (TextView) convertView.findViewById(R.id.products_of_company_productPrice);
			holder.scoreView = (RatingBar) convertView.findViewById(R.id.products_of_company_productScore);
			holder.buyCountWidget = (BuyCountWidget) convertView.findViewById(R.id.products_of_company_productbuywidget);
			holder.nextPanel = (LinearLayout) convertView.findViewById(R.id.products_of_company_intoDetail_panel);
			holder.discountView = (TextView) convertView.findViewById(R.id.products_of_company_discount);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder, which saves repeating the findViewById
			// lookups.
			holder = (ProductsOfCompanyViewHolder) convertView.getTag();
		}

		Product product = item.getEntity();

		// 填充控件内容。
		ImageLoader.load(holder.imageView, product.getIcon(), context);

		String nameText = product.getName();
		// A null name is shown as empty text so a recycled row does not keep the previous
		// product's name.
		if (nameText != null) {
			holder.nameView.setText(nameText);
		} else {
			holder.nameView.setText("");
		}

		Double price = product.getPrice();
		if (price != null) {
			// For example, a price of 12.5 is shown as ￥12.5.
			holder.priceView.setText("￥" + price);
		}

		Double score = product.getScore();
		if (score != null) {
			double d = score.doubleValue();
			holder.scoreView.setRating((float) d);
		}

		// New listeners are attached on every bind so that a recycled row acts on its current
		// product rather than the one it showed before.
		holder.nextPanel.setOnClickListener(new NextDetailClickListener(product));
		holder.imageView.setOnClickListener(new NextDetailClickListener(product));

		// 设置购买按钮。
		holder.buyCountWidget.setCountListener(new BuyCountListener(product));
		ActivityOrderItem oi = Cart.getInstance(context).getItem(product);
		if (oi != null) {
			// The cart quantity is a double and the cast truncates it; a product that is not in
			// the cart shows 0.
			int c = (int) oi.getQuantity();
			holder.buyCountWidget.setCount(c);
		} else {
			holder.buyCountWidget.setCount(0);
		}
		// 添加特卖标签
		addSalesFlag(holder.discountView, product);
		// 无价格信息时显示售罄
		if (product.getPrices() == null || product.getPrices().trim().isEmpty()) {
			// A null or blank prices string marks the product as sold out.
			holder.buyCountWidget.setSoldout();
		}

		return convertView;
	}

	// 加载动画
	public static AlphaAnimation getInAlphaAnimation(long durationMillis) {
		// Goes from fully transparent to fully opaque.
		AlphaAnimation inAlphaAnimation = new AlphaAnimation(0.0F, 1.0F);
		inAlphaAnimation.setDuration(durationMillis);
		return inAlphaAnimation;
	}

	@Override
	public void setController(ProductSetExtController controller) {
		// The superclass call comes first because reMeasureListView reads controller.
		super.setController(controller);

		// 设置ListView的宽。
		reMeasureListView();
	}

	protected void reMeasureListView() {

		// 得到列表容器高。
		Intent intent = controller.getContext().getIntent();
		containerHeight = intent.getIntExtra("PRODUCT_CONTAINER_HEIGHT", 0);

		// 设置ListView的宽。
		ViewGroup.LayoutParams rlp = listView.getLayoutParams();
		// Only the width changes, and the height set in newListView is kept.
		rlp.width = LayoutParams.MATCH_PARENT;

		// 重新设置ListView的布局参数。
		listView.setLayoutParams(rlp);

	}

	/**
	 * 产品购买加或减监听器。
	 * 
	 */
	class BuyCountListener implements BuyProductCountListener {

		Product product;

		public BuyCountListener(Product product) {
			this.product = product;
		}

		@Override
		public void addCount(int count) {

			// Adds one unit through buy(product) whatever count is passed in, then tells the
			// controller the cart changed.
			Cart.getInstance(context).buy(product);
			controller.onAddProductToCart();

		}

		/**
		 * 更新订单选项数量。
		 */
		@Override
		public void cutCount(int count) {

			// The product must already be in the cart, because getItem's result is dereferenced
			// directly.
			double new_count = Cart.getInstance(context).getItem(product).getQuantity() - 1;
			Cart.getInstance(context).buy(product, product.getFinalPrice(), -1);
			controller.onAddProductToCart();

		}
	}

	/**
	 * 商品的图片或按钮点击事件
	 * 
	 * */
	class NextDetailClickListener implements OnClickListener {
		private Product product;

		public NextDetailClickListener(Product product) {
			this.product = product;
		}

		@Override
		public void onClick(View v) {
			// Both the image and the detail panel of a row send their taps here.
			controller.browse(product);
		}

	}
}
