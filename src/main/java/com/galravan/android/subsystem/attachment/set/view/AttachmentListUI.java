/*
 * Draws each attachment row as a horizontal layout holding one small text label showing the item's
 * toString.
 */
package com.galravan.android.subsystem.attachment.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.attachment.set.AttachmentSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Attachment;

/**
 * Отображает заданную страницу списка Attachment.
 * 
 *
 */
public class AttachmentListUI<C extends AttachmentSetController> extends AbstractAttachmentListView<C> {

	public AttachmentListUI(ActivityContext context) {
		super(context);
	}

	/**
	 * Отображает элемент списка Attachment.
	 */
	@Override
	protected View createItemView(View convertView, Item<Attachment> item, ActivityContext context) {
		// A new layout is built on every call, and convertView is not reused.
		LinearLayout linear = new LinearLayout(context);
		linear.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The same 16 is applied on all four sides, as raw pixel values per setMargins.
		params.setMargins(16, 16, 16, 16);
		{			
			View label = createLabel(item);
			label.setLayoutParams(params);
			linear.addView(label);
		}
		return linear;
	}

	protected View createLabel(Item<Attachment> item) {
		TextView textView = new TextView(context);
		// The label text is whatever Item.toString returns for this row.
		textView.setText(item.toString());
		// The single-argument setTextSize takes scaled pixels.
		textView.setTextSize(10);
		return textView;
	}

}
