/*
 * The main body of the product detail screen, inflated from product_custom_detail, which shows the
 * controller's current product and sends its buttons on to other places through Command objects.
 * redraw fills in the image, name, price, popularity, consume count and score. It uses isDiscount
 * to choose between a plain and a discounted price, greys out buy when the product has no price
 * string, and starts an async company-standard lookup. Buy adds the product to Cart and opens the
 * cart. Picture-and-text reopens ProductPlace with SHOW_PICANDTEXT, comments opens
 * CommentSetPlace, and combinations counts matches first. setController must run before redraw or
 * any click.
 */
package com.galravan.android.subsystem.product.unit.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.view.image.ImageLoader;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.shared.util.ParseProductPriceUtil;
import com.galravan.android.shared.util.ProductDiscountPrice;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;
import com.galravan.android.subsystem.combination.model.CombinationServiceUtil;
import com.galravan.android.subsystem.company.set.CompanyLocalConditions;
import com.galravan.android.subsystem.companystandard.model.CompanyStandardServiceUtil;
import com.galravan.android.subsystem.companystandard.unit.util.CompanyStandardParseUtil;
import com.galravan.android.subsystem.product.unit.ProductExtController;
import com.galravan.common.client.subsystem.combination.filter.CombinationFilter;
import com.galravan.common.client.subsystem.combination.filter.CombinationFilterCreator;
import com.galravan.common.client.subsystem.companystandard.filter.CompanyStandardFilter;
import com.galravan.common.client.subsystem.companystandard.filter.CompanyStandardFilterCreator;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyStandard;
import web.application.entity.DiningType;
import web.application.entity.Product;

/**
 * 商品详情页面
 *
 */
public class ProductDetailMainUI extends LinearLayout {
	private LinearLayout combinationPanel;
	private LinearLayout commentPanel;
	private LinearLayout picAndTextPanel;
	private ProductExtController controller;
	private ImageView productImg;
	private TextView productNameView;
	private TextView priceView;
	private Button buyBtn;
	private TextView standardView;
	private TextView popularityView;
	private TextView timeView;
	private TextView scoreView;
	private TextView discountPriceView;
	/**
	 * isDiscount sets this, and redraw reads it in the very next step, so the discount branch
	 * depends on isDiscount having just run for the same product.
	 */
	private ProductDiscountPrice discountPrice;

	public ProductDetailMainUI(Context context) {
		super(context);
		init(context);
	}

	public void setController(ProductExtController controller) {
		this.controller = controller;
	}

	private void init(Context context) {

		// Inflating with this as root makes every view looked up below a child of this panel.
		LayoutInflater.from(context).inflate(R.layout.product_custom_detail, this);
		productImg = (ImageView) findViewById(R.id.product_custom_detail_productImg);
		priceView = (TextView) findViewById(R.id.product_custom_detail_product_price);
		buyBtn = (Button) findViewById(R.id.product_cutom_detail_buyBtn);
		productNameView = (TextView) findViewById(R.id.product_cutom_detail_productName_textView);
		standardView = (TextView) findViewById(R.id.product_cutom_detail_product_standardView);
		popularityView = (TextView) findViewById(R.id.product_cutom_detail_product_popularity);
		timeView = (TextView) findViewById(R.id.product_cutom_detail_product_time);
		scoreView = (TextView) findViewById(R.id.product_cutom_detail_product_score);

		combinationPanel = (LinearLayout) findViewById(R.id.product_cutom_detail_combinationBtn);
		picAndTextPanel = (LinearLayout) findViewById(R.id.product_cutom_detail_picAndTextBtn);
		commentPanel = (LinearLayout) findViewById(R.id.product_cutom_detail_commentBtn);
		discountPriceView = (TextView) findViewById(R.id.product_cutom_detail_discountPrice);

		buyBtn.setOnClickListener(new BuyClickListener());
		combinationPanel.setOnClickListener(new CombinationClickListener());
		picAndTextPanel.setOnClickListener(new PicAndTextClickListener());
		commentPanel.setOnClickListener(new CommentClickListener());

	}

	/***
	 * 重绘页面
	 */
	public void redraw() {
		// With no entity, nothing is updated and the panel keeps what it showed before.
		Product product = controller.getEntity();
		if (product != null) {
			String icon = product.getIcon();
			ImageLoader.load(productImg, icon, getContext());
			String name = product.toString();
			productNameView.setText(name);
			Double price = product.getPrice();
			// Besides returning the result, isDiscount stores discountPrice, which the next line
			// reads.
			if(isDiscount(product)){
				// For a list price of 20.0 and a discount of 15.0, the main view shows "￥15.0" and
				// the second view shows the struck-through "￥20.0".
				priceView.setText(String.valueOf("￥"+discountPrice.getDiscountPrice()));
				discountPriceView.setText(String.valueOf("￥"+price));
				// setFlags replaces every paint flag with strike-through alone, so anti-aliasing
				// has to be switched back on afterwards.
				discountPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
				discountPriceView.getPaint().setAntiAlias(true);
			}else{
				priceView.setText(String.valueOf("￥"+price));
				// INVISIBLE hides the second price but keeps its space in the layout.
				discountPriceView.setVisibility(View.INVISIBLE);
			}

			//判断是否下架
			if(product.getPrices()==null||product.getPrices().trim().isEmpty()){
				// A null or blank prices string shows the off-shelf label and makes buy
				// unclickable and grey.
				buyBtn.setText("已下架");
				buyBtn.setClickable(false);
				buyBtn.setBackgroundColor(controller.getContext().getResources().getColor(R.color.little_gray));
			}

			Double popularity = product.getPopularity();
			// String.valueOf prints a Double such as 12 as "12.0", and a null as "null".
			popularityView.setText(String.valueOf(popularity));
			Long times = product.getConsume();
			timeView.setText(String.valueOf(times));
			Double score = product.getScore();
			// The "0.0" pattern keeps one decimal, so a score of 4.36 shows as "4.4".
			DecimalFormat df = new DecimalFormat("0.0");
			String sco = df.format(score);
			scoreView.setText(sco);
			// The lookup is async, so standardView is filled in after redraw returns.
			showCompanyStandard(product, product.getCompany());
		}

	}


	/***
	 *
	 * 显示企业的规格单位
	 *
	 * @param product
	 * @param company
	 */
	private void showCompanyStandard(final Product product, Company company) {
		// Only company standards for the product's company are searched. Only the first result is
		// formatted; an empty list leaves standardView unchanged, and a failure is only printed.
		CompanyStandardFilter filter = CompanyStandardFilterCreator.create();
		filter.getCompany().setValue(company, true);
		CompanyStandardServiceUtil.newService().find(filter, 0, 2, 0, new AsyncCallback<List<CompanyStandard>>() {
			public void onSuccess(List<CompanyStandard> result) {
				if (!result.isEmpty()) {
					CompanyStandardParseUtil parseUtil = CompanyStandardParseUtil.getInstance();
					String standardString = parseUtil.parseCompanyStandard(product, result.get(0));
					standardView.setText(standardString);
				}
			}

			public void onFailure(Throwable e) {
				e.printStackTrace();
			}
		});
	}


	/**
	 * 判断商品是否有打折信息
	 */
	private boolean isDiscount(Product product) {
		// The dining type and date come from CompanyLocalConditions, and the discount for the
		// product's prices string is looked up for that pair. The result is true only when a
		// discount exists and is strictly below the list price: 15.0 against 20.0 gives true, and
		// 20.0 against 20.0 gives false.
		CompanyLocalConditions conditions = new CompanyLocalConditions(controller.getContext());
		DiningType diningType = conditions.getDiningType();
		Date date = conditions.getDate();

		ParseProductPriceUtil parseProductPriceUtil = new ParseProductPriceUtil(controller.getContext());
		// discountPrice is assigned even when the method goes on to return false.
		discountPrice = parseProductPriceUtil.getProductDiscountPrice
				(product.getPrices(), date, diningType);

		if(discountPrice!=null &&
				discountPrice.getDiscountPrice() < product.getPrice()){
			return true;
		}

		return false;
	}

	class BuyClickListener implements OnClickListener {

		public void onClick(View v) {

			Product product = controller.getEntity();
			// The product is added to the cart first, then the command to ActivityOrderSetPlace
			// with IndexWhat.cart is executed.
			Cart.getInstance(controller.getContext()).buy(product);

			Command command = new Command(0 , "ActivityOrderSetPlace", IndexWhat.cart);
			controller.getContext().execute(command);

		}
	}

	class CombinationClickListener implements OnClickListener {
		public void onClick(View v) {
			onClickCombination();
		}
	}

	class PicAndTextClickListener implements OnClickListener {
		public void onClick(View v) {
			Intent intent = new Intent();
			// Only the presence of this extra matters: ProductExtController.createView checks it
			// for null to choose the picture-and-text view.
			intent.putExtra("SHOW_PICANDTEXT", "SHOW_PICANDTEXT");
			Command command = new Command(intent );
			command.setWhat(101);
			command.setWhere("ProductPlace");
			command.setWho(0);
			// With the entity attached, the new controller's initEntity uses it directly instead
			// of loading it from the server.
			command.setEntityExtra(controller.getEntity());
			controller.execute(command);

		}
	}

	class CommentClickListener implements OnClickListener {
		public void onClick(View v) {
			Command commandComment = new Command(0, "CommentSetPlace", 101);
			// The comment place receives the product as the command's entity extra.
			commandComment.setEntityExtra(controller.getEntity());
			controller.execute(commandComment);
		}
	}


	/**
	 * Combinations for the current product are counted. A positive count opens CombinationSetPlace
	 * with the product as a Serializable extra; zero shows a dialog with the product name and the
	 * no_combination_set text on the next line; a failure shows an error dialog.
	 */
	private void onClickCombination() {
		CombinationFilter filter = CombinationFilterCreator.create();
		filter.getProduct().setAvailable(true);
		filter.getProduct().setValue(controller.getEntity());
		CombinationServiceUtil.newService().findCount(filter, 0, new AsyncCallback<Integer>() {
			public void onSuccess(Integer result) {
				if (result > 0) {
					Intent intent = new Intent();
					intent.putExtra("COMBINATION_PRODUCT_ENTITY",
							(Serializable) controller.getEntity());
					Command command = new Command(intent);
					command.setWhere("CombinationSetPlace");
					command.setWho(0);
					controller.execute(command);
				} else {
					String message = getResources().getString(R.string.no_combination_set);
					DefaultDialog.SimpleDialog(controller.getContext(), controller.getEntity().toString() + "\n" + message, null, null);
				}
			}

			public void onFailure(Throwable e) {
				e.printStackTrace();
				DefaultDialog.SimpleDialog(controller.getContext(), "加载失败，请稍后重试", null, null);
			}
		});
	}



}
