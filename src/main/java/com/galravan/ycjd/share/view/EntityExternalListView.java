/*
 * An abstract LinearLayout that hosts a LoadListView taken from an inflated layout and feeds it an
 * EntityAdapter supplied by a subclass. Construction first calls the overridable initView() hook,
 * where a subclass can call initView(int, int) to swap the layout and list ids, and only then
 * inflates. The adapter passed to setAdapter is only stored. The first showListView call attaches
 * it and registers this view as the list's load and refresh listener, and later calls pass new
 * data to the adapter's onDateChange. redraw ends both the load-more state and the refresh state.
 */
package com.galravan.ycjd.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;
import com.galravan.ycjd.share.view.listener.ILoadListener;
import com.galravan.ycjd.share.view.listener.IReflashListener;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.util.ArrayList;
import java.util.List;

public abstract class EntityExternalListView<T> extends LinearLayout implements ILoadListener, IReflashListener, OperationListener<T> {

	private List<T> entity_list = new ArrayList<T>();
	private EntityAdapter<T> adapter;
	public Context context;
	private View mainView;
	private LoadListView listview;
	private int mainViewID = R.layout.listview;
	private int listviewID = R.id.listloadingview;
	private EntityAdapter<T> adapterfirst;

	public EntityExternalListView(Context context) {
		super(context);
		initView(context);
	}

	public EntityExternalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public EntityExternalListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		// The hook runs before inflation, so ids set here take effect. Calling initView(int, int)
		// after construction does not change the layout that is already inflated.
		initView();
		LayoutInflater inflater = LayoutInflater.from(context);
		mainView = inflater.inflate(mainViewID, null);
		addView(mainView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		if (listview == null) {
			// listviewID must name a LoadListView inside mainView; otherwise the cast fails or the
			// field stays null, and every later list call depends on it.
			listview = (LoadListView) mainView.findViewById(listviewID);
		}
	}

	public void initView(int mainViewID, int listviewID) {
		this.mainViewID = mainViewID;
		this.listviewID = listviewID;
	}

	protected void initView() {

	}

	protected void setAdapter(EntityAdapter<T> adapter) {
		this.adapterfirst = adapter;
	}

	protected void setEntitylist(List<T> entity_list) {
		this.entity_list = entity_list;
	}

	/**
	 * On the first call the argument is not used: the stored adapter is attached with the data it
	 * already holds. Only later calls hand entity_list to the adapter.
	 */
	protected void showListView(List<T> entity_list) {
		if (this.adapter == null) {
			this.adapter = adapterfirst;
			listview.setInterface(this, this);
			listview.setAdapter(adapter);
		} else {
			adapter.onDateChange(entity_list);
		}
	}

	public void redraw() {
		getListview().loadComplete();
		reflashComplete();
	}

	@Override
	public void onLoad() {

	}

	public int getMainViewID() {
		return mainViewID;
	}

	public void setMainViewID(int mainViewID) {
		this.mainViewID = mainViewID;
	}

	public LoadListView getListview() {
		return listview;
	}

	public void setListview(LoadListView listview) {
		this.listview = listview;
	}

	public void loadingViewOption(boolean isScroll) {
		// Forwards the flag to LoadListView.setScrollMode, so the list must already be bound.
		listview.setScrollMode(isScroll);
	}

	protected void reflashComplete() {
		listview.reflashComplete();
	}

	@Override
	public void onScroll(int now) {

	}

	@Override
	public void onScrollStatus(int status) {

	}
}
