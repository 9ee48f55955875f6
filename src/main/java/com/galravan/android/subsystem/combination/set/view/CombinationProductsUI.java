/*
 * A vertical LinearLayout holding a ListView of the products in one combination tab.
 * redrawProductByOwnerIndex passes a new item list to the inner adapter, which notifies the list
 * so it redraws. Each row shows the product's text and price, with its views looked up once and
 * kept in a CombinationProductItemHolder tag. A row click only records its position in the
 * adapter.
 */
package com.galravan.android.subsystem.combination.set.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.combination.set.adapter.CombinationProductItemHolder;
import com.galravan.common.client.core.Item;

import java.util.List;

import web.application.entity.Combination;
import web.application.entity.Product;

public class CombinationProductsUI extends LinearLayout {
	ActivityContext context;
	protected CombinationProductsSetAdapter adapter;
	protected ListView listView;

	/**
	 * 搭配产品内容填充
	 */
	public CombinationProductsUI(ActivityContext context) {
		super(context);
		this.context = context;
		this.addView(createContentView());
	}

	/**
	 * 根据OwnerIndex装载列表内容
	 */
	public void redrawProductByOwnerIndex(List<Item<Combination>> items) {
		// Passing an empty list clears the rows; null does as well, since getCount then returns 0.
		adapter.setItems(items);
	}

	/**
	 * 装载所有控件，并将各控件的内容填充初始化，将各控件的事件处理Listener添加
	 */
	protected View createContentView() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		LinearLayout contentView = new LinearLayout(context);
		contentView.setLayoutParams(params);
		contentView.setOrientation(VERTICAL);
		contentView.addView(initOthersView());
		return contentView;
	}

	/**
	 * 初始化搭配产品种类列表
	 */
	private View initOthersView() {
		initListView();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				adapter.setPosition(position);
			}

		});
		return listView;
	}

	/**
	 * list内容填充
	 */
	protected void initListView() {
		adapter = new CombinationProductsSetAdapter(context);
		listView = newListView();

		// Transparent cache colour hint and no dividers between rows.
		listView.setCacheColorHint(0);
		listView.setDivider(null);
		listView.setAdapter(adapter);
	}

	protected ListView newListView() {
		return new ListView(context);
	}

	/**
	 * 搭配产品内容填充
	 */
	public class CombinationProductsSetAdapter extends BaseAdapter {
		protected List<Item<Combination>> items;
		protected ActivityContext context;
		/**
		 * Stays -1 until a row is clicked; setPosition then stores the clicked row.
		 */
		protected int myPosition = -1;

		public CombinationProductsSetAdapter(ActivityContext context) {
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;

			CombinationProductItemHolder holder;
			// A null convertView means there is no row to recycle, so the layout is inflated and
			// its views stored in a holder. A recycled row reuses the holder from its tag.
			if (null == view) {
				view = LayoutInflater.from(context).inflate(
						R.layout.combination_otherproduct_detail, null);
				holder = new CombinationProductItemHolder();
				holder.OtherImageView = (ImageView) view
						.findViewById(R.id.combinationTargetProductImageView);
				holder.OtherNameView = (TextView) view
						.findViewById(R.id.combinationOtherProductNameView);
				holder.OtherPriceView = (TextView) view
						.findViewById(R.id.combinationOtherProductPriceView);
				view.setTag(holder);
			} else {
				holder = (CombinationProductItemHolder) view.getTag();
			}
			// Rows past the end of items, or any row when there are no items, keep whatever text
			// the recycled view already had. The name column shows product.toString().
			if (null != items && items.size() != 0 && position < items.size()) {
				Product product = items.get(position).getEntity().getProduct();
				holder.OtherNameView.setText(product.toString());
				holder.OtherPriceView.setText("￥"
						+ String.valueOf(product.getPrice()));
			}

			return view;
		}

		@Override
		public int getCount() {
			// With no list set, the ListView sees zero rows and getItem returns null.
			return null == items ? 0 : items.size();
		}

		@Override
		public Object getItem(int position) {
			return null == items ? null : items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public void setItems(List<Item<Combination>> items) {
			// notifyDataSetChanged makes the ListView call getCount and getView again for the new
			// list. The list reference is kept, not copied.
			this.items = items;
			this.notifyDataSetChanged();
		}

		public void setPosition(int position) {
			myPosition = position;
		}
	}
}
