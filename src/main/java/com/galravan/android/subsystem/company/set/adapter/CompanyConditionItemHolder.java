/*
 * Holds a condition row's label and selection-mark views, and is stored as that row's tag.
 */
package com.galravan.android.subsystem.company.set.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class CompanyConditionItemHolder {
	TextView conditionView;
	ImageView selectedView;
}
