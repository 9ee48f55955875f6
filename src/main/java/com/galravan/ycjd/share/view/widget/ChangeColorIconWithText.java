package com.galravan.ycjd.share.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galravan.R;

/**
 * Bottom-bar item: its icon (a compound drawable given in the layout) and its text. setIconAlpha
 * fades it from the plain look (0) to the highlighted look (1), so a pager swipe can blend two
 * neighbouring items.
 */
public class ChangeColorIconWithText extends TextView {

	private float iconAlpha = 0;

	public ChangeColorIconWithText(Context context) {
		super(context);
		setIconAlpha(0);
	}

	public ChangeColorIconWithText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setIconAlpha(0);
	}

	public void setIconAlpha(float alpha) {
		this.iconAlpha = alpha;
		int from = getResources().getColor(R.color.tabbar_text_normal);
		int to = getResources().getColor(R.color.tabbar_text_focus);
		int color = Color.rgb(blend(Color.red(from), Color.red(to)), blend(Color.green(from), Color.green(to)),
				blend(Color.blue(from), Color.blue(to)));
		setTextColor(color);
		for (Drawable drawable : getCompoundDrawables()) {
			if (drawable != null) {
				// Half-transparent when plain, opaque when highlighted.
				drawable.mutate().setAlpha(128 + (int) (127 * alpha));
			}
		}
		invalidate();
	}

	private int blend(int from, int to) {
		return (int) (from + (to - from) * iconAlpha);
	}
}
