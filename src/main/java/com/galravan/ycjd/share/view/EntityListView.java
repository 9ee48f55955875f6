/*
 * An abstract RelativeLayout that stacks a HeadView, a LoadListView and a floating "now/total"
 * page counter, driven by an EntityAdapter from a subclass. Construction shows a progress dialog,
 * runs the initView() hook, where initView(int, int, int, String) can change the ids and title,
 * then inflates, builds the counter overlay, binds the list and header, and ends with the
 * initWidget() hook. Load and refresh callbacks show the progress dialog again, and redraw hides
 * it and, in list mode, ends the list's loading states and pushes entity_list to the adapter. When
 * pageShow is on, scroll callbacks show the counter, mark the adapter busy while scrolling and
 * fade the counter out when scrolling stops.
 */
package com.galravan.ycjd.share.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.galravan.ycjd.share.view.listener.ILoadListener;
import com.galravan.ycjd.share.view.listener.IReflashListener;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.util.ArrayList;
import java.util.List;

public abstract class EntityListView<T> extends RelativeLayout implements ILoadListener, IReflashListener, HeadViewListener,
		OperationListener<T> {

	private List<T> entity_list = new ArrayList<T>();
	private EntityAdapter<T> adapter;
	protected Context context;
	protected View mainView;
	private LoadListView listview;
	private HeadView headview;
	private int listviewID = R.id.listloadingview;
	private int headviewID = R.id.listheadview;
	private int mainViewID = R.layout.listview;
	protected EntityAdapter<T> adapterfirst;
	private String tittle = "要吃就点";
	protected ProgressDialog progressDialog;
	private boolean isList = true;
	private LinearLayout pageCountLayout;
	private TextView pageText;
	private int pageTotal;
	private int pageNow;
	private boolean pageShow = false;

	/**
	 * Creates one ProgressDialog on first use and reuses it afterwards. It needs the context
	 * field, which initView(Context) assigns before its first call.
	 */
	protected void ShowProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);

		}
		progressDialog.show();
	}

	protected void HideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	public EntityListView(Context context) {
		super(context);
		initView(context);
	}

	public EntityListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public EntityListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public boolean isList() {
		return isList;
	}

	public void setList(boolean isList) {
		this.isList = isList;
	}

	public View getRoot() {
		return this;
	}

	private void initView(Context context) {
		this.context = context;
		// The spinner is up from construction until redraw or HideProgress runs.
		ShowProgress();
		initView();
		LayoutInflater inflater = LayoutInflater.from(context);
		mainView = inflater.inflate(mainViewID, null);
		addView(mainView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// The counter is 100 px tall and centred on the right edge.
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, 100);
		params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		pageCountLayout = new LinearLayout(context);
		pageCountLayout.setLayoutParams(params);
		pageCountLayout.setPadding(10, 0, 10, 0);
		pageCountLayout.setGravity(Gravity.CENTER);
		Drawable pageBackGround = getResources().getDrawable(R.drawable.rect_page);
		// Alpha 50 out of 255 makes the counter background mostly transparent.
		pageBackGround.setAlpha(50);
		pageCountLayout.setBackgroundDrawable(pageBackGround);
		pageText = new TextView(context);
		// Both counters start at zero, so the first text is "0/0".
		pageText.setText(new StringBuilder(String.valueOf(pageNow)).append("/").append(pageTotal).toString());
		pageText.setTextSize(17);;
		pageText.setTextColor(getContext().getResources().getColor(R.color.white));
		pageCountLayout.addView(pageText);
		// Added after mainView, so the RelativeLayout draws the counter on top of the list.
		addView(pageCountLayout);
		pageCountLayout.setVisibility(View.GONE);
		// An id of 0, set through initView(int, int, int, String), skips the lookup. listview then
		// stays null, and setAdapter, redraw and the scroll helpers need setListview first.
		if (listview == null && listviewID != 0) {
			listview = (LoadListView) mainView.findViewById(listviewID);
			listview.setVerticalScrollBarEnabled(true);
			Drawable drawable = getResources().getDrawable(R.drawable.listview_background);
			listview.setSelector(drawable);
		}
		if (headview == null && headviewID != 0) {
			headview = (HeadView) mainView.findViewById(headviewID);
			// The header reports back and operation clicks to this view's HeadViewListener
			// methods; the title comes from the tittle field, which the hook may have replaced.
			headview.setInterfaces(this);
			headview.setTittle(tittle);

		}
		if (!pageShow) {
			pageCountLayout.setVisibility(View.GONE);
		}

		initWidget();
	}

	protected void initWidget() {

	}

	protected void initView() {

	}

	/**
	 * Attaches at once instead of waiting for showListView. Because adapter is then non-null,
	 * every later showListView call goes to onDateChange.
	 */
	protected void setAdapter(EntityAdapter<T> adapter) {
		this.adapterfirst = adapter;
		this.adapter = adapterfirst;
		listview.setInterface(this, this);
		listview.setAdapter(adapter);
	}

	protected void setEntitylist(List<T> entity_list) {
		this.entity_list = entity_list;
	}

	public HeadView getHeadview() {
		return headview;
	}

	public void setHeadview(HeadView headview) {
		this.headview = headview;
	}

	protected void showListView(List<T> entity_list) {
		if (this.adapter == null) {
			this.adapter = adapterfirst;
			listview.setInterface(this, this);
			listview.setAdapter(adapter);
		} else {
			adapter.onDateChange(entity_list);
		}
	}

	/**
	 * With isList false, only the progress dialog is hidden and the list is left untouched.
	 */
	public void redraw() {
		HideProgress();
		if (isList()) {
			getListview().loadComplete();
			reflashComplete();
			showListView(entity_list);
		}
	}

	/**
	 * Takes effect only when called from the initView() hook, because the ids are read once during
	 * construction.
	 */
	public void initView(int mainViewID, int listviewID, int headviewID, String tittle) {
		this.mainViewID = mainViewID;
		this.listviewID = listviewID;
		this.headviewID = headviewID;
		this.tittle = tittle;
	}

	public LoadListView getListview() {
		return listview;
	}

	public void setListview(LoadListView listview) {
		this.listview = listview;
	}

	public void loadingViewOption(boolean isScroll) {
		listview.setScrollMode(isScroll);
	}

	@Override
	public void onLoad() {
		ShowProgress();
	}

	protected void reflashComplete() {
		listview.reflashComplete();
	}

	public void setPageTotal(int pageTotal) {
		this.pageTotal = pageTotal;
		// The text is rebuilt from both fields; for example, pageNow 3 and pageTotal 10 give
		// "3/10".
		pageText.setText(new StringBuilder(String.valueOf(pageNow)).append("/").append(pageTotal).toString());
	}
	
	public void setPageNow(int pageNow) {
		this.pageNow = pageNow;
		pageText.setText(new StringBuilder(String.valueOf(pageNow)).append("/").append(pageTotal).toString());
	}
	
	/**
	 * The position is shown 1-based. For example, now = 0 gives "1/pageTotal". The text is only
	 * rewritten when the page changes.
	 */
	@Override
	public void onScroll(int now) {
		if (pageShow) {
			if (pageNow != now + 1) {
				setPageNow(now + 1);
			}
		}
	}

	public EntityAdapter<T> getAdapter() {
		return adapter;
	}

	/**
	 * When a scroll starts while the counter is GONE, the adapter is marked busy and the counter
	 * is shown; further non-idle states skip setBusy because the counter is already visible. When
	 * scrolling goes idle, setBusy(false) runs and the fade-out starts. adapter must be non-null
	 * whenever pageShow is on.
	 */
	@Override
	public void onScrollStatus(int status) {
		if (pageShow) {
			switch (status) {
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.fadeout);
				fadeOut.setAnimationListener(new animation());
				pageCountLayout.startAnimation(fadeOut);
				adapter.setBusy(false);
				break;

			default:
				if (pageCountLayout.getVisibility() == View.GONE) {
					adapter.setBusy(true);
				}
				pageCountLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onReflash() {
		ShowProgress();

	}

	public boolean isPageShow() {
		return pageShow;
	}

	public void setPageShow(boolean pageShow) {
		this.pageShow = pageShow;
	}

	/**
	 * Finishes the fade-out by setting the counter to GONE. That lets the next scroll start count
	 * as a new scroll and mark the adapter busy again.
	 */
	public class animation implements Animation.AnimationListener {

		// 动画开始的时候调用
		@Override
		public void onAnimationStart(Animation arg0) {

		}

		// 重复执行动画
		@Override
		public void onAnimationRepeat(Animation arg0) {

		}

		// 动画结束的时候调用
		@Override
		public void onAnimationEnd(Animation arg0) {
			pageCountLayout.setVisibility(View.GONE);
			pageCountLayout.clearAnimation();
		}

	}
	
	/**
	 * Sets the list height to the display height minus otherHeight, both in pixels; for example, a
	 * 1920 px display with otherHeight 300 gives 1620.
	 */
	protected void setListViewHeight(int otherHeight) {
		ViewGroup.LayoutParams listViewParams = this.listview.getLayoutParams();
		
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);      
        int screenHeight = wm.getDefaultDisplay().getHeight();
        listViewParams.height = screenHeight - otherHeight;
        this.listview.setLayoutParams(listViewParams);
	}

	@Override
	public void getPosition(int position) {
		
	}
}
