package com.galravan.android.subsystem.company.set.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line text that slides (marquee) when it is longer than the view, as for long site and
 * company names in the headers.
 */
public class SlideTextView extends TextView {

	public SlideTextView(Context context) {
		this(context, null);
	}

	public SlideTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		setMarqueeRepeatLimit(-1);
	}

	/**
	 * The marquee only runs on a focused view, so the view always reports itself focused.
	 */
	@Override
	public boolean isFocused() {
		return true;
	}

}
