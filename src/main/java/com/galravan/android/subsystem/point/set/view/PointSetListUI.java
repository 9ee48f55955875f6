/*
 * Shows a user's point totals above a paged list of point records, built from an inflated layout
 * instead of the base list view. The layout is inflated once, and its widgets, adapter and scroll
 * listener are bound in initWidget. Each refresh() starts an asynchronous account lookup for the
 * command's user and then runs the base list refresh at once, so the list may update before the
 * totals do. Rows use a view holder, so recycled views skip inflation.
 */
package com.galravan.android.subsystem.point.set.view;

import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.point.set.PointSetExtController;
import com.galravan.android.subsystem.pointaccount.model.PointAccountServiceUtil;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Point;
import web.application.entity.PointAccount;

public class PointSetListUI<C extends PointSetExtController> extends AbstractPointListView<C> {

	private android.view.View mainView;
	private TextView pointSetCurrentPointTextView;
	private TextView pointSetAllGetPointTextView;
	private TextView pointSetAllGetPointTextView1;
	private TextView pointSetAllUsePointTextView;
	private HeadView pointSetHeadView;
	
	

	public PointSetListUI(ActivityContext context) {
		super(context);
	}
	
	LayoutInflater inflater;
	@Override
	protected android.view.View createContentView() {
		// Set before createMainView, which inflates with it; createItemView reuses it for each new
		// row.
		inflater = LayoutInflater.from(context);
		return createMainView();
	}
	
	protected android.view.View createMainView(){
		if(mainView == null){
			mainView = inflater.inflate(R.layout.point_set_listview, null);
		}
		initWidget();
		return mainView;
	}

	private void initWidget() {
		pointSetCurrentPointTextView = (TextView) mainView.findViewById(R.id.pointSetCurrentPointTextView);
		pointSetAllGetPointTextView = (TextView) mainView.findViewById(R.id.pointSetAllGetPointTextView);
		pointSetAllGetPointTextView1 = (TextView) mainView.findViewById(R.id.pointSetAllGetPointTextView1);
		pointSetAllUsePointTextView = (TextView) mainView.findViewById(R.id.pointSetAllUsePointTextView);
		pointSetHeadView = (HeadView) mainView.findViewById(R.id.pointSetHeadView);
		pointSetHeadView.setTittle(getResources().getString(R.string.point_headTitle));
		pointSetHeadView.setInterfaces(new HeadViewListener() {
			
			@Override
			public void onOperationAll() {
				
			}
			
			@Override
			public void onBack() {
				// The dialog is closed before the activity finishes.
				dismissProgressDialog();
				controller.getContext().finish();
			}
		});
		// Only the scroll listener is attached here, as initListView is not called; rows get no
		// click handler.
		adapter = createAdapter();
		listView = (ListView) mainView.findViewById(R.id.pointSetListView);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new LoadListener());
		
		pointSetAllGetPointTextView1.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(android.view.View v) {
				
			}
		});
		
	}
	
	/**
	 * Keeps the reference after dismissing, so a later showProgress() shows this same dialog
	 * again.
	 */
	public void dismissProgressDialog(){
		if(progressDialog != null){
			progressDialog.dismiss();
		}
	}
	

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<Point> item, ActivityContext context) {
		PointSetViewHolder holder = null;
		// A new row inflates its layout once and stores the holder as its tag; a recycled row
		// takes the holder back from the tag.
		if (convertView == null) {
			holder = new PointSetViewHolder();
			convertView = inflater.inflate(R.layout.point_single, null);
			holder.initWidget(convertView);
			convertView.setTag(holder);
		} else {
			holder = (PointSetViewHolder) convertView.getTag();
		}
		holder.setValue(convertView, item.getEntity());

		return convertView;
	}

	@Override
	protected void refresh() {
		PointAccountServiceUtil.newService().createOrFindPointAccountByUser(controller.getCommand().getWho(), new AsyncCallback<PointAccount>() {
			
			@Override
			public void onSuccess(PointAccount result) {
				pointSetCurrentPointTextView.setText(String.valueOf(result.getBalance()));
				pointSetAllGetPointTextView.setText(String.valueOf(result.getIncome()));
				pointSetAllUsePointTextView.setText(String.valueOf(result.getExpenditure()));
			}
			
			@Override
			public void onFailure(Throwable caught) {
				// On failure the totals keep whatever text they had.
				caught.printStackTrace();
			}
		});
		super.refresh();
	}

}
