/*
 * Builds the message set screen from the webmessage_set_listview layout: a list plus an operation
 * container that a long press toggles to switch rows into selection mode. The container's
 * visibility is the only mode flag: each row reads it when drawn, taps open detail only while it
 * is hidden, and each toggle redraws and notifies the controller's result listener. setController
 * hands the view's cache and adapter to the controller, and paging runs through the inherited next
 * and refresh.
 */
package com.galravan.android.subsystem.webmessage.set.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetExtController;
import com.galravan.common.client.core.Item;

import web.application.entity.WebMessage;

public class WebMessageSetListUI<C extends WebMessageSetExtController> extends
		AbstractWebMessageListView<C> {

	private View mainView;
	private RelativeLayout webMessageSetOperationContainer;
	private Button webMessageSelectAllButton;

	LayoutInflater inflater;

	public WebMessageSetListUI(ActivityContext context) {
		super(context);

	}

	@Override
	protected View createContentView() {

		// Assigned here rather than in the constructor because this method runs inside the base
		// constructor, before this class's constructor body.
		inflater = LayoutInflater.from(context);

		return createMainView();

	}

	protected View createMainView() {

		if (mainView == null) {
			mainView = inflater.inflate(R.layout.webmessage_set_listview, null);
		}

		initWidget();

		return mainView;
	}

	@Override
	public void setController(C controller) {
		super.setController(controller);

		// The adapter already exists because initWidget ran during construction, so the controller
		// works on the same cache and adapter instances as this view.
		controller.setCache(cache);
		controller.setAdapter(adapter);
	}

	@SuppressWarnings("unchecked")
	private void initWidget() {
		listView = (ListView) mainView.findViewById(R.id.webMessageSetListView);

		webMessageSetOperationContainer = (RelativeLayout) mainView
				.findViewById(R.id.webMessageSetOperationContainer);
		webMessageSelectAllButton = (Button) mainView
				.findViewById(R.id.webMessageSelectAllButton);
		// Drawable alpha runs from 0 to 255, so 150 leaves the background about 59 percent opaque.
		webMessageSelectAllButton.getBackground().setAlpha(150);
		webMessageSelectAllButton
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Starting over relies on getSelecteds returning a collection after null
						// is set; every row the adapter holds is then marked and added.
						controller.setSelecteds(null);
						for (Item<WebMessage> item : adapter.getItems()) {
							item.setSelected(true);
							controller.getSelecteds().add(item);
						}

						adapter.notifyDataSetChanged();
						controller.notifyResultListener(controller
								.getSelecteds());
					}
				});

		// Because createContentView is overridden, initListView never runs, so the adapter and
		// listeners are set up here and the base tap-to-edit listener is not installed.
		adapter = createAdapter();

		listView.setAdapter(adapter);

		listView.setOnScrollListener(new LoadListener());

		listView.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {

				changeOperationContainer();

				// Returning true consumes the long press, so the item click listener does not also
				// fire for it.
				return true;
			}
		});

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (webMessageSetOperationContainer.getVisibility() == View.GONE) {

					controller.gotoDetailForItem(adapter.getItems().get(
							position));
				}

			}
		});
	}

	public void changeOperationContainer() {

		if (webMessageSetOperationContainer.getVisibility() == View.GONE) {

			webMessageSetOperationContainer.setVisibility(View.VISIBLE);

		} else {

			webMessageSetOperationContainer.setVisibility(View.GONE);
		}

		adapter.notifyDataSetChanged();
		controller.notifyResultListener(null);
	}

	public void dismissProgress() {
		if (progressDialog != null) {
			// Unlike hideProgress, the reference is kept, so a later showProgress shows the same
			// dialog again.
			progressDialog.dismiss();
		}
	}

	public void hideOperationContainerForViewPager() {
		// Only acts while the container is showing, so a list that is already hidden is neither
		// redrawn nor reported to the listener again.
		if (webMessageSetOperationContainer.getVisibility() != View.GONE) {
			webMessageSetOperationContainer.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
			controller.notifyResultListener(null);
		}
	}

	@Override
	protected View createItemView(View convertView, Item<WebMessage> item,
			ActivityContext context) {

		WebMessageSetViewHolder holder;
		boolean operationViewVisibility;

		if (convertView == null) {
			holder = new WebMessageSetViewHolder();
			convertView = inflater.inflate(R.layout.webmessage_common_single, null);
			holder.initWidget(convertView);
			convertView.setTag(holder);
		} else {
			holder = (WebMessageSetViewHolder) convertView.getTag();
		}

		if (webMessageSetOperationContainer.getVisibility() == View.GONE) {
			operationViewVisibility = false;
		} else {
			operationViewVisibility = true;
		}

		holder.setOperationContainerVisibility(operationViewVisibility);
		holder.setController(controller);
		holder.setValue(convertView, item);

		return convertView;
	}

	protected class LoadListener implements OnScrollListener {

		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

		public void onScroll(AbsListView view, int first, int visible, int total) {

			if (total > 0) {

				if (first + visible >= total) {

					next();
				}
			}
		}

	}

}
