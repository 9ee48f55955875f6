package com.galravan.ycjd.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * HeadView with an empty strip under the title bar, used as the anchor of pop-ups that drop down
 * below the header.
 */
public class UserHeadView extends HeadView {

	private View nullTittle;

	public UserHeadView(Context context) {
		super(context);
		init(context);
	}

	public UserHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		nullTittle = new View(context);
		addView(nullTittle, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
	}

	public View getNullTittle() {
		return nullTittle;
	}
}
