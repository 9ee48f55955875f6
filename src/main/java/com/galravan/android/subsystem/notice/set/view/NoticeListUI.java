package com.galravan.android.subsystem.notice.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.notice.set.NoticeSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Notice;

/**
 * 通知列表视图类 
 * 
 * @param <C> 控制器类型
 */
public class NoticeListUI<C extends NoticeSetController> extends AbstractNoticeListView<C> {
	
	/**
	 * 构造通知列表视图对象
	 * 
	 * @param context 活动环境
	 */
	public NoticeListUI(ActivityContext context) {
		super(context);
	}
	
	/**
	 * Creates the item view.
	 * 创建列表项视图对象
	 * 
	 * @param convertView 被复用的视图
	 * @param item 集合项对象
	 * @param context 当前窗口环境
	 * @return 列表项视图对象
	 */
	@Override
	protected View createItemView(View convertView, Item<Notice> item, ActivityContext context) {
		
		// A new row is built on every call and convertView is never reused.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Raw pixel margins, 16 on each side, not density-scaled.
		layoutParams.setMargins(16, 16, 16, 16);
		View label = createLabel(item);
		label.setLayoutParams(layoutParams);
		layout.addView(label);
		
		return layout;
	}
	
	/**
	 * 创建标签视图对象
	 * 
	 * @param item
	 * @return 标签视图对象
	 */
	protected View createLabel(Item<Notice> item) {
		TextView textView = new TextView(context);
		// Shows only the item's toString(). Any other field needs a different label.
		textView.setText(item.toString());
		// TextView.setTextSize(float) takes scaled pixels (sp), so this is 10sp.
		textView.setTextSize(10.0f);
		return textView;
	}
}
