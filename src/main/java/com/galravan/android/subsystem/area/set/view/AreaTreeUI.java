/*
 * Concrete tree view of areas, with an AreaPathView as the path row above the grid. Each grid cell
 * is a small layout holding an icon loaded from the app assets and a label showing the item's
 * string form in small text. The same area icon is used for every item. When the area icon cannot
 * be opened, a default icon asset is used instead.
 */
package com.galravan.android.subsystem.area.set.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.area.set.AreaSetController;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.view.tree.TreePathView;

import java.io.InputStream;

import web.application.entity.Area;

public class AreaTreeUI<C extends AreaSetController> extends AbstractAreaTreeView<C> {

	public AreaTreeUI(ActivityContext context) {
		super(context);
	}

	/**
	 * 为单个实体创建视图。
	 */
	@Override
	protected View createItemView(View convertView, Item<Area> item, ActivityContext context) {
		// convertView is ignored, so a fresh cell is built on every call.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.setMargins(16, 16, 16, 16);
		// In the grid, the image sits above the label, with margins of 16 pixels left and right
		// and 4 top and bottom. In a plain list the two sit side by side with 16 pixels on every
		// side.
		if (listView instanceof GridView) {
			layout.setOrientation(LinearLayout.VERTICAL);
			params.setMargins(16, 4, 16, 4);
		}
		View image = createImage(item);
		image.setLayoutParams(params);
		View label = createLabel(item);
		label.setLayoutParams(params);
		layout.addView(image);
		layout.addView(label);
		return layout;
	}

	protected View createImage(Item<Area> item) {
		ImageView image = new ImageView(context);
		InputStream stream = null;
		try {
			String fileName = "images/icon/Area.png";
			stream = openAsset(fileName);
			// openAsset returns null instead of throwing, so a missing area icon falls through to
			// the default one.
			if (stream == null) {
				fileName = "images/icon/_default.png";
				stream = openAsset(fileName);
			}
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			image.setImageBitmap(bitmap);
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (Exception e2) {
					throw new RuntimeException(e2);
				}
			}
		}
		return image;
	}

	protected View createLabel(Item<Area> item) {
		TextView text = new TextView(context);
		text.setText(item.toString());
		text.setTextSize(10f);
		return text;
	}

	protected InputStream openAsset(String fileName) {
		InputStream stream = null;
		try {
			stream = context.getAssets().open(fileName);
		} catch (Exception e) {
			stream = null;
		}
		return stream;
	}

	@Override
	protected TreePathView<Area> newPathView() {
		return new AreaPathView(context);
	}

}
