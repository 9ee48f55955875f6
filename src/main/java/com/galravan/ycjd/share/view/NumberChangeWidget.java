package com.galravan.ycjd.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.ycjd.share.view.listener.CartNumberListener;

/**
 * A count with a minus and a plus button. The buttons change the count by one, never below the
 * minimum given to initWidget, and report the new count to the listener. setCount reports nothing.
 */
public class NumberChangeWidget extends LinearLayout implements View.OnClickListener {

	private Button minusButton;
	private Button plusButton;
	private TextView countTextView;
	private int count;
	private int min;
	private CartNumberListener listener;

	public NumberChangeWidget(Context context) {
		super(context);
		init(context);
	}

	public NumberChangeWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		minusButton = new Button(context);
		minusButton.setText("-");
		countTextView = new TextView(context);
		countTextView.setGravity(Gravity.CENTER);
		countTextView.setMinEms(2);
		plusButton = new Button(context);
		plusButton.setText("+");
		addView(minusButton);
		addView(countTextView);
		addView(plusButton);
		minusButton.setOnClickListener(this);
		plusButton.setOnClickListener(this);
		setCount(0);
	}

	/**
	 * min is both the lowest count and the count shown at start.
	 */
	public void initWidget(int min, CartNumberListener listener) {
		this.min = min;
		this.listener = listener;
		setCount(min);
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
		countTextView.setText(String.valueOf(count));
	}

	@Override
	public void onClick(View v) {
		if (v == minusButton) {
			if (count <= min) {
				return;
			}
			setCount(count - 1);
		} else {
			setCount(count + 1);
		}
		if (listener != null) {
			listener.onNumber(count);
		}
	}
}
