/*
 * Passes each scroll position change on to one optional listener, after ScrollView's own handling.
 * A later setOnScrollListener call replaces the earlier listener.
 */
package com.galravan.ycjd.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll change to a listener.
 */
public class MainScrollView extends ScrollView {

	public interface OnScrollChangedListener {
		void onScrollChanged(int x, int y, int oldX, int oldY);
	}

	private OnScrollChangedListener listener;

	public MainScrollView(Context context) {
		super(context);
	}

	public MainScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(OnScrollChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldX, int oldY) {
		super.onScrollChanged(x, y, oldX, oldY);
		// With no listener set, scrolling works as before and nothing is reported.
		if (listener != null) {
			listener.onScrollChanged(x, y, oldX, oldY);
		}
	}
}
