/*
 * Holds the three text views of one point row and fills them from a Point, coloring the value by
 * type and naming the source type from string resources. initWidget must run on a row before
 * setValue, since setValue writes to the views it finds.
 */
package com.galravan.android.subsystem.point.set.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.text.SimpleDateFormat;

import web.application.entity.Point;

public class PointSetViewHolder implements ViewHolderBasic<Point> {

	@SuppressLint("SimpleDateFormat")
	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	TextView pointItemSourceTypeTextView,pointItemTimeTextView,pointItemValueTextView;
	int valueColor;
	@Override
	public void onClick(View v) {
		
	}

	@Override
	public void initWidget(View v) {
		pointItemSourceTypeTextView = (TextView) v.findViewById(R.id.pointItemSourceTypeTextView);
		pointItemTimeTextView = (TextView) v.findViewById(R.id.pointItemTimeTextView);
		pointItemValueTextView = (TextView) v.findViewById(R.id.pointItemValueTextView);
		// Taken before any setValue call, so it is the layout's own color; a recycled row that was
		// green or red gets it back for other types.
		valueColor = pointItemValueTextView.getCurrentTextColor();
	}

	@Override
	public void setValue(View v, Point t) {
		// A null point leaves the row showing whatever it held before.
		if(t!=null){
			// Type 1 is green and -1 is red. Any other type gets the view's own color back.
			if(t.getType()==1){
				pointItemValueTextView.setTextColor(v.getResources().getColor(R.color.button_green));
			}else if(t.getType()==-1){
				pointItemValueTextView.setTextColor(v.getResources().getColor(R.color.button_red));
			}else{
				pointItemValueTextView.setTextColor(valueColor);
			}
			// Matching ignores case, and a null source type matches none. An unmatched type shows
			// no text.
			if("UserLog".equalsIgnoreCase(t.getSourceType())){
				pointItemSourceTypeTextView.setText(v.getResources().getString(R.string.point_userLogin));
			}else if ("Evaluation".equalsIgnoreCase(t.getSourceType())) {
				pointItemSourceTypeTextView.setText(v.getResources().getString(R.string.point_userPublish));
			}else if("ActivityOrder".equalsIgnoreCase(t.getSourceType())){
				pointItemSourceTypeTextView.setText(v.getResources().getString(R.string.point_userConsumption));
			}else{
				pointItemSourceTypeTextView.setText("");
			}
			pointItemTimeTextView.setText(format.format(t.getTime()));
			// The value is shown as it comes, with no sign or unit added.
			pointItemValueTextView.setText(String.valueOf(t.getValue()));
		}
	}

	@Override
	public void setPosition(int position) {
		
	}

	@Override
	public void setInterface(OperationListener<Point> l) {
		
	}

}
