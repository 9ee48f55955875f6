/*
 * A pop-up panel for picking a visit date, a dining period and a half-hour time slot for an
 * activity order. The host wires it up through the setters (confirm view, controller, listener,
 * current date, server time, current dining type, selected type) before any button is used. The
 * date button opens a dining-type dialog, whose confirm runs redraw(). redraw() picks the slot
 * list for the chosen type, drops slots earlier than the booking lead time when the date is today,
 * and fills the snapping scroll list. Submit splits the centred slot into start and end and hands
 * them to the listener.
 */
package com.galravan.android.subsystem.activityorder.unit;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.shared.util.ParseProductPriceUtil;
import com.galravan.android.subsystem.activityorder.unit.listener.CartDateAndTimeListener;
import com.galravan.android.subsystem.company.set.CompanyLocalConditions;
import com.galravan.android.subsystem.company.set.adapter.CompanyDiningTypeItemAdapter;
import com.galravan.common.client.core.Global;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.tools.MealTimeString;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.MainScrollView;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import web.application.entity.ActivityOrderItem;
import web.application.entity.DiningType;

/**
 * All state is held in fields shared by the constructor, the dialogs, redraw() and the click
 * handlers, so the setters must have run before the buttons are used.
 */
public class ActivityOrderCartDateAndTimeView extends LinearLayout implements android.view.View.OnClickListener {

	// 显示日期时间的视图
	View mainView;
	/**
	 * Assigned only after init() returns; init() works from its own parameter, while setString()
	 * later builds its rows from this field.
	 */
	ActivityContext context;

	// 获取顶部时间名称和日期的
	TextView dateTextView; // 日期
	TextView timeNameTextView;// 时间段名称
	private Button dateButton;// 选择日期时间的按钮
	CartDateAndTimeListener cListener;// 按钮回调
	private ActivityOrderCartComfirmView activityOrderCartComfirmView;
	private DiningType nowDingType;
	private ActivityOrderCartComfirmExtController controller;

	// 自定义标签的滚动视图
	MainScrollView mainScrollview;
	private Date startTime;
	private Date endTime;
	private String endTimeStr;
	private String startTimeStr;
	private Date now;
	private CompanyLocalConditions conditions;
	private DiningType selectedDiningType;
	private Date selectedDate;
	/**
	 * Pixel sizes of 20dp and 40dp: each slot row is DOUBLEHEIGHT tall, and HEIGHT is the half-row
	 * threshold the snapping code rounds against.
	 */
	protected int HEIGHT;
	protected int DOUBLEHEIGHT;
	String timeStr;
	private Date nowDate;

	// 时间对应的布局
	LinearLayout stringLayout;

	// 提交，取消按钮
	Button submitButton;
	Button cancelButton;
	List<String> timeStrs;

	// 滚动之后，检查当前滚动状态并改正
	Runnable scrollCheckTask = new Runnable() {
		@Override
		public void run() {
			// Keeps re-posting itself every 100 ms until the scroll view really reports the
			// snapped offset.
			if (currentScroll != mainScrollview.getScrollY()) {
				// 校正滚动位置，且难以保证多次检查之间滚动位置不变
				// 所以，设定了间隔为100毫秒的post
				Log.i("tesst", currentScroll + "");
				mainScrollview.scrollTo(0, currentScroll);
				postDelayed(scrollCheckTask, 100); // 保证持续检查直到滚动回位
			}
		}
	};

	// 当前状态
	int currentScroll;

	/**
	 * init() runs first because it inflates and binds every child view the setters write to.
	 */
	public ActivityOrderCartDateAndTimeView(ActivityContext context) {
		super(context);
		// 先执行初始化
		init(context);
		this.context = context;
	}

	private void init(Context context) {
		// 获取布局
		mainView =  LayoutInflater.from(context).inflate(R.layout.activityorder_cart_comfirm_dateandtime, null);

		// The inflated layout must be attached before the findViewById calls below, since they
		// search this view's own children.
		this.addView(mainView);

		// 对View中的各个组件赋值
		mainScrollview = (MainScrollView) findViewById(R.id.activityOrderCartComfrimDateAndTimeWidgetMainScrollView);
		stringLayout = (LinearLayout) findViewById(R.id.activityOrderCartComfirmDateAndTimeStringLinearLayout);
		dateTextView = (TextView) findViewById(R.id.activityOrderComfirmDateAndTimeWidgetDateTextView);
		timeNameTextView = (TextView) findViewById(R.id.activityOrderComfirmDateAndTimeWidgetTimeNameTextView);
		dateButton = (Button) findViewById(R.id.activityOrderComfirmDateAndTimeWidgetDateButton);
		// 获取控件的高度，并转换为像素类型
		DOUBLEHEIGHT = ListViewHeightToolsConvert.Dp2Px(context, 40);
		HEIGHT = ListViewHeightToolsConvert.Dp2Px(context, 20);

		// On finger release the offset is rounded to a whole row. With DOUBLEHEIGHT 80px and
		// HEIGHT 40px, offset 130 has remainder 50 and distance 30 < 40, so it rounds up to 160
		// (slot 2). Offset 100 has remainder 20 and distance 60, so it rounds down to 80 (slot 1).
		// A remainder of exactly 40 rounds down.
		mainScrollview.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// 开始执行滚动位置的校正工作
					// 先记录目前已经滚动到的位置
					currentScroll = mainScrollview.getScrollY();

					// Before setString() has run, timeStrs is null; the exception is caught and
					// printed, and no correction is posted.
					try {
						// 求到目标位置的余数
						if ((DOUBLEHEIGHT - (currentScroll % DOUBLEHEIGHT)) < HEIGHT) {
							// 得到大于当前位置的下一个对齐位置
							currentScroll = (currentScroll / DOUBLEHEIGHT + 1)
									* DOUBLEHEIGHT;

						} else {
							currentScroll = currentScroll / DOUBLEHEIGHT
									* DOUBLEHEIGHT;
						}
						// Keeps the previous timeStr when the snapped row lies past the end of the
						// list, e.g. on the trailing blank row.
						if (currentScroll % DOUBLEHEIGHT == 0
								&& currentScroll / DOUBLEHEIGHT < timeStrs
										.size()
								&& currentScroll / DOUBLEHEIGHT >= 0) {
							timeStr = timeStrs.get(currentScroll / DOUBLEHEIGHT);
						}

						// 开始滚动看看是否到位
						postDelayed(scrollCheckTask, 100);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				// Returning false leaves the touch unconsumed, so the scroll view still scrolls
				// and flings on its own.
				return false;
			}
		});

		// 提交和取消按钮的赋值
		submitButton = (Button) findViewById(R.id.activityOrderCartComfirmDateAndTimeWidgetSubmitButton);
		cancelButton = (Button) findViewById(R.id.activityOrderCartComfirmDateAndTimeWidgetCancelButton);

		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		dateButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showDiningTypeDialog();
			}
		});
		mainScrollview
				.setOnScrollListener(new MainScrollView.OnScrollChangedListener() {

					@Override
					public void onScrollChanged(int x, int y, int oldxX,
							int oldY) {
					}
				});
		// Clears whatever rows the layout file declares; real rows come only from setString().
		stringLayout.removeAllViews();
		stringLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	}

	/**
	 * Stores the date that the confirm check and redraw() compare against nowDate, and shows it as
	 * year-month-day.
	 */
	public void setDate(Date date, String timeName) {
		selectedDate = date;

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		dateTextView.setText(simpleDateFormat.format(date));
	}

	/**
	 * A null or empty list leaves the current rows and selection untouched. Otherwise it builds a
	 * blank row, one row per string and another blank row, all DOUBLEHEIGHT tall, so a scroll
	 * offset of k rows lines up string k. It selects the first string and scrolls to the top to
	 * match. The list is kept by reference, not copied.
	 */
	public void setString(List<String> strs) {

		if (strs == null || strs.isEmpty()) {
			return;
		} else {
			stringLayout.removeAllViews();

			this.timeStrs = strs;
			timeStr = timeStrs.get(0);
			currentScroll = 0;
			mainScrollview.scrollTo(0, 0);

			TextView textView = new TextView(context);
			textView.setGravity(Gravity.CENTER);

			textView.setText("");
			textView.setHeight(DOUBLEHEIGHT);

			stringLayout.addView(textView);

			for (String str : strs) {
				TextView textView1 = new TextView(context);
				textView1.setText(str);
				textView1.setHeight(DOUBLEHEIGHT);
				textView1.setGravity(Gravity.CENTER);
				stringLayout.addView(textView1);
			}
			TextView textView2 = new TextView(context);
			textView2.setHeight(DOUBLEHEIGHT);
			textView2.setText("");
			textView2.setGravity(Gravity.CENTER);
			stringLayout.addView(textView2);
		}
	}

	public void setInterface(CartDateAndTimeListener listener) {
		this.cListener = listener;
	}

	// 设置按钮监听后的回调
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 提交按钮监听
		case R.id.activityOrderCartComfirmDateAndTimeWidgetSubmitButton:
			String startTime = timeStr.substring(0, timeStr.indexOf("~"));
			String endTime = timeStr.substring(timeStr.indexOf("~") + 1);
			activityOrderCartComfirmView.setSelectedDate(selectedDate);
			activityOrderCartComfirmView.setDiningType(selectedDiningType);
			cListener.onSubmit(startTime, endTime);
			break;
		case R.id.activityOrderCartComfirmDateAndTimeWidgetCancelButton:
			cListener.onCancel();
			break;
		}

	}

	private CompanyDiningTypeItemAdapter diningTypeAdapter;
	private int mLastposition;
	private Dialog dialog;
	/**
	 * One row per dining type; each map holds an Item wrapper under the key "option", whose
	 * selected flag marks the highlighted row.
	 */
	private List<Map<String, Object>> diningTypesData = new ArrayList<Map<String, Object>>();
	private TextView showDiningTypeView;
	private TextView dateShowView;
	/**
	 * finalDiningType is the item last confirmed or preselected; tempDiningType is the item last
	 * tapped in the open dialog.
	 */
	protected Item<DiningType> finalDiningType;
	private Item<DiningType> tempDiningType;
	/**
	 * A LinkedHashSet keeps types in first-added order; it is never cleared, so it keeps every
	 * type added on earlier openings.
	 */
	protected Collection<DiningType> dining_list = new LinkedHashSet<DiningType>();

	/**
	 * Any exception in here, such as a non-numeric id or a missing selection, is caught and
	 * printed, and the dialog may then not appear.
	 */
	private void showDiningTypeDialog() {
		try {
			new ParseProductPriceUtil(context);
			Global global = controller.getClientContext().getGlobal();
			if (global != null) {
				String dingingTypes = activityOrderCartComfirmView
						.getActivityOrder().getCompany().getTimes();
				List<Integer> dingingTypesID = new ArrayList<Integer>();
				if (dingingTypes != null) {
					// The company's times string is a ";"-separated id list: "2;3;5" yields ids 2,
					// 3, 5, matched in that order against the global dining types. Empty pieces,
					// as from a trailing ";", are skipped.
					String[] notes = dingingTypes.split(";");
					for (String note : notes) {
						if (!note.equals("") && note != null) {
							dingingTypesID.add(Integer.parseInt(note));
						}
					}
					for (Integer dingingTypeID : dingingTypesID) {
						for (DiningType diningType : global.getDiningTypes()) {
							if (diningType.getId().longValue() == dingingTypeID.longValue()) {
								dining_list.add(diningType);
							}
						}
					}
				}

				// Rows are rebuilt on each opening, and the row equal to the current selection is
				// pre-marked and recorded as confirmed.
				diningTypesData.clear();
				DiningType selectDiningType = selectedDiningType;
				List<DiningType> sessionDiningTypes = new ArrayList<DiningType>();
				sessionDiningTypes.addAll(dining_list);
				if (sessionDiningTypes != null && !sessionDiningTypes.isEmpty()) {
					Map<String, Object> map = new HashMap<String, Object>();
					for (DiningType diningType : sessionDiningTypes) {
						Item<DiningType> item = new Item<DiningType>();
						item.setEntity(diningType);
						if (diningType.equals(selectDiningType)) {
							item.setSelected(true);
							finalDiningType = item;
						}
						Map<String, Object> dmap = new HashMap<String, Object>();
						dmap.put("option", item);
						diningTypesData.add(dmap);
					}
					if (!diningTypesData.isEmpty()) {
						mLastposition = sessionDiningTypes
								.indexOf(selectDiningType);
						// If the current selection is not offered, the first type becomes both
						// selected and confirmed, so the dialog always opens with one marked row.
						if (mLastposition == -1) {
							mLastposition = 0;
							selectedDiningType = sessionDiningTypes.get(0);
							@SuppressWarnings("unchecked")
							Item<DiningType> firstItem = (Item<DiningType>) diningTypesData
									.get(0).get("option");
							firstItem.setSelected(true);
							finalDiningType = firstItem;
						}
					}
				}
				// Snapshots taken so cancel can roll back whatever the item clicks and the date
				// picker change while the dialog is open.
				final DiningType originalDiningType = selectedDiningType;
				final Date originalDate = selectedDate;
				LayoutInflater inflater = LayoutInflater.from(context);
				View view = inflater.inflate(
						R.layout.company_index_diningtype_dialog, null);
				dialog = new Dialog(context, R.style.Dialog_noTittle);
				LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				dialog.setContentView(view, params);
				dialog.show();

				// 就餐时段对话框中listview
				ListView diningTypeListView = (ListView) view
						.findViewById(R.id.company_index_diningType_listView);
				// 显示选中的餐时
				showDiningTypeView = (TextView) view
						.findViewById(R.id.company_index_diningTypeDialog_diningTypeShowLabel);
				// Needs a selected type here; with no offered types and no prior selection this
				// throws, and the outer catch handles it.
				showDiningTypeView.setText(selectedDiningType.getName());

				List<Map<String, Object>> diningTypes = new ArrayList<Map<String, Object>>();
				if (!diningTypesData.isEmpty()) {
					diningTypes.addAll(diningTypesData);
					diningTypeAdapter = new CompanyDiningTypeItemAdapter(
							context,
							diningTypes,
							R.layout.company_index_condition_list_item,
							new String[] { "condition" },
							new int[] { R.id.company_index_condtionLabel });
					diningTypeAdapter.setLastPosition(mLastposition);
					diningTypeListView.setAdapter(diningTypeAdapter);

					View Lastview = diningTypeAdapter.getView(mLastposition,
							null, diningTypeListView);
					diningTypeAdapter.setLastView(Lastview);

					// 设置ListView的item的单击监听
					diningTypeListView
							.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {
									Map<String, Object> map = diningTypes
											.get(position);
									@SuppressWarnings("unchecked")
									Item<DiningType> item = (Item<DiningType>) map
											.get("option");
									for (Map<String, Object> m : diningTypesData) {
										@SuppressWarnings("unchecked")
										Item<DiningType> i = (Item<DiningType>) m
												.get("option");
										i.setSelected(false);
									}
									item.setSelected(true);
									tempDiningType = item;
									diningTypeAdapter.changeSelectedImageVisible(
											view, position);

									if (tempDiningType == null) {
										showDiningTypeView.setText("全部餐时");
									} else {
										selectedDiningType = item.getEntity();
										showDiningTypeView
												.setText(selectedDiningType
														.getName());
									}
								}
							});

					// The first row is measured unconstrained and the list is sized to count times
					// that height, e.g. 4 rows of 48px give 192px. This shows every type without
					// inner scrolling, assuming equal-height rows.
					View v = diningTypeAdapter.getView(0, null,
							diningTypeListView);

					v.measure(0, 0);
					int itemHigh = v.getMeasuredHeight(); // 这个才是Item的实际高度
					LayoutParams lParams = (LayoutParams) diningTypeListView
							.getLayoutParams();
					lParams.height = diningTypeAdapter.getCount() * itemHigh;
					diningTypeListView.setLayoutParams(lParams);
					// listView状态的调整结束

					// 初始化当前时间

					dateShowView = (TextView) view
							.findViewById(R.id.company_index_diningTypeDialog_dateShowLabel);

					// Shows the chosen date or, when none is set, the server time from the global
					// context.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					if (selectedDate != null && selectedDate != null) {
						dateShowView.setText(sdf.format(selectedDate));
					} else {
						Date date = controller.getContext().getClientContext()
								.getGlobal().getServerTime();
						dateShowView.setText(sdf.format(date));
					}

					// 选择日期按钮的监听
					Button selectDateBtn = (Button) view
							.findViewById(R.id.company_index_diningtypeDialog_selectDate_btn);
					selectDateBtn
							.setOnClickListener(new ShowDateSelectDialogListener());

					// 取消
					TextView cancleBtn = (TextView) view
							.findViewById(R.id.company_index_diningType_cancle);
					cancleBtn.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							if (dialog != null && dialog.isShowing()) {
								// Restores the selection flags saved from the last confirm, and the
								// type and date held when the dialog opened. The flags are only
								// restored when both a pending and a confirmed item exist.
								if (tempDiningType != null
										&& finalDiningType != null) {
									tempDiningType.setSelected(false);
									finalDiningType.setSelected(true);
								}
								selectedDiningType = originalDiningType;
								// The date picker's confirm already redrew with its new date, so
								// only a changed date needs another redraw once it is restored.
								if (selectedDate != originalDate) {
									selectedDate = originalDate;
									if (selectedDate != null) {
										redraw();
									}
								}
								dialog.dismiss();
							}
						}
					});

					// 确定
					TextView yesBtn = (TextView) view
							.findViewById(R.id.company_index_diningType_yes);
					// Confirm first takes the first marked row as the confirmed type. It then
					// rejects the choice, leaving the dialog open, if any order item has no
					// discount price for the selected date and type, naming the first such
					// product.
					yesBtn.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							if (dialog != null && dialog.isShowing()) {
								for (Map<String, Object> map : diningTypesData) {
									// 当前对象
									@SuppressWarnings("unchecked")
									Item<DiningType> item = (Item<DiningType>) map
											.get("option");
									if (item.isSelected()) {
										finalDiningType = item;
										break;
									}
								}
								boolean change = true;
								ParseProductPriceUtil price = new ParseProductPriceUtil(
										context);

								for (ActivityOrderItem orderitem : activityOrderCartComfirmView
										.getActivityOrder().getItems()) {
									if (price.getProductDiscountPrice(orderitem
											.getProduct().getPrices(),
											selectedDate, selectedDiningType) == null) {
										DefaultDialog.SimpleDialog(
												context,
												"商品："
														+ orderitem.getProduct()
																.getName()
														+ " 不在当前时间内销售",
												"提示",
												new DefaultAlertDialogListener() {
													@Override
													public void onSubmit() {
													}
												});
										return;
									}
								}
								// Accepted when the selected year, month or day field is larger
								// than today's, when the selected type id is 1, or when the
								// current period's id is not above the confirmed one. On the same
								// day, current id 3 with chosen id 2 is rejected, and chosen id 5
								// is accepted.
								if ((selectedDate.getYear() < nowDate
										.getYear()
										&& selectedDate.getMonth() < nowDate
												.getMonth() && selectedDate
										.getDate() < nowDate.getDate())
										|| selectedDate.getYear() > nowDate
												.getYear()
										|| selectedDate.getMonth() > nowDate
												.getMonth()
										|| selectedDate.getDate() > nowDate
												.getDate()
										|| (selectedDiningType.getId().longValue() == 1L)
										|| (nowDingType.getId() <= finalDiningType
												.getEntity().getId())) {
								} else {
									DefaultDialog.SimpleDialog(context,"选择的时间请大于当前时间", "提示",
											new DefaultAlertDialogListener() {

												@Override
												public void onSubmit() {
												}
											});
									return;
								}
								if (change == true) {

									selectedDiningType = finalDiningType
											.getEntity();
									// The type name written here into the date label is replaced
									// with the formatted date by setDate() inside redraw().
									ActivityOrderCartDateAndTimeView.this.dateTextView
											.setText(selectedDiningType
													.getName());
									timeNameTextView.setText(selectedDiningType
											.getName());
									dialog.dismiss();
									redraw();
								}
							}
						}
					});

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setController(ActivityOrderCartComfirmExtController controller) {
		this.controller = controller;
	}

	/**
	 * Opens the date picker from the dining-type dialog's date button.
	 */
	class ShowDateSelectDialogListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			showDateDialog();
		}

	}

	@SuppressLint("SimpleDateFormat")
	protected void showDateDialog() {
		// 获取日期的对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("请选择日期");
		final DatePicker datePicker = new DatePicker(context);
		builder.setView(datePicker);

		// 为这个对话框设置按钮事件
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				/**** 日期处理 ****/

				int year = datePicker.getYear();
				int month = datePicker.getMonth();
				int dayOfMonth = datePicker.getDayOfMonth();

				StringBuilder dateString = new StringBuilder();
				dateString.append(year);
				++month;
				if (month < 10)
					dateString.append("-0" + month);
				else
					dateString.append("-" + month);
				if (dayOfMonth < 10)
					dateString.append("-0" + dayOfMonth);
				else
					dateString.append("-" + dayOfMonth);

				// 传入String类型并按照固定的格式将会得到一个Data类型的值dt
				Date dt;
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				try {
					dt = sdf.parse(dateString.toString());
					// 日期比较的作用即:当前获取的日期不能早于今天,今天的日期是日历日期
					Date today = new Date();
					String todayStr = sdf.format(today);
					today = sdf.parse(todayStr);

					Calendar c = Calendar.getInstance();
					c.setTime(today);
					int yu = (7 - (c
							.get(java.util.Calendar.DAY_OF_WEEK) - 1)) + 7;
					long dd = (long) (1000 * 60 * 60 * 24);
					long minDateLong = today.getTime();
					long maxDateLong = today.getTime() + yu * dd;

					// 把获取到的时间转换为一个long型,用getTime()方法直接转换
					if (dt.getTime() < minDateLong) {
						Toast.makeText(context, "您选择的日期不能小于当前日期！",
								Toast.LENGTH_LONG).show();
					} else if (dt.getTime() > maxDateLong) {
						Toast.makeText(context, "您选择的日期不能大于下周日！",
								Toast.LENGTH_LONG).show();
					} else {

						selectedDate = dt;
						redraw();
						dateShowView.setText(dateString.toString());
					}
				} catch (ParseException e) {
					dateShowView.setText("暂无");
					e.printStackTrace();
				}
			}
		});

		builder.setNegativeButton("取消", null);
		builder.show();
	}

	/**
	 * Dining type ids 1 to 7 each map to a MealTimeString slot list; any other id keeps the
	 * previous timeStrs. Requires now, nowDate, selectedDate and the confirm view to be set.
	 */
	private void redraw() {
		if (selectedDiningType != null) {
			switch (selectedDiningType.getId().intValue()) {
			case 1:
				timeStrs = MealTimeString.getAlldays();
				break;
			case 2:
				timeStrs = MealTimeString.getBreakfasts();
				break;
			case 3:
				timeStrs = MealTimeString.getLunchs();
				break;
			case 4:
				timeStrs = MealTimeString.getAfternoonTea();
				break;
			case 5:
				timeStrs = MealTimeString.getDinners();
				break;
			case 6:
				timeStrs = MealTimeString.getSuppers();
				break;
			case 7:
				timeStrs = MealTimeString.getDeepSuppers();
				break;
			}
			// 刷新起始时间和结束时间
			// 选定日期的情况下，获取当前时间，修改时间
			Calendar c = Calendar.getInstance();
			c.setTime(now);
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			int r = activityOrderCartComfirmView.getActivityOrder().getCompany().getReservationTime();
			// The lead time is rounded up so the start lands on a quarter hour. At 10:07 with 20
			// minutes, 27 % 15 = 12, so r = 23 and the slot is "10:30~11:00". At 10:10 with 20,
			// the sum 30 hits a half hour, r becomes 30, then 40 % 15 = 10 gives r = 35 and a
			// start of 10:45.
			if ((now.getMinutes() + r) % 30 == 0){
				r = 30;
			}
			if(( now.getMinutes() + r ) % 15 == 0 ){
			}else{
				r = r + 15 -( now.getMinutes() + r ) % 15;
			}
			Log.i("timne", c.getTime()+ "");
			c.add(Calendar.MINUTE, r);
			Log.i("timne", c.getTime()+ "");
			startTime = c.getTime();
			c.setTime(startTime);
			startTimeStr = sdf.format(startTime);

			c.add(Calendar.MINUTE, 30);
			endTime = c.getTime();
			endTimeStr = sdf.format(endTime);

			// Only for today: when a slot equals the computed "start~end" string, the entries
			// before it are removed from the front, so the list starts at the earliest bookable
			// slot. If no slot matches exactly, nothing is removed.
			if (selectedDate.getYear() == nowDate.getYear()
					&& selectedDate.getMonth() == nowDate.getMonth()
					&& selectedDate.getDate() == nowDate.getDate()) {
				for (int i = 0; i < timeStrs.size(); i++) {
					if (timeStrs.get(i).equals(startTimeStr + "~" + endTimeStr)) {
						for (int j = 0; j < i; j++) {
							timeStrs.remove(0);
						}
					}
				}
			}
			// setString() then resets the selection to the first remaining slot and scrolls back
			// to the top.
			setString(timeStrs);
			setDate(selectedDate, selectedDiningType.getName());
		}
	}

	public void setView(
			ActivityOrderCartComfirmView activityOrderCartComfirmView) {
		this.activityOrderCartComfirmView = activityOrderCartComfirmView;
	}

	/**
	 * The calendar date that the confirm check and redraw() compare the selected date with, field
	 * by field.
	 */
	public void setNowDate(Date date) {
		this.nowDate = date;
	}

	public void setCondition(CompanyLocalConditions conditions) {
		this.conditions = conditions;
	}

	/**
	 * Requires a non-null type, because its name is shown at once.
	 */
	public void setSelectDiningType(DiningType diningType) {
		selectedDiningType = diningType;
		timeNameTextView.setText(selectedDiningType.getName());
	}

	/**
	 * The confirm check compares this period's id with the confirmed type's id when accepting a
	 * time.
	 */
	public void setNowDiningType(DiningType nowDingType) {
		this.nowDingType = nowDingType;

	}

	/**
	 * The base time that redraw() adds the rounded lead time to when computing the first bookable
	 * slot.
	 */
	public void setNowTime(Date serverTime) {
		this.now = serverTime;
	}
}
