/*
 * ViewGroup whose addView removes all existing children before adding the new one. onMeasure first
 * measures the children with the parent's specs, then sizes itself from those specs. onLayout
 * stacks the children from the top-left at their measured sizes.
 */
package com.galravan.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Composite extends ViewGroup {

	public Composite(Context context) {
		super(context);
	}

	public Composite(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Composite(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Takes the spec size for EXACTLY and AT_MOST and returns the children's total measured
	 * height for UNSPECIFIED. Content size decides the result only for UNSPECIFIED.
	 */
	private int measureHeight(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		switch (specMode) {
		case MeasureSpec.EXACTLY:
		case MeasureSpec.AT_MOST:
			result = specSize;
			break;
		case MeasureSpec.UNSPECIFIED:
			for (int i = 0; i < getChildCount(); i++) {
				result += getChildAt(i).getMeasuredHeight();
			}
			break;
		}

		return result;
	}

	/**
	 * Takes the spec size for EXACTLY and AT_MOST, but returns 0 for UNSPECIFIED, because width,
	 * unlike height, is never derived from the children.
	 */
	private int measureWidth(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		switch (specMode) {
		case MeasureSpec.EXACTLY:
		case MeasureSpec.AT_MOST:
			result = specSize;
			break;
		case MeasureSpec.UNSPECIFIED:
			break;
		}

		return result;
	}

	@Override
	public void addView(View child, int index, LayoutParams params) {
		removeAllViews();
		// The index is forced to 0 because the group is empty after removeAllViews.
		super.addView(child, 0, params);
	}

	/**
	 * Например:<br><pre>child = LayoutInflater.from(context).inflate(resourceId, this);</pre>
	 * @param child Присоединяемая View
	 */
	protected void init(View child) {
		// Goes through the overridden addView, so any earlier child is replaced.
		addView(child);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		// offset sums the heights so each child starts below the one before; heights 40 and 60
		// place children at 0 to 40 and 40 to 100.
		int offset = 0;

		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			int height = child.getMeasuredHeight();
			// Child coordinates are relative to this view
			child.layout(0, offset, child.getMeasuredWidth(), offset + height);
			offset += height;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// super.onMeasure stores a default size, which setMeasuredDimension below replaces.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Children must be measured first so measureHeight can sum their measured heights in
		// UNSPECIFIED mode.
		measureChildren(widthMeasureSpec, heightMeasureSpec);

		int width = measureWidth(widthMeasureSpec);
		int height = measureHeight(heightMeasureSpec);

		setMeasuredDimension(width, height);
	}
}
