/*
 * A title bar that inflates a back button, an operation button and a title, and forwards clicks to
 * a HeadViewListener: back calls onBack and the operation button calls onOperationAll. The
 * operation button starts invisible until setOperationVisib(true) is called. onClick has no null
 * check, so setInterfaces must be called before either button is pressed; EntityListView does this
 * while it builds itself.
 */
package com.galravan.ycjd.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.ycjd.share.view.listener.HeadViewListener;

public class HeadView extends LinearLayout implements View.OnClickListener {

	private ImageButton backButton;
	private Button operationButton;
	private TextView headTittle;
	private HeadViewListener listener;
	private View headview;

	public Button getOperationButton() {
		return operationButton;
	}

	public HeadView(Context context) {
		super(context);
		initView(context);
	}

	public HeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		headview = LayoutInflater.from(context).inflate(R.layout.headview, null);
		backButton = (ImageButton) headview.findViewById(R.id.backimagebutton);
		operationButton = (Button) headview.findViewById(R.id.operationimagebutton);
		headTittle = (TextView) headview.findViewById(R.id.headname);

		backButton.setOnClickListener(this);
		operationButton.setOnClickListener(this);
		operationButton.setVisibility(View.INVISIBLE);
		addView(headview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * A textsize of 0 keeps the current size. textColorResId is a color resource id that is
	 * resolved through the resources, not a raw color value.
	 */
	public void setOperationButtonImage(String text, float textsize, int textColorResId, int backgroundResId) {
		operationButton.setText(text);
		if (textsize != 0) {
			operationButton.setTextSize(textsize);
		}
		operationButton.setTextColor(getContext().getResources().getColor(textColorResId));
		operationButton.setBackgroundResource(backgroundResId);
	}

	/**
	 * INVISIBLE rather than GONE keeps the button's space, so the title does not shift when the
	 * button is toggled.
	 */
	public void setOperationVisib(boolean visible) {
		if (visible) {
			operationButton.setVisibility(View.VISIBLE);
		} else {
			operationButton.setVisibility(View.INVISIBLE);
		}
	}

	public void setTittle(String tittle) {
		headTittle.setText(tittle);
	}

	public void hideBackButton() {
		// Hidden with INVISIBLE, so the slot stays and the title keeps its position.
		backButton.setVisibility(View.INVISIBLE);
	}

	public void setInterfaces(HeadViewListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backimagebutton:
			Log.i("MainMenuGridView", "sddd");
			listener.onBack();
			break;
		case R.id.operationimagebutton:
			listener.onOperationAll();
			break;
		}
	}
}
