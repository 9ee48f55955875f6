/*
 * The view trims its text after layout whenever the text needs more lines than maxLines. The last
 * line kept is shortened so the ellipsis fits. maxLines starts at Integer.MAX_VALUE, so no
 * trimming happens until setMaxLines is called.
 */
package com.galravan.android.shared.view;

import android.content.Context;
import android.text.Layout;
import android.widget.TextView;

/**
 * 多行文字超出最大行数时，截去多余部分并以省略符结尾。
 */
public class TextViewMultilineEllipse extends TextView {

	private String ellipsis = "...";
	private int maxLines = Integer.MAX_VALUE;

	public TextViewMultilineEllipse(Context context) {
		super(context);
	}

	public void setEllipsis(String ellipsis) {
		this.ellipsis = ellipsis;
	}

	@Override
	public void setMaxLines(int maxLines) {
		super.setMaxLines(maxLines);
		this.maxLines = maxLines;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		Layout layout = getLayout();
		// Each pass shortens the text, so the new layout ends the trimming.
		if (layout != null && layout.getLineCount() > maxLines) {
			// Example: with maxLines 2, the second line ending at char 40 and the ellipsis "...",
			// 37 chars are kept and 40 are shown. Math.max keeps cut at zero when the ellipsis is
			// longer than the text.
			int cut = Math.max(0, layout.getLineEnd(maxLines - 1) - ellipsis.length());
			setText(getText().subSequence(0, cut) + ellipsis);
		}
	}

}
