/*
 * Inflates the seller tab-bar layout into this LinearLayout and wires two TabBars whose listeners
 * simply select the tapped tab. The second bar starts hidden. initTab stores and selects a time
 * index on the first bar and a status index on the second, and setTabbarHide hides the second bar
 * for any flag other than 1.
 */
package com.galravan.android.subsystem.activityorder.set.seller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.subsystem.activityorder.set.listener.ActivityOrderFutureSelectWidgetListener;
import com.galravan.ycjd.share.view.widget.TabBar;

public class ActivityOrderTabbarWidgetView extends LinearLayout {
	TabBar tabbar1;
	TabBar tabbar2;
	Button submitButton;
	ActivityOrderFutureSelectWidgetListener listener;
	int timeName;
	int status;

	public ActivityOrderTabbarWidgetView(Context context) {
		super(context);
		init(context);
	}

	private void init(final Context context) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.activityorder_seller_tabbar, null);
		addView(view);
		// findViewById searches this layout, so the lookups must come after addView.
		tabbar1 = (TabBar) findViewById(R.id.activityOrderSellerFutureTabBar_2);
		tabbar2 = (TabBar) findViewById(R.id.activityOrderSellerFutureTabBar_3);
		tabbar1.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {

			@Override
			public void onCurrentTabChanged(int index) {
				tabbar1.setCurrentTab(index);
			}
		});
		tabbar2.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {

			@Override
			public void onCurrentTabChanged(int index) {
				tabbar2.setCurrentTab(index);
			}
		});
		submitButton = (Button) findViewById(R.id.activityOrderSellerSubmitButton);
		submitButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {


			}
		});
		tabbar2.setVisibility(View.GONE);
	}

	public void setInterface(ActivityOrderFutureSelectWidgetListener listener) {
		this.listener = listener;
	}

	/**
	 * Both values are used directly as tab positions, so each must be a valid position on its bar.
	 */
	public void initTab(int timeName, int status) {
		this.timeName = timeName;
		this.status = status;
		tabbar1.setCurrentTab(timeName);
		tabbar2.setCurrentTab(status);

	}


	/**
	 * Flag 1 leaves the current visibility unchanged; nothing here makes the bar visible again.
	 */
	public void setTabbarHide(int tabFlag) {
		if (tabFlag != 1) {
			tabbar2.setVisibility(View.GONE);

		}
	}
}
