/*
 * Feeds a list of products to an Android list widget, one row per product. lists starts as null,
 * so setLists must be called before the widget asks for a count or a row. getView reuses a row
 * when it can, keeping the row's child views in a ProductsOfCompanyViewHolder stored as the view
 * tag. It then fills the row's image, name, price and rating from the product at that position.
 */
package com.galravan.android.subsystem.product.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.product.set.widget.BuyCountWidget;

import java.util.List;

import web.application.entity.Product;

public class ProductsOfCompanyItemAdapter extends BaseAdapter {
	private List<Product> lists;
	private LayoutInflater inflater;

	public ProductsOfCompanyItemAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setLists(List<Product> lists) {
		this.lists = lists;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Product product = (Product) lists.get(position);
		ProductsOfCompanyViewHolder viewHolder;
		System.out.println("getView+++++");
		// A null convertView means there is no row to reuse, so a new one is inflated and its
		// child views are looked up only this once.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.products_of_company_list_item, null);

			viewHolder = new ProductsOfCompanyViewHolder();

			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.products_of_company_productimg);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.products_of_company_productName);
			viewHolder.priceView = (TextView) convertView
					.findViewById(R.id.products_of_company_productPrice);

			viewHolder.scoreView = (RatingBar) convertView
					.findViewById(R.id.products_of_company_productScore);
			viewHolder.buyCountWidget = (BuyCountWidget) convertView
					.findViewById(R.id.products_of_company_productbuywidget);

			convertView.setTag(viewHolder);
		} else {
			// A reused row already carries its holder as the tag, which saves the findViewById
			// lookups.
			viewHolder = (ProductsOfCompanyViewHolder) convertView.getTag();
		}

		// Each field is set again because rows are reused. A null name clears what the reused row
		// already shows.
		viewHolder.imageView.setImageResource(R.drawable.fruit);
		String name = product.getName();
		if (name != null) {
			viewHolder.nameView.setText(name);
		} else {
			viewHolder.nameView.setText("");
		}

		Double price = product.getPrice();
		if (price != null) {
			// The Double is appended with its own toString, so a price of 12.0 shows as ￥12.0.
			viewHolder.priceView.setText("￥" + price);
		}

		Double score = product.getScore();
		if (score != null) {
			// The rating bar takes a float, so the double score is narrowed, for example 4.5
			// becomes 4.5f.
			double productScore = score.doubleValue();
			viewHolder.scoreView.setRating((float) productScore);
		}
		return convertView;
	}

	public int getCount() {
		Log.e("size", lists.size() + "");
		Log.e("count", lists + "");
		return lists.size();
	}

	public Object getItem(int position) {
		return lists.get(position);
	}

	/**
	 * The row position serves as the id, so an id stays tied to a product only while the list
	 * keeps its order.
	 */
	public long getItemId(int position) {
		return position;
	}

}
