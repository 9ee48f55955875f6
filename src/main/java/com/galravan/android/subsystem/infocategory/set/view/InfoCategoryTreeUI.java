/*
 * Concrete InfoCategory tree browser in which each grid cell stacks an icon above a small text
 * label, and the path row is an InfoCategoryPathView. Icons come from the app's assets: the
 * InfoCategory icon is used, with the default icon as the fallback when it cannot be opened.
 */
package com.galravan.android.subsystem.infocategory.set.view;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.infocategory.set.InfoCategorySetController;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.view.tree.TreePathView;

import java.io.InputStream;

import web.application.entity.InfoCategory;

public class InfoCategoryTreeUI<C extends InfoCategorySetController> extends AbstractInfoCategoryTreeView<C> {

	public InfoCategoryTreeUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createItemView(View convertView, Item<InfoCategory> item, ActivityContext context) {
		LinearLayout li = new LinearLayout(context);
		li.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// These margins are raw pixels, not scaled by screen density as the path row height is.
		params.setMargins(16, 16, 16, 16);
		
		// The tree base supplies a GridView, so cells are vertical with smaller top and bottom
		// margins unless a subclass changes newListView.
		if (listView instanceof GridView) {
			li.setOrientation(LinearLayout.VERTICAL);
			params.setMargins(16, 4, 16, 4);
		}

		View icon = createImage(item);
		// Icon and label share one params object, so both always get the same margins.
		icon.setLayoutParams(params);
		
		View label = createLabel(item);
		label.setLayoutParams(params);

		li.addView(icon);
		li.addView(label);
		
		return li;
	}
	
	protected View createImage(final Item<InfoCategory> item) {
		ImageView imageView = new ImageView(context);
		InputStream stream = null;
		try {
			String fileName = "images/icon/InfoCategory.png";
			stream = openAsset(fileName);
			if (stream == null)
				stream = openAsset("images/icon/_default.png");
			
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			imageView.setImageBitmap(bitmap);
		} finally {
			// Whichever stream was opened is closed here, and a failure to close is rethrown
			// unchecked.
			if (stream != null)
				try {
					stream.close();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
		}
		return imageView;
	}

	protected View createLabel(Item<InfoCategory> item) {
		TextView result = new TextView(context);
		result.setText(item.toString());
		result.setTextSize(10);
		return result;
	}
	
	/**
	 * Opens an asset, returning null if it cannot be opened.
	 */
	protected InputStream openAsset(String fileName) {
		// Any exception, including a missing file, leaves the result null, which createImage takes
		// as the cue to try the fallback icon.
		InputStream stream = null;
		try {
			AssetManager assets = context.getAssets();
			stream = assets.open(fileName);
		} catch (Exception e) {
		}
		return stream;
	}

	@Override
	protected TreePathView<InfoCategory> newPathView() {
		return new InfoCategoryPathView(context);
	}

}
