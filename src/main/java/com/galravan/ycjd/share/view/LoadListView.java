/*
 * onScroll stores the visible range in fields that onScrollStateChanged reads to decide on a load
 * and onTouchEvent reads to know whether the list is at its top. isLoading and isReflashing keep a
 * second request from starting while one is open. A pull only resizes the header text view, whose
 * layout params are the LinearLayout ones set in initView. Without a load listener no scroll
 * status is reported and no load starts; without a refresh listener a pull only springs back.
 */
package com.galravan.ycjd.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galravan.ycjd.share.view.listener.ILoadListener;
import com.galravan.ycjd.share.view.listener.IReflashListener;

/**
 * ListView that asks for more rows when scrolled to its end (a footer shows while loading) and
 * refreshes when pulled down from its top past the header. The caller ends both states with
 * loadComplete and reflashComplete.
 */
public class LoadListView extends ListView implements AbsListView.OnScrollListener {

	/** Pull distance in px that starts a refresh when released. */
	private static final int REFLASH_DISTANCE = 120;

	private TextView headerText;
	private TextView footerText;
	private ILoadListener loadListener;
	private IReflashListener reflashListener;
	/**
	 * Set when onLoad is called and cleared only by loadComplete.
	 */
	private boolean isLoading;
	private boolean isReflashing;
	private boolean scrollMode = true;
	private boolean headerDisable;
	private boolean footerDisable;
	/**
	 * lastVisibleItem is one past the last visible position, so it equals totalItemCount when the
	 * last row, the footer container, is on screen.
	 */
	private int firstVisibleItem;
	private int lastVisibleItem;
	private int totalItemCount;
	/** Y of the touch that started a pull at the top, or -1 when no pull is going on. */
	private float startY = -1;

	public LoadListView(Context context) {
		super(context);
		initView(context);
	}

	public LoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public LoadListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * Header and footer texts sit in containers that stay in the list, so hiding the texts leaves
	 * no gap.
	 */
	private void initView(Context context) {
		LinearLayout header = new LinearLayout(context);
		headerText = new TextView(context);
		headerText.setGravity(Gravity.CENTER);
		// Height 0 keeps the header out of sight until a pull resizes it through setHeaderHeight.
		header.addView(headerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
		// Passed as not selectable, so taps on the header are not treated as item clicks.
		addHeaderView(header, null, false);

		LinearLayout footer = new LinearLayout(context);
		footerText = new TextView(context);
		footerText.setGravity(Gravity.CENTER);
		footerText.setPadding(0, 20, 0, 20);
		footerText.setText("正在加载...");
		footerText.setVisibility(GONE);
		footer.addView(footerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		addFooterView(footer, null, false);

		// The list is its own scroll listener; another setOnScrollListener call would replace it
		// and loads would stop.
		setOnScrollListener(this);
	}

	public void setInterface(ILoadListener loadListener, IReflashListener reflashListener) {
		this.loadListener = loadListener;
		this.reflashListener = reflashListener;
	}

	/**
	 * false stops loading more rows when the end is reached.
	 */
	public void setScrollMode(boolean isScroll) {
		this.scrollMode = isScroll;
	}

	public void setHeaderDisable(boolean disable) {
		this.headerDisable = disable;
		if (disable) {
			// Collapses an open header. Enabling again only allows pulls and does not reopen it.
			setHeaderHeight(0);
		}
	}

	public void setFooterDisable(boolean disable) {
		this.footerDisable = disable;
		if (disable) {
			footerText.setVisibility(GONE);
		}
	}

	public void loadComplete() {
		isLoading = false;
		footerText.setVisibility(GONE);
	}

	public void reflashComplete() {
		isReflashing = false;
		setHeaderHeight(0);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (loadListener == null) {
			return;
		}
		// The scroll status is reported on every state change, before the load check.
		loadListener.onScrollStatus(scrollState);
		// Example: first 10 with 5 visible and a total of 15 gives last 15 == total, so coming to
		// rest there starts one load.
		if (scrollMode && !footerDisable && !isLoading && scrollState == SCROLL_STATE_IDLE
				&& totalItemCount > 0 && lastVisibleItem == totalItemCount) {
			isLoading = true;
			footerText.setVisibility(VISIBLE);
			loadListener.onLoad();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
		this.lastVisibleItem = firstVisibleItem + visibleItemCount;
		this.totalItemCount = totalItemCount;
		if (loadListener != null) {
			// Subtracts the header rows so the listener gets a data position; it reads 0 while the
			// header is the first visible row.
			loadListener.onScroll(Math.max(0, firstVisibleItem - getHeaderViewsCount()));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!headerDisable && !isReflashing) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A pull can only start while position 0, the header, is visible; -1 means no
				// pull.
				startY = firstVisibleItem == 0 ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				// Starts a pull when the list reaches the top during the same drag, measured from
				// that point.
				if (startY < 0 && firstVisibleItem == 0) {
					startY = ev.getY();
				}
				if (startY >= 0) {
					// The header grows by half the finger distance: a 300 px drag makes it 150 px,
					// over 120, so the text switches to the release prompt.
					int space = (int) (ev.getY() - startY);
					setHeaderHeight(Math.max(0, space / 2));
					headerText.setText(space / 2 > REFLASH_DISTANCE ? "松开立即刷新" : "下拉可以刷新");
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Release uses the same half-distance test. Cancel is handled like release, and
				// without a refresh listener the header just collapses.
				if (startY >= 0 && (ev.getY() - startY) / 2 > REFLASH_DISTANCE && reflashListener != null) {
					isReflashing = true;
					// The header stays at the threshold height during the refresh; reflashComplete
					// sets it back to 0.
					setHeaderHeight(REFLASH_DISTANCE);
					headerText.setText("正在刷新...");
					reflashListener.onReflash();
				} else {
					setHeaderHeight(0);
				}
				startY = -1;
				break;
			}
		}
		// The event still reaches ListView, so the list scrolls normally during a pull.
		return super.onTouchEvent(ev);
	}

	private void setHeaderHeight(int height) {
		// The cast holds because initView gave headerText LinearLayout params.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerText.getLayoutParams();
		params.height = height;
		headerText.setLayoutParams(params);
	}
}
