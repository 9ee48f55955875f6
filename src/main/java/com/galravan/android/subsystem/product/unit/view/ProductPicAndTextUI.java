/*
 * Shows a product's category groups and its HTML description inside an inflated layout. refresh
 * sets the header title, attaches a ListView of category rows, fills it by grouping the product's
 * category ids under their parent category, and then starts a thread. That thread parses the
 * description HTML, downloading each image, and hands the styled text back through mHandler so
 * that profileView is set on the handler's thread. Field initializers inflate allView and look up
 * header and profileLayout before the constructor body runs, which is why the constructor can add
 * profileView straight away.
 */
package com.galravan.android.subsystem.product.unit.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Layout;
import android.util.FloatMath;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.model.remote.Servers;
import com.galravan.android.subsystem.product.unit.ProductExtController;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import web.application.entity.ProductCategory;

/**
 * 产品详情图文信息视图
 */
@SuppressLint("HandlerLeak")
public class ProductPicAndTextUI extends AbstractProductView<ProductExtController> {

	protected ProductCategorySetAdapter adapter;

	protected ListView listView;

	/**
	 * Description HTML; refresh assigns it before starting the thread that reads it, so the thread
	 * always parses the current content.
	 */
	String source = "";

	Runnable runnable = new Runnable() {

		// Runs off the UI thread because the image getter does blocking network reads; it only
		// builds the text and posts it, leaving the view update to mHandler.
		public void run() {
			// 实际商品描述
			Html.ImageGetter imageGetter = new Html.ImageGetter() {
				@Override
				public Drawable getDrawable(String source) {
					Drawable d = null;
					String realUrl = "";
					try {
						// A source without a colon has no scheme, so it is treated as relative to
						// the server, e.g. "img/a.png" becomes the base URL plus "/img/a.png".
						if (source.indexOf(":") < 0) {
							realUrl = Servers.getBaseURL() + "/" + source;
						} else {
							realUrl = source;
						}
						URL url = new URL(realUrl);
						InputStream is = url.openStream();
						try {
							d = Drawable.createFromStream(is, "");
						} finally {
							is.close();
						}
						// A stream that cannot be decoded, or any exception while fetching, gives
						// null for that image, and the rest of the HTML is still parsed.
						if (d == null)
							return null;
					} catch (Exception e) {
						e.printStackTrace();
						return null;
					}
					// 根据控件大小调整图片大小
					d.setBounds(0, 0, profileLayout.getWidth(), profileLayout
							.getWidth() * d.getIntrinsicHeight() / d.getIntrinsicWidth());
					return d;
				}
			};
			CharSequence charSequence = Html
					.fromHtml(source, imageGetter, null);
			Message msg = new Message();
			Bundle data = new Bundle();
			data.putCharSequence("source", charSequence);
			msg.setData(data);
			mHandler.sendMessage(msg);
		}
	};

	/**
	 * Built on the thread that creates this view, so handleMessage runs there and may touch
	 * profileView, which the worker thread must not do.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			CharSequence val = msg.getData().getCharSequence("source");
			profileView.setText(val);
		}
	};

	/**
	 * Field initializers run after the superclass constructor, so getContext() is already usable
	 * here; header and profileLayout depend on this inflated view.
	 */
	android.view.View allView = LayoutInflater.from(getContext()).inflate(R.layout.product_picandtext_view, null);

	ProductPicAndTextHeader header = (ProductPicAndTextHeader) allView.findViewById(R.id.product_picandtext_header);

	LinearLayout profileLayout = (LinearLayout) allView.findViewById(R.id.product_profile_content_view);

	TextView profileView = new TextView(getContext());

	@SuppressLint("InflateParams")
	public ProductPicAndTextUI(ActivityContext context) {
		super(context);
		profileLayout.addView(profileView);
		init(allView);
	}

	public void setController(ProductExtController controller) {
		super.setController(controller);
		header.setController(controller);
	}

	/**
	 * Also assigns adapter and listView, which initCategories and setListViewHeight need, so it
	 * has to run before them.
	 */
	protected android.view.View createContentView() {

		initListView();

		return listView;
	}

	protected void initListView() {
		adapter = new ProductCategorySetAdapter(context);
		listView = newListView();

		listView.setDivider(null);
		listView.setAdapter(adapter);
	}

	protected ListView newListView() {
		return new ListView(getContext());
	}

	@SuppressLint("UseSparseArrays")
	private void initCategories() {

		// A product with no category string leaves the adapter without items, so the list stays
		// empty.
		if (getEntity().getCategories() == null)
			return;

		List<ProductCategory> productCategories = getClientContext().getGlobal().getProductCategories();
		// Categories are ";"-separated ids, such as "12;15". An empty id, as in "", is skipped.
		String[] entityCategorieIds = getEntity().getCategories().split(";");

		// Indexes the global category list by id so that each id in the product string is resolved
		// with one lookup.
		Map<Long, ProductCategory> productCategoriesMap = new HashMap<Long, ProductCategory>();
		for (ProductCategory productCategory : productCategories) {
			productCategoriesMap.put(productCategory.getId(), productCategory);
		}

		Map<Long, List<ProductCategory>> categoriesMap = new HashMap<Long, List<ProductCategory>>();
		for (String categoryId : entityCategorieIds) {
			if (categoryId.isEmpty())
				continue;
			ProductCategory item = productCategoriesMap.get(Long.valueOf(categoryId));
			// Ids that are unknown or that have no parent or grandparent are dropped, so only
			// categories at least two levels below a root are shown.
			if (item == null || item.getParent() == null)
				continue;
			if (item.getParent().getParent() == null)
				continue;

			// Groups categories under their parent's id, reusing the list that parent already has,
			// e.g. ids 12 and 15 under parent 3 yield one list [12, 15].
			List<ProductCategory> CategoriesArray = categoriesMap.get(item.getParent().getId()) == null ? new ArrayList<ProductCategory>() : categoriesMap.get(item.getParent().getId());
			CategoriesArray.add(item);
			categoriesMap.put(item.getParent().getId(), CategoriesArray);
		}

		// Each group becomes one list row; row order follows HashMap key iteration, not the order
		// of ids in the string.
		List<List<ProductCategory>> ps = new ArrayList<List<ProductCategory>>();
		Set<Long> keys = categoriesMap.keySet();
		for (Long id : keys) {
			List<ProductCategory> lis = categoriesMap.get(id);
			if (!lis.isEmpty())
				ps.add(lis);
		}
		adapter.setItems(ps);

		setListViewHeight();
	}

	/**
	 * Sets the list height to the sum of every row's measured height plus one divider per row, so
	 * the whole list shows inside the outer layout without scrolling on its own.
	 */
	private void setListViewHeight() {
		if (adapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// getView builds a fresh row each time, so measuring it does not disturb the rows the
			// list shows.
			LinearLayout listItem = (LinearLayout) adapter.getView(i, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount());
		listView.setLayoutParams(params);
	}

	@Override
	protected void refresh() {
		// Runs the steps in order: the content view must be attached before initCategories fills
		// its adapter, and source must be set before the thread starts.
		header.setHeaderTitle(getEntity().getName());

		LinearLayout categoriesDetailView = (LinearLayout) allView.findViewById(R.id.product_categories_detail_view);

		categoriesDetailView.addView(createContentView());

		initCategories();

		source = getEntity().getContent();

		new Thread(runnable).start();
	}

	/**
	 * Each item is a non-empty group of categories that share one parent, drawn as "Parent:"
	 * followed by the child names.
	 */
	public class ProductCategorySetAdapter extends BaseAdapter {

		protected ActivityContext context;

		protected List<List<ProductCategory>> items;
		
		public ProductCategorySetAdapter(ActivityContext context) {
			this.context = context;
		}
		
		@Override
		public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
			return getView(position, convertView, parent, items, context);
		}

		protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent,
				List<List<ProductCategory>> items, ActivityContext context) {
			return createItemView(convertView, items.get(position), context);
		}

		/**
		 * convertView is not reused, so every call builds a new row; items.get(0) has a parent,
		 * because initCategories only groups categories that have one.
		 */
		protected android.view.View createItemView(android.view.View convertView, List<ProductCategory> items,
				ActivityContext context) {

			LinearLayout layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.HORIZONTAL);

			LinearLayout.LayoutParams paramsName = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			paramsName.setMargins(0, 16, 16, 16);

			TextView itemNameView = new TextView(context);
			itemNameView.setText(items.get(0).getParent().getName().toString() + ":");
			itemNameView.setTextSize(14);
			itemNameView.setLayoutParams(paramsName);
			layout.addView(itemNameView);

			LinearLayout.LayoutParams paramsContent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			paramsContent.setMargins(0, 16, 0, 16);
			TextView itemContentView = new TextView(context) {

				@Override
				protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					Layout layout = getLayout();
					if (layout != null) {
						int height = (int) FloatMath.ceil(getMaxLineHeight(getText().toString())) + getCompoundPaddingTop() + getCompoundPaddingBottom();
						int width = getMeasuredWidth();
						setMeasuredDimension(width, height);
					}
				}

				// Lines are the text width divided by the space left, rounded up: screen width
				// minus the label's width, 26, and the parent's side padding; e.g. 500 px of text
				// in 200 px gives ceil(2.5) = 3 lines.
				private float getMaxLineHeight(String str) {
					float screenW = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getWidth();
					float paddingLeft = ((LinearLayout) getParent()).getPaddingLeft();
					float paddingReft = ((LinearLayout) getParent()).getPaddingRight();
					float line1 = getPaint().measureText(str)
							/ (screenW - ((LinearLayout) getParent()).getChildAt(0).getMeasuredWidth() - 26 - paddingLeft - paddingReft);
					int line = (int) Math.ceil(line1);
					return (getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent) * line;
				}
			};

			String categories = "";

			for (ProductCategory item : items) {
				categories += item.getName() + "、";
			}
			// Drops the trailing separator, e.g. "A、B、" becomes "A、B"; the group is never empty,
			// so a separator is always present.
			itemContentView.setText(categories.substring(0, categories.lastIndexOf("、")));
			itemContentView.setTextSize(14);
			itemContentView.setLayoutParams(paramsContent);
			layout.addView(itemContentView);

			// Measuring here lets setListViewHeight read the row's size before the row is
			// attached.
			layout.measure(0, 0);
			return layout;
		}

		public int getCount() {
			return items == null ? 0 : items.size();
		}

		public Object getItem(int position) {
			return items == null ? null : items.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Replaces the list and notifies the ListView so that it asks for the new count and rows.
		 */
		public void setItems(List<List<ProductCategory>> items) {
			this.items = items;
			notifyDataSetChanged();
		}

	}

}
