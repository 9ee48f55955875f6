/*
 * Default look: an auto-fit grid of cells, each a vertical stack of image over label, with icons
 * read from the app's assets. getItemView gets or builds a cell through getConvertView, sets the
 * label, then calls loadImage, which opens the named icon through openAsset and falls back to the
 * default icon when that fails.
 */
package com.galravan.android.shared.menu.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public class DefaultMenuBuilder extends AbstractMenuBuilder {

	/**
	 * Kept in a cell's tag so a recycled cell is refilled without searching its children.
	 */
	protected static class ViewHolder {

		public ImageView image;

		public TextView label;

	}

	public DefaultMenuBuilder(Context context, List<CommandItem> items) {
		super(context, items);
	}

	/**
	 * Builds a new cell only when no recycled one is given; a recycled view must have come from
	 * this method, since getItemView casts its tag to ViewHolder.
	 */
	protected View getConvertView(View view) {

		if (view == null) {

			LinearLayout layout = new LinearLayout(context);

			layout.setOrientation(LinearLayout.VERTICAL);

			LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			imageParams.gravity = Gravity.CENTER_HORIZONTAL;

			ImageView image = new ImageView(context);

			image.setLayoutParams(imageParams);

			layout.addView(image);

			TextView label = new TextView(context);

			// TextView reads this overload as scaled pixels.
			label.setTextSize(10);

			// The image and the label share one params object, so both are centred horizontally.
			label.setLayoutParams(imageParams);

			layout.addView(label);

			ViewHolder holder = new ViewHolder();

			holder.image = image;
			holder.label = label;

			view = layout;

			view.setTag(holder);

		}

		return view;

	}

	@Override
	protected View getItemView(CommandItem item, View view) {

		view = getConvertView(view);

		ViewHolder holder = (ViewHolder) view.getTag();

		holder.label.setText(item.getLabel());

		loadImage(holder.image, item);

		return view;

	}

	protected void loadImage(ImageView iw, CommandItem item) {

		InputStream is = null;

		try {

			// An icon named "settings" maps to "images/icon/settings.png".
			String filename = "images/icon/" + item.getIcon() + ".png";

			is = openAsset(filename);

			// fall back to the default icon when the item's icon is missing
			if (is == null) {

				filename = CommandItem.DEFAULT_ICON;

				is = openAsset(filename);

			}

			iw.setImageBitmap(BitmapFactory.decodeStream(is));

		}

		finally {

			// The stream is closed on every path, including when decoding throws; a failing close
			// is rethrown as an unchecked exception.
			if (is != null) {

				try {

					is.close();

				}

				catch (Exception e) {

					throw new RuntimeException(e);

				}

			}

		}

	}

	@Override
	protected AbsListView newListView() {

		GridView grid = new GridView(context);

		// As many 96-pixel columns as the width holds.
		grid.setNumColumns(GridView.AUTO_FIT);

		grid.setColumnWidth(96);

		grid.setHorizontalSpacing(16);

		grid.setVerticalSpacing(48);

		grid.setPadding(16, 16, 16, 16);

		return grid;
	}

	// returns null when the asset cannot be opened
	protected InputStream openAsset(String fileName) {

		InputStream is = null;

		try {

			is = context.getAssets().open(fileName);

		}

		catch (Exception e) {

		}

		return is;

	}

}
