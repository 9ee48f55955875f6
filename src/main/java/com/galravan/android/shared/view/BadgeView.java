/*
 * The constructor styles the badge as white centred text on a red rounded background and hides it.
 * When it is given a target, attach moves the target into a new FrameLayout and adds the badge
 * over it. applyLayout turns the chosen corner and margins into FrameLayout parameters. Each
 * setter stores its value and runs applyLayout again, so a change shows at once.
 */
package com.galravan.android.shared.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count label that hangs on a corner of another view. The target is wrapped in a
 * FrameLayout in its parent, and the badge sits in that frame over it. Hidden until shown.
 */
public class BadgeView extends TextView {

	public static final int POSITION_TOP_LEFT = 1;
	public static final int POSITION_TOP_RIGHT = 2;
	public static final int POSITION_BOTTOM_LEFT = 3;
	public static final int POSITION_BOTTOM_RIGHT = 4;
	public static final int POSITION_CENTER = 5;

	/**
	 * Any value other than the four named corners and the centre also lands top right, through the
	 * default branch of applyLayout.
	 */
	private int badgePosition = POSITION_TOP_RIGHT;
	private int horizontalMargin;
	private int verticalMargin;

	public BadgeView(Context context, View target) {
		super(context);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		// 4 dip on each side, so short counts still get a pill shape rather than a tight box.
		int padding = dipToPx(4);
		setPadding(padding, 0, padding, 0);
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.RED);
		background.setCornerRadius(dipToPx(8));
		setBackground(background);
		setVisibility(View.GONE);
		if (target != null) {
			attach(context, target);
		}
	}

	private void attach(Context context, View target) {
		FrameLayout frame = new FrameLayout(context);
		ViewGroup parent = (ViewGroup) target.getParent();
		// A target with no parent still goes into the frame with the badge, but the frame itself
		// is placed nowhere, so the caller must add it.
		if (parent != null) {
			ViewGroup.LayoutParams params = target.getLayoutParams();
			int index = parent.indexOfChild(target);
			// The target must leave its parent before the frame can take it, because a view can
			// have only one parent. The frame takes the target's old index and layout params, so
			// siblings keep their order and the slot keeps its size.
			parent.removeView(target);
			parent.addView(frame, index, params);
		}
		frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// The badge is added after the target, so it draws on top of it.
		frame.addView(this);
		applyLayout();
	}

	private void applyLayout() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		switch (badgePosition) {
		case POSITION_TOP_LEFT:
			params.gravity = Gravity.LEFT | Gravity.TOP;
			break;
		case POSITION_BOTTOM_LEFT:
			params.gravity = Gravity.LEFT | Gravity.BOTTOM;
			break;
		case POSITION_BOTTOM_RIGHT:
			params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			break;
		case POSITION_CENTER:
			params.gravity = Gravity.CENTER;
			break;
		default:
			params.gravity = Gravity.RIGHT | Gravity.TOP;
			break;
		}
		// The same margin goes on opposite sides. Only the sides facing the chosen edges move the
		// badge away from them.
		params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
		setLayoutParams(params);
	}

	public void setBadgePosition(int position) {
		this.badgePosition = position;
		applyLayout();
	}

	/**
	 * Arguments are in dip. With a density of 1.5, setBadgeMargin(4, 2) gives margins of 6 and 3
	 * px.
	 */
	public void setBadgeMargin(int horizontal, int vertical) {
		this.horizontalMargin = dipToPx(horizontal);
		this.verticalMargin = dipToPx(vertical);
		applyLayout();
	}

	/**
	 * The animation is optional. With null, the badge simply appears.
	 */
	public void show(Animation animation) {
		setVisibility(View.VISIBLE);
		if (animation != null) {
			startAnimation(animation);
		}
	}

	public void hide() {
		setVisibility(View.GONE);
	}

	private int dipToPx(int dip) {
		return Math.round(dip * getResources().getDisplayMetrics().density);
	}
}
