/*
 * Order confirmation screen for one cart order: it fills the ActivityOrder supplied by the
 * controller with delivery mode, address, delivery window, payment method and gifts, shows the
 * running price, and submits the order. redraw must run first. It reads server time, the
 * remembered date and dining type, and sums item prices and packing fees, then chains a
 * preferred-contact lookup, an automatic gift lookup and updatePrice, which adds any delivery fee
 * and calls sendWayCheck1 to reapply the chosen mode. The money fields and the two Cancel flags
 * are shared by updatePrice, both sendWay checks and the gift dialog, each of which adjusts total
 * step by step and rounds it to two decimals. Submitting checks site, lead time, address and
 * sales-plan stock, creates the order, lowers plan stock, removes the items from the cart and
 * opens the order screen.
 */
package com.galravan.android.subsystem.activityorder.unit;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.shared.util.ParseProductPriceUtil;
import com.galravan.android.shared.util.ProductDiscountPrice;
import com.galravan.android.subsystem.activityorder.model.ActivityOrderServiceUtil;
import com.galravan.android.subsystem.activityorder.unit.listener.CartDateAndTimeListener;
import com.galravan.android.subsystem.activityorder.unit.listener.CartPayWayListener;
import com.galravan.android.subsystem.activityorder.unit.listener.CartSendWayListener;
import com.galravan.android.subsystem.company.set.CompanyLocalConditions;
import com.galravan.android.subsystem.companystandard.model.CompanyStandardServiceUtil;
import com.galravan.android.subsystem.contact.core.ContactSystem;
import com.galravan.android.subsystem.contact.model.ContactServiceUtil;
import com.galravan.android.subsystem.giftrecipient.core.GiftRecipientSystem;
import com.galravan.android.subsystem.giftrecipient.model.GiftRecipientServiceUtil;
import com.galravan.android.subsystem.plan.model.PlanServiceUtil;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.subsystem.companystandard.filter.CompanyStandardFilter;
import com.galravan.common.client.subsystem.companystandard.filter.CompanyStandardFilterCreator;
import com.galravan.common.client.subsystem.contact.filter.ContactFilter;
import com.galravan.common.client.subsystem.contact.filter.ContactFilterCreator;
import com.galravan.ycjd.share.tools.ClientDateUtil;
import com.galravan.ycjd.share.tools.ConvertPriceDouble;
import com.galravan.ycjd.share.tools.MealTimeString;
import com.galravan.ycjd.share.tools.NowDiningTypeCreate;
import com.galravan.ycjd.share.tools.PayWayChange;
import com.galravan.ycjd.share.tools.SendWayChange;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;
import web.application.entity.CompanyStandard;
import web.application.entity.Contact;
import web.application.entity.DiningType;
import web.application.entity.GiftRecipient;
import web.application.entity.Plan;
import web.application.entity.Product;
import web.application.entity.Site;

/**
 * Acts as its own HeadView listener, where back finishes the activity, and as the submit button's
 * click listener; the selectable rows get touch handlers from setLinearLayoutFoucus.
 */
public class ActivityOrderCartComfirmView extends LinearLayout implements HeadViewListener, View.OnClickListener {

	/**
	 * Hosting activity context, used for dialogs, the embedded pickers, price parsing and
	 * finishing the screen.
	 */
	ActivityContext controllerContext;

	ActivityOrderCartComfirmExtController controller;

	View view;

	LinearLayout dateAndTimeLinearLayout;

	LinearLayout sendWayLinearLayout, addressLinearLayout, giftLinearLayout, payWayLinearLayout;

	LinearLayout noAddressLinearLayout, sendFeeLinearLaytout, packetFeeLinearLayout;

	TextView sendWayTextView, payWayTextView, addressTextView, giftTextView, totalTextView, payTextView, packetFeeTextView,
			sendFeeTextView;

	TextView dateTextView, startTimeTextView, endTimeTextView;

	/**
	 * Holds whichever popup was opened last; every popup callback dismisses through this field, so
	 * opening a new popup replaces the reference an earlier one would dismiss.
	 */
	Dialog noticeDialog;

	ImageView addressLayoutImage;

	TextView addressLayoutTextView;

	Button comfirmButton;

	/**
	 * Null until a contact with an address is found or chosen; submit stops while it is null.
	 */
	String address;

	/**
	 * Delivery day at midnight; nextDingTypeSelected may move it forward a day when it wraps past
	 * the last dining type, and submit copies its year, month and day into startTime and endTime.
	 */
	Date SelectedDate;

	/**
	 * mustTotal is quantity times unit price summed, packetFee the packing charge for all items,
	 * sendFee the delivery charge, giftFee the value of the chosen gifts, and total the payable
	 * amount shown, kept rounded to two decimals.
	 */
	double total = 0, giftFee = 0, packetFee = 0, sendFee = 0, mustTotal = 0;

	private List<DiningType> diningTypes;

	/**
	 * sendWay 1 is the only mode that requires the address site to be in the shop's range at
	 * submit; mode 2 drops the delivery fee and mode 3 drops both fees, as handled by the sendWay
	 * checks.
	 */
	int payWay = 0, sendWay = 1;

	ActivityOrder entity;

	ProgressDialog progressDialog;

	/**
	 * True while the packing fee is counted in total and in item subtotals; the sendWay checks
	 * clear it when they take the fee out and set it when they put it back, so each fee is removed
	 * or added once.
	 */
	protected boolean packetFeeCancel = true;

	/**
	 * True while the delivery fee is counted in total; cleared when a mode takes it out.
	 */
	protected boolean sendFeeCancel = true;

	/**
	 * Last computed fee amounts, kept so a fee can be restored after a mode switch has zeroed
	 * packetFee or sendFee.
	 */
	double packetFeeSave, sendFeeSave;

	HeadView headView;

	ActivityOrderCartDateAndTimeView timeView;

	/**
	 * Source of the remembered date and dining type read in redraw; also handed to the date and
	 * time dialog.
	 */
	CompanyLocalConditions conditions;

	/**
	 * Dining type the order is priced and scheduled under; chosen in redraw, adjusted by
	 * nextDingTypeSelected and initTime, and used by updatePrice to pick item prices.
	 */
	DiningType diningType;

	/**
	 * Dining type whose period contains the earliest start time computed from server time.
	 */
	DiningType nowDiningType;

	/**
	 * now is server time captured once in redraw and reused for the 30-minute lead check at
	 * submit; startTime and endTime are the delivery window, changed in place by the date and time
	 * steps.
	 */
	Date now, startTime, endTime;

	/**
	 * Today at midnight, derived from now; used for day comparisons with SelectedDate.
	 */
	private Date nowDate;

	/**
	 * HH:mm texts of the current window; showDateAndTime matches them against slot strings.
	 */
	String startTimeStr, endTimeStr;

	/**
	 * Total item count; the per-count delivery standard in updatePrice compares against it.
	 */
	int quantity;

	/**
	 * False when the shop or any item does not offer delivery; then updatePrice skips the
	 * delivery-fee lookup and sendWayCheck refuses modes other than 2 and 3.
	 */
	protected boolean delivery = true;

	/**
	 * Result left by nextDingTypeSelected: true when every item had a price under the dining type
	 * it settled on; initTime reads it afterwards.
	 */
	private boolean canBeDingingType;

	/**
	 * Gifts to redeem, set by the automatic lookup or the gift dialog and sent with the order when
	 * it is created.
	 */
	List<GiftRecipient> gifts;

	/**
	 * Each entry is a start and end joined by a tilde; the first entry serves as the default
	 * window, and showDateAndTime trims the list to begin at the current window.
	 */
	List<String> timeStr;// 时间段

	/**
	 * Set when redraw finds the start time on a later day than today; showDateAndTime then trims
	 * the slot list only if SelectedDate is today.
	 */
	private boolean jumpNextDate;

	/**
	 * Does not call initView, so no child views are looked up and the controller stays null; the
	 * controller constructor is the one that builds the screen.
	 */
	public ActivityOrderCartComfirmView(Context context) {
		super(context);
	}

	/**
	 * Inflates the layout at once; the data is filled only when redraw is called.
	 */
	public ActivityOrderCartComfirmView(ActivityOrderCartComfirmExtController controller) {
		super(controller.getContext());
		this.controllerContext = controller.getContext();
		this.controller = controller;
		initView(controllerContext);
	}

	/**
	 * Only assigns the field; the new type takes effect the next time initTime, updatePrice, the
	 * date dialog or submit reads diningType.
	 */
	public void setDiningType(DiningType type) {
		this.diningType = type;
	}

	/**
	 * Only assigns the field; the date label and submit read SelectedDate as it stands when they
	 * run.
	 */
	public void setSelectedDate(Date date) {
		this.SelectedDate = date;
	}

	/**
	 * Returns the order being edited: the controller's entity, or the cart's order for the same
	 * shop after a successful create.
	 */
	public ActivityOrder getActivityOrder() {
		return entity;
	}

	/**
	 * Looks up every row and label by id; the five selectable rows get the pressed-colour touch
	 * handler and the submit button reports to onClick.
	 */
	private void initView(Context context) {
		view = LayoutInflater.from(context).inflate(R.layout.activityorder_cart_comfirm, null);
		addView(view);
		headView = (HeadView) findViewById(R.id.activityOrderCartComfirmHeadView);
		sendWayLinearLayout = (LinearLayout) findViewById(R.id.activityOrderCartComfirmSendWayLinearLayout);
		addressLinearLayout = (LinearLayout) findViewById(R.id.activityOrderCartComfirmAddressLinearLayout);
		dateAndTimeLinearLayout = (LinearLayout) findViewById(R.id.activityOrderCartComfirmDateAndTimeLinearLayout);
		payWayLinearLayout = (LinearLayout) findViewById(R.id.activityOrderCartComfirmPayWayLinearLayout);
		giftLinearLayout = (LinearLayout) findViewById(R.id.activityOrderCartComfirmMainGiftLinearLayout);
		payWayTextView = (TextView) findViewById(R.id.activityOrderCartComfirmPayWayTextView);
		noAddressLinearLayout = (LinearLayout) findViewById(R.id.activityOrderCartComfirmIfNoAddressLinearLayout);
		sendFeeLinearLaytout = (LinearLayout) findViewById(R.id.activityOrderCartComfirmSendFeeLinearLayout);
		packetFeeLinearLayout = (LinearLayout) findViewById(R.id.activityOrderCartComfirmPacketFeeLinearLayout);
		sendWayTextView = (TextView) findViewById(R.id.activityOrderCartComfirmSendWayTextView);
		addressTextView = (TextView) findViewById(R.id.activityOrderCartComfirmAddressTextView);
		dateTextView = (TextView) findViewById(R.id.activityOrderCartComfirmDateTextView);
		startTimeTextView = (TextView) findViewById(R.id.activityOrderCartComfirmStartTimeTextView);
		endTimeTextView = (TextView) findViewById(R.id.activityOrderCartComfirmEndTimeTextView);
		giftTextView = (TextView) findViewById(R.id.activityOrderCartComfirmGiftTextView);
		totalTextView = (TextView) findViewById(R.id.activityOrderCartComfirmTotalTextView);
		payTextView = (TextView) findViewById(R.id.activityOrderCartComfirmPayTextView);
		packetFeeTextView = (TextView) findViewById(R.id.activityOrderCartComfirmPacketFeeTextView);
		sendFeeTextView = (TextView) findViewById(R.id.activityOrderCartComfirmSendFeeTextView);
		addressLayoutImage = (ImageView) findViewById(R.id.activityOrderCartComfirmIfNoAddressLinearLayoutImage);
		addressLayoutTextView = (TextView) findViewById(R.id.activityOrderCartComfirmIfNoAddressLinearLayoutText);
		comfirmButton = (Button) findViewById(R.id.activityOrderCartComfirmSubmitButton);
		comfirmButton.setOnClickListener(this);
		setLinearLayoutFoucus(sendWayLinearLayout);
		setLinearLayoutFoucus(addressLinearLayout);
		setLinearLayoutFoucus(dateAndTimeLinearLayout);
		setLinearLayoutFoucus(payWayLinearLayout);
		setLinearLayoutFoucus(giftLinearLayout);

		// The date and time row also opens the same dialog through a click listener.
		dateAndTimeLinearLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showDateAndTime();
			}
		});
	}

	/**
	 * Adds into quantity, mustTotal and packetFee without clearing them first, so it expects them
	 * at zero on entry; any exception hides the progress and leaves the screen partly filled.
	 */
	@SuppressLint("SimpleDateFormat")
	public void redraw() {
		try {
			ShowProgress();
			// 服务器时间
			now = controller.getClientContext().getGlobal().getServerTime();
			entity = controller.getEntity();
			SimpleDateFormat format = new SimpleDateFormat("HH:mm");
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(now);
			// 获取 门店的预定时间
			int reservationTime = entity.getCompany().getReservationTime();
			// 当前时间加上预定时间整除30时，预定时间按30分钟计
			if ((now.getMinutes() + reservationTime) % 30 == 0) {
				reservationTime = 30;
			}
			// Rounds the earliest start up to the next quarter hour after now plus
			// reservationTime. Example: at 10:07 with 20 minutes, 27 % 15 = 12, so 20 + 15 - 12 =
			// 23 minutes gives 10:30 and an end of 11:00; at 10:10 with 20, the sum 30 first makes
			// reservationTime 30, then 40 % 15 = 10 gives 35 minutes, so 10:45.
			int addStartTime;
			if ((now.getMinutes() + reservationTime) % 15 == 0) {
				addStartTime = reservationTime;
			} else {
				addStartTime = reservationTime + 15 - ((now.getMinutes() + reservationTime) % 15);
			}
			calendar.add(Calendar.MINUTE, addStartTime);
			startTime = calendar.getTime();
			calendar.setTime(startTime);
			startTimeStr = format.format(startTime);
			calendar.add(Calendar.MINUTE, 30);// 加30分钟
			endTime = calendar.getTime();
			endTimeStr = format.format(endTime);
			// Dining types come from the client's global state; their list order and ids drive the
			// type search and the end-time step in initTime.
			diningTypes = controller.getClientContext().getGlobal().getDiningTypes();
			// Dining type whose period holds the computed start, looked up in the global list.
			nowDiningType = NowDiningTypeCreate.getDiningType(startTime, diningTypes);
			conditions = new CompanyLocalConditions(controllerContext);
			// Remembered date, truncated to midnight so later comparisons with nowDate work by
			// day.
			SelectedDate = conditions.getDate();
			SelectedDate.setHours(0);
			SelectedDate.setMinutes(0);
			SelectedDate.setSeconds(0);
			diningType = conditions.getDiningType();
			if (diningType == null) {
				diningType = nowDiningType;
			}
			// 根据模板的alias来
			for (DiningType d : controller.getContext().getClientContext().getGlobal().getDiningTypes()) {
				// Swaps the remembered type for the global entry whose alias equals its name, so
				// later id and list lookups use global instances; when several match the last
				// wins, and when none matches the remembered object stays.
				if (d.getAlias().equals(diningType.getName())) {
					diningType = d;
				}
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				// Formatting and parsing back drops the time, giving today at midnight; a
				// remembered date before today is replaced by today.
				nowDate = sdf.parse(sdf.format(now));
				if (SelectedDate.before(nowDate)) {
					SelectedDate = nowDate;
				}
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
			// A shop without delivery, or any single item without it, forces pickup mode 2 and
			// clears delivery for the whole order.
			if (!entity.getCompany().isDelivery()) {
				delivery = false;
				sendWay = 2;
			}
			for (ActivityOrderItem item1 : entity.getItems()) {
				if (!item1.getProduct().isDelivery()) {
					delivery = false;
					sendWay = 2;
				}
			}

			sendWayTextView.setText(SendWayChange.getString(sendWay));
			payWayTextView.setText(PayWayChange.getString(payWay));
			// Filter for the buyer's preferred contact; the request below asks for the first
			// result only.
			ContactFilter filter = ContactFilterCreator.create();
			filter.getPreferred().setValue(true);
			filter.getPreferred().setAvailable(true);
			// Adds the packing charge into each item subtotal once, which packetFeeCancel starting
			// true records. Example: 3 items at 12.5 with a packing charge of 1 give mustTotal
			// 37.5, packetFee 3 and a subtotal raised by 3.
			for (ActivityOrderItem aoi : entity.getItems()) {
				quantity += aoi.getQuantity();
				aoi.setSubtotal(aoi.getSubtotal() + aoi.getQuantity() * entity.getCompany().getPackingCharge());// 加上打包费
				mustTotal += aoi.getQuantity() * aoi.getPrice();
				packetFee += aoi.getQuantity() * entity.getCompany().getPackingCharge();
			}
			// packetFeeSave keeps the amount so a later mode switch can restore it.
			packetFeeSave = packetFee;
			if (packetFee == 0) {
				// 让打包费不显示
				packetFeeLinearLayout.setVisibility(LinearLayout.GONE);
			} else {
				packetFeeTextView.setText(ConvertPriceDouble.getPrice(packetFee) + "");
			}
			// 保留2位小数
			mustTotal = (double) Math.round(mustTotal * 100) / 100;
			totalTextView.setText(mustTotal + "");
			// Gift value is taken off later, in the gift callback.
			total = mustTotal + packetFee;
			total = (double) Math.round(total * 100) / 100;// 保留2位小数
			payTextView.setText(total + "");

			// Chains the rest of setup: the contact fills address, customer, site and phone, then
			// the gift lookup runs on mustTotal, and both of its outcomes end in updatePrice. If
			// the contact lookup fails, only the progress is hidden and updatePrice is not
			// reached.
			ContactServiceUtil.newService().find(filter, 0, 1, controller.getCommand().getWho(), new AsyncCallback<List<Contact>>() {

				@Override
				public void onSuccess(List<Contact> result) {
					// No contact, or a contact without an address, shows the no-address row;
					// address stays null, so submit stops at the address check.
					if (result != null && !result.isEmpty()) {
						address = result.get(0).getAddress();
						if (address == null) {
							noAddressLinearLayout.setVisibility(View.VISIBLE);
							addressTextView.setVisibility(View.GONE);
						} else {
							noAddressLinearLayout.setVisibility(View.GONE);
							addressTextView.setVisibility(View.VISIBLE);
							addressTextView.setText(address);
							entity.setAddress(address);
							Contact contact = result.get(0);
							entity.setCustomer(contact.getCall());
							Site site = result.get(0).getSite();
							if (result.get(0).getSite() != null) {
								entity.setSite(site.getId());
							}
							// Mobile number is preferred, and the landline is used when the mobile
							// is null.
							String phone = contact.getMobile();
							if (phone != null) {
								entity.setPhone(phone);
							} else {
								entity.setPhone(contact.getPhone());
							}
						}

					} else {
						noAddressLinearLayout.setVisibility(View.VISIBLE);
						addressTextView.setVisibility(View.GONE);
					}
					// Asks for the best usable gifts for this shop at mustTotal; a null list hides
					// the gift row, and an empty one shows that the amount does not qualify.
					GiftRecipientServiceUtil
							.newService()
							.updateAndAutofindBetterUsefulGift(entity.getCompany().getId(), mustTotal, null,
									new AsyncCallback<List<GiftRecipient>>() {

										@Override
										public void onFailure(Throwable e) {
											Log.e(getClass().getName(), e.getClass().getName() + ":\n" + e.getMessage());
											updatePrice();
										}

										@Override
										public void onSuccess(List<GiftRecipient> result) {
											if (result == null) {
												giftLinearLayout.setVisibility(View.GONE);
											} else {
												// Gift value is quantity times gift price summed.
												// Example: two gifts worth 5 give 10, so total 48.0
												// becomes 38.0; giftFee keeps 10 so updatePrice can
												// subtract it again after rebuilding total.
												if (!result.isEmpty()) {
													gifts = result;
													double giftTotal = 0;
													for (GiftRecipient giftRecipient : result) {
														giftTotal += giftRecipient.getGift().getPrice() * giftRecipient.getQuantity();
													}
													giftFee = giftTotal;
													giftTextView.setText("-￥" + ConvertPriceDouble.getPrice(giftTotal));
													total -= giftFee;
													total = (double) Math.round(total * 100) / 100;// 保留2位小数
													payTextView.setText(total + "");
												} else {
													giftTextView.setText("当前金额未达礼券要求");
												}
											}
											updatePrice();
										}
									});
				}

				@Override
				public void onFailure(Throwable caught) {
					caught.printStackTrace();
					hideProgress();
				}
			});

			headView.setTittle("订单确定");
			headView.setInterfaces(this);
			// 初始化层
			initTime();
			// startTime here is as initTime left it; when it falls in a later year, a later month
			// or a later day of the same month than nowDate, the date label shows startTime's date
			// and jumpNextDate is set.
			SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd");
			Date tempDate = SelectedDate;
			if (startTime.getYear() > nowDate.getYear()) {
				calendar.setTime(tempDate);
				calendar.add(Calendar.DAY_OF_YEAR, 1);
				tempDate = calendar.getTime();
				dateTextView.setText(dateformat.format(startTime));
				jumpNextDate = true;
			} else if (startTime.getYear() == nowDate.getYear()) {
				if (startTime.getMonth() > nowDate.getMonth()) {
					calendar.setTime(tempDate);
					calendar.add(Calendar.DATE, 1);
					tempDate = calendar.getTime();
					dateTextView.setText(dateformat.format(startTime));
					jumpNextDate = true;
				} else if (startTime.getMonth() == nowDate.getMonth()) {
					if (startTime.getDate() > nowDate.getDate()) {
						calendar.setTime(tempDate);
						calendar.add(Calendar.DATE, 1);
						tempDate = calendar.getTime();
						dateTextView.setText(dateformat.format(startTime));
						jumpNextDate = true;
					}
				}
			}
		} catch (Exception e1) {
			// Any failure during setup hides the progress and leaves the screen as far as it got.
			e1.printStackTrace();
			hideProgress();
		}
	}

	/**
	 * 如果以下linearLayout被按下编字改变颜色
	 * 
	 * @param layout
	 */
	public void setLinearLayoutFoucus(final LinearLayout layout) {
		layout.setFocusable(true);
		// Press shows a gray background and release restores it and opens the popup for the row's
		// id; a move keeps the press, and any other action, such as cancel, restores the colour
		// and returns false.
		layout.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = true;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					layout.setBackgroundColor(getResources().getColor(R.color.background_gray));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					layout.setBackgroundColor(getResources().getColor(R.color.transparent));
					// Dispatch happens on release, so a touch that is cancelled never opens a
					// popup.
					switch (v.getId()) {
					case R.id.activityOrderCartComfirmSendWayLinearLayout:
						showSendWay();
						break;
					case R.id.activityOrderCartComfirmAddressLinearLayout:
						showAddress();
						break;
					case R.id.activityOrderCartComfirmDateAndTimeLinearLayout:
						showDateAndTime();
						break;
					case R.id.activityOrderCartComfirmPayWayLinearLayout:
						showPayWay();
						break;
					case R.id.activityOrderCartComfirmMainGiftLinearLayout:
						showGift();
						break;
					default:
						break;
					}
				} else if (event.getAction() != MotionEvent.ACTION_MOVE) {
					// 恢复按钮原来的状态
					layout.setBackgroundColor(getResources().getColor(R.color.transparent));
					handled = false;
				}
				return handled;
			}
		});
	}

	@Override
	public void onBack() {
		// Finishes the hosting activity; the no-sales-plan dialogs also call this.
		controllerContext.finish();
	}

	@Override
	public void onOperationAll() {
		// Do nothing
	}

	/**
	 * 收货地址
	 */
	private void showAddress() {
		// Embeds the contact picker into a plain layout shown in a dialog; the picker returns the
		// chosen Contact through the callback.
		LinearLayout contentView = new LinearLayout(controllerContext);
		Command command = new Command(104, "ContactSetPlace", 10001);
		ResultCallback callback = new ResultCallback() {

			@Override
			public void onResult(Object result) {
				// A result that is not a Contact changes nothing but still closes the dialog; a
				// chosen contact replaces address, customer and phone on the entity, and a contact
				// without a site keeps the entity's previous site.
				if (result instanceof Contact) {
					Contact contact = (Contact) result;
					addressLayoutImage.setVisibility(View.GONE);
					addressLayoutTextView.setVisibility(View.GONE);
					noAddressLinearLayout.setVisibility(View.GONE);
					address = contact.getAddress();
					addressTextView.setVisibility(View.VISIBLE);
					addressTextView.setText(address);
					// 收货地址的所属商圈
					Site site = contact.getSite();
					if (contact.getSite() != null) {
						entity.setSite(site.getId());
					}
					entity.setAddress(address);
					entity.setCustomer(contact.getCall());
					String phone = contact.getMobile();
					if (phone != null) {
						entity.setPhone(phone);
					} else {
						entity.setPhone(contact.getPhone());
					}
				}
				noticeDialog.dismiss();
			}
		};
		// The picker is embedded before the dialog exists; noticeDialog is read only when the
		// callback fires.
		ContactSystem.getInstance().embed(command, controllerContext, contentView, callback);
		AlertDialog.Builder builder = new AlertDialog.Builder(controllerContext);
		builder.setView(contentView);
		builder.setInverseBackgroundForced(true);
		noticeDialog = builder.create();
		noticeDialog.show();
	}

	/**
	 * 送餐方式
	 * 
	 * @param sendwayTemp
	 */
	private void sendWayCheck1(int sendwayTemp) {
		// Silent variant used by updatePrice after it has counted both fees back into total: it
		// reapplies the current mode without messages. Example: mode 3 with mustTotal 37,
		// packetFee 4 and sendFee 5 takes total from 46 to 37.
		if (sendwayTemp == 3) {
			if (packetFeeSave > 0 && packetFeeCancel) {// 打包费
				// Undoes the packing charge that redraw and updatePrice added into each item
				// subtotal.
				for (ActivityOrderItem aoi : entity.getItems()) {// 让之前加上的打包费减去
					aoi.setSubtotal(aoi.getSubtotal() - aoi.getQuantity() * entity.getCompany().getPackingCharge());
				}
				packetFeeLinearLayout.setVisibility(LinearLayout.GONE);
				total = total - packetFee;
				total = (double) Math.round(total * 100) / 100;// 保留2位小数
				payTextView.setText(total + "");
				packetFeeCancel = false;
			}

			if (sendFee > 0 && sendFeeCancel) {// 送餐费
				sendFeeLinearLaytout.setVisibility(LinearLayout.GONE);
				total = total - sendFee;
				sendFee = 0;
				total = (double) Math.round(total * 100) / 100;// 保留2位小数
				payTextView.setText(total + "");
				sendFeeCancel = false;
			}
		} else if (sendwayTemp == 2) {
			// In this variant the packing fee is put back only when a delivery fee was present.
			if (sendFee > 0) {// 送餐费
				if (sendFeeCancel) {
					sendFeeLinearLaytout.setVisibility(LinearLayout.GONE);
					total = total - sendFee;
					sendFee = 0;
					total = (double) Math.round(total * 100) / 100;// 保留2位小数
					payTextView.setText(total + "");
					sendFeeCancel = false;
				}

				if ((packetFeeSave != 0) && (!packetFeeCancel)) {// 打包费
					for (ActivityOrderItem aoi : entity.getItems()) {
						aoi.setSubtotal(aoi.getSubtotal() + aoi.getQuantity() * entity.getCompany().getPackingCharge());// 加上打包费
					}

					packetFeeLinearLayout.setVisibility(LinearLayout.VISIBLE);
					packetFee = packetFeeSave;
					total = total + packetFee;
					total = (double) Math.round(total * 100) / 100;// 保留2位小数
					payTextView.setText(total + "");
					packetFeeCancel = true;
				}
			}
		} else {
			// When delivery is off, every path ends here, leaving sendWay and its label unchanged.
			if (!delivery) {
				for (ActivityOrderItem item : entity.getItems()) {
					if (!item.getProduct().isDelivery()) {
						return;
					}
				}
				return;
			}

			if ((packetFeeSave != 0) && (!packetFeeCancel)) {// 打包费
				packetFeeLinearLayout.setVisibility(LinearLayout.VISIBLE);
				packetFee = packetFeeSave;
				total = total + packetFee;
				total = (double) Math.round(total * 100) / 100;// 保留2位小数
				payTextView.setText(total + "");
				packetFeeCancel = true;
			}
			if (sendFee > 0 && (!sendFeeCancel)) {// 送餐费
				for (ActivityOrderItem aoi : entity.getItems()) {// 让之前加上的打包费减去
					aoi.setSubtotal(aoi.getSubtotal() - aoi.getQuantity() * entity.getCompany().getPackingCharge());
				}
				sendFeeLinearLaytout.setVisibility(LinearLayout.VISIBLE);
				sendFee = sendFeeSave;
				total = total + sendFee;
				total = (double) Math.round(total * 100) / 100;// 保留2位小数
				payTextView.setText(total + "");
				sendFeeCancel = true;
			}

		}
		// Records the mode on the field, the entity and the label; reached for modes 2 and 3, or
		// for other modes when delivery is allowed.
		sendWay = sendwayTemp;
		entity.setDelivery(sendWay);
		sendWayTextView.setText(SendWayChange.getString(sendWay));
	}

	/**
	 * Applied when the user submits the delivery-mode dialog. Mode 3 takes both fees out of total,
	 * mode 2 takes the delivery fee out and puts the packing fee back, and other modes put the
	 * packing fee back and the delivery fee back when sendFee is positive and not counted.
	 * Example: from mode 3 at 37 with packetFeeSave 4, choosing mode 1 restores the packing fee,
	 * giving 41.
	 */
	private void sendWayCheck(int sendwayTemp) {
		if (sendwayTemp == 3) {
			if (packetFeeSave > 0 && packetFeeCancel) {// 打包费
				for (ActivityOrderItem aoi : entity.getItems()) {// 让之前加上的打包费减去
					aoi.setSubtotal(aoi.getSubtotal() - aoi.getQuantity() * entity.getCompany().getPackingCharge());
				}
				packetFeeLinearLayout.setVisibility(LinearLayout.GONE);
				total = total - packetFee;
				packetFee = 0;
				total = (double) Math.round(total * 100) / 100;// 保留2位小数
				payTextView.setText(total + "");
				packetFeeCancel = false;
			}

			if (sendFee > 0 && sendFeeCancel) {// 送餐费
				sendFeeLinearLaytout.setVisibility(LinearLayout.GONE);
				total = total - sendFee;
				sendFee = 0;
				total = (double) Math.round(total * 100) / 100;// 保留2位小数
				payTextView.setText(total + "");
				sendFeeCancel = false;
			}

		} else if (sendwayTemp == 2) {
			if (sendFee > 0 && sendFeeCancel) {// 送餐费
				sendFeeLinearLaytout.setVisibility(LinearLayout.GONE);
				total = total - sendFee;
				sendFee = 0;
				total = (double) Math.round(total * 100) / 100;// 保留2位小数
				payTextView.setText(total + "");
				sendFeeCancel = false;
			}

			if ((packetFeeSave != 0) && (!packetFeeCancel)) {// 打包费
				for (ActivityOrderItem aoi : entity.getItems()) {
					aoi.setSubtotal(aoi.getSubtotal() + aoi.getQuantity() * entity.getCompany().getPackingCharge());// 加上打包费
				}
				packetFeeLinearLayout.setVisibility(LinearLayout.VISIBLE);
				packetFee = packetFeeSave;
				total = total + packetFee;
				total = (double) Math.round(total * 100) / 100;// 保留2位小数
				payTextView.setText(total + "");
				packetFeeCancel = true;
			}
		} else {
			if (!delivery) {
				for (ActivityOrderItem item : entity.getItems()) {
					if (!item.getProduct().isDelivery()) {
						// Names the first item without delivery, or, if there is none, says the
						// shop lacks delivery; either way the mode is not changed.
						DefaultDialog.SimpleDialog(controllerContext, "商品 " + item.getProduct().getName() + " 不提供送餐服务", "提示", null);
						return;
					}
				}
				DefaultDialog.SimpleDialog(controllerContext, "该店铺不提供送餐服务", "提示", null);
				return;
			}
			if ((packetFeeSave != 0) && (!packetFeeCancel)) {// 打包费
				packetFeeLinearLayout.setVisibility(LinearLayout.VISIBLE);
				packetFee = packetFeeSave;
				total = total + packetFee;
				total = (double) Math.round(total * 100) / 100;// 保留2位小数
				payTextView.setText(total + "");
				packetFeeCancel = true;
			}
			if (sendFee > 0 && (!sendFeeCancel)) {// 送餐费
				for (ActivityOrderItem aoi : entity.getItems()) {// 让之前加上的打包费减去
					aoi.setSubtotal(aoi.getSubtotal() - aoi.getQuantity() * entity.getCompany().getPackingCharge());
				}
				sendFeeLinearLaytout.setVisibility(LinearLayout.VISIBLE);
				sendFee = sendFeeSave;
				total = total + sendFee;
				total = (double) Math.round(total * 100) / 100;// 保留2位小数
				payTextView.setText(total + "");
				sendFeeCancel = true;
			}
		}
		this.sendWay = sendwayTemp;
		entity.setDelivery(sendWay);
		sendWayTextView.setText(SendWayChange.getString(sendWay));
	}

	/**
	 * 送餐方式
	 */
	private void showSendWay() {
		// Opens the mode picker preset to the current mode; Submit applies sendWayCheck before
		// closing.
		ActivityOrderCartComfirmSendWayView sendWayView = new ActivityOrderCartComfirmSendWayView(controllerContext);
		AlertDialog.Builder builder = new AlertDialog.Builder(controllerContext);
		sendWayView.setChecked(sendWay);
		builder.setView(sendWayView);
		sendWayView.setInterface(new CartSendWayListener() {

			@Override
			public void onSubmit(int sendwayTemp) {
				sendWayCheck(sendwayTemp);
				noticeDialog.dismiss();
			}

			@Override
			public void onCancel() {
				noticeDialog.dismiss();
			}
		});
		builder.setInverseBackgroundForced(true);
		noticeDialog = builder.create();
		noticeDialog.show();

	}

	/**
	 * 支付方式
	 */
	private void showPayWay() {
		// A payment choice changes only payWay, its label and the entity; totals are unaffected.
		ActivityOrderCartComfirmPayWayView payView = new ActivityOrderCartComfirmPayWayView(controllerContext);
		AlertDialog.Builder builder = new AlertDialog.Builder(controllerContext);
		builder.setView(payView);
		payView.setChecked(payWay);
		payView.setInterface(new CartPayWayListener() {

			@Override
			public void onSubmit(int payWaytemp) {
				payWay = payWaytemp;
				payWayTextView.setText(PayWayChange.getString(payWay));
				entity.setPaymentMethod(payWay);
				noticeDialog.dismiss();
			}

			@Override
			public void onCancel() {
				noticeDialog.dismiss();
			}
		});
		builder.setInverseBackgroundForced(true);
		noticeDialog = builder.create();
		noticeDialog.show();

	}

	/**
	 * Recursively searches for a dining type under which every cart item has a price on
	 * SelectedDate, leaving the result in diningType and canBeDingingType. The first list entry is
	 * tried first when its id is 1 and wins if all items are priced; otherwise the current type is
	 * tried, and on failure the search moves to the next id, or wraps from the last id to id 1 on
	 * the next day, and recurses.
	 */
	private void nextDingTypeSelected(int count) {
		// Depth guard: at count 100 the retry branch below reports and stops, and a call with
		// count 101 returns at once.
		if (count > 100) {
			return;
		}
		// 当前DingType为第一个的时候
		final List<Product> canNotAddProducts = new ArrayList<Product>();
		// canNotAddProducts collects the items that did have a price, in the order checked;
		// canNotAddProduct ends as the item where checking stopped.
		Product canNotAddProduct = new Product();
		ParseProductPriceUtil parseProductPriceUtil = new ParseProductPriceUtil(controllerContext);
		Iterator<DiningType> firstIterator = diningTypes.iterator();
		// A loop that stops at the first unpriced item leaves the flag false; with no items the
		// flag keeps its earlier value.
		if (firstIterator.hasNext()) {
			DiningType dt = firstIterator.next();
			if (dt.getId() == 1) {
				for (ActivityOrderItem item : entity.getItems()) {
					canNotAddProduct = item.getProduct();
					ProductDiscountPrice pdp = parseProductPriceUtil.getProductDiscountPrice(canNotAddProduct.getPrices(), SelectedDate, dt);
					if (pdp != null) {
						canBeDingingType = true;
						canNotAddProducts.add(canNotAddProduct);
					} else {
						canBeDingingType = false;
						break;
					}
				}
			}
		}
		if (!canBeDingingType) {
			DiningType tempDingType = null;
			for (ActivityOrderItem item : entity.getItems()) {
				canNotAddProduct = item.getProduct();
				ProductDiscountPrice pdp = parseProductPriceUtil.getProductDiscountPrice(canNotAddProduct.getPrices(), SelectedDate, diningType);
				if (pdp != null) {
					canBeDingingType = true;
					canNotAddProducts.add(canNotAddProduct);
					tempDingType = diningType;
				} else {
					canBeDingingType = false;
					break;
				}
			}
			// On the last allowed step, a partial match shows a dialog naming the priced items and
			// the item that stopped the check, and confirming it closes the screen.
			if (count > 99) {
				hideProgress();
				String tempStr = "";
				if (canNotAddProducts.size() > 0) {
					for (Product tempProduct : canNotAddProducts) {
						tempStr += "商品：" + tempProduct.getName() + ",";
					}
					DefaultDialog.SimpleDialog3(controllerContext, new StringBuilder().append(canNotAddProduct.getName()).append(tempStr).append("与商品")
							.append(canNotAddProduct.getName()).append("不在同一销售餐时内").toString(), "提示", new DefaultAlertDialogListener() {

						@Override
						public void onSubmit() {
							onBack();
						}
					});
					return;
				}
			}
			if (canBeDingingType) {
				if (tempDingType != null) {
					diningType = tempDingType;
				}
				return;
			} else {
				// The next type is the one whose id is one higher, so the step relies on ids
				// running from 1 to the list size. Example: with 7 types, id 3 becomes 4, while id
				// 7 wraps to 1 and SelectedDate moves on a day.
				if (diningType.getId() < diningTypes.size()) {
					for (DiningType diningType_temp : diningTypes) {
						if (diningType.getId() == diningType_temp.getId() - 1) {
							diningType = diningType_temp;
							break;
						}
					}
				} else {
					for (DiningType diningType_temp : diningTypes) {
						if (diningType_temp.getId() == 1) {
							diningType = diningType_temp;
						}
					}
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(SelectedDate);
					calendar.add(Calendar.DATE, 1);
					SelectedDate = calendar.getTime();
				}
				nextDingTypeSelected(count + 1);
			}
		} else {
			// All items priced under the first type: diningType becomes the entry with id 1.
			for (DiningType dt : diningTypes) {
				if (dt.getId() == 1) {
					diningType = dt;
				}
			}
		}
	}

	/**
	 * 送达日期和时间
	 */
	@SuppressLint("SimpleDateFormat")
	public void initTime() {
		// 这里是根据选择的时间和就餐方式进行 startTime和 endTime的重设置
		ShowProgress();
		// Moves the window onto SelectedDate, keeping its hours and minutes, before the
		// dining-type search runs.
		startTime.setDate(SelectedDate.getDate());
		startTime.setMonth(SelectedDate.getMonth());
		startTime.setYear(SelectedDate.getYear());
		endTime.setDate(SelectedDate.getDate());
		endTime.setMonth(SelectedDate.getMonth());
		endTime.setYear(SelectedDate.getYear());
		nextDingTypeSelected(0);
		// When no type works, the dialog's confirm closes the screen, but the method carries on
		// with the current diningType.
		if (!canBeDingingType) {
			DefaultDialog.SimpleDialog3(controllerContext, "暂时没有销售计划,请重新选择", "提示", new DefaultAlertDialogListener() {

				@Override
				public void onSubmit() {
					onBack();
				}
			});
		}
		hideProgress();
		// Slot list for the type; ids outside 1 to 7 keep the previous timeStr.
		switch (diningType.getId().intValue()) {
		case 1:
			timeStr = MealTimeString.getAlldays();
			break;
		case 2:
			timeStr = MealTimeString.getBreakfasts();
			break;
		case 3:
			timeStr = MealTimeString.getLunchs();
			break;
		case 4:
			timeStr = MealTimeString.getAfternoonTea();
			break;
		case 5:
			timeStr = MealTimeString.getDinners();
			break;
		case 6:
			timeStr = MealTimeString.getSuppers();
			break;
		case 7:
			timeStr = MealTimeString.getDeepSuppers();
			break;
		default:
			break;
		}
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		Calendar calendar = Calendar.getInstance();
		// For today only: the same type as now, or id 1, restarts the window from server time by
		// the rule used in redraw, and any other type takes its first slot. For other days the
		// window keeps its hours here and only the labels change.
		if (SelectedDate.getYear() == nowDate.getYear() && SelectedDate.getMonth() == nowDate.getMonth()
				&& SelectedDate.getDate() == nowDate.getDate()) {
			if (nowDiningType.getId().intValue() == diningType.getId().intValue()) {
				calendar.setTime(now);
				// 获取 门店的预定时间
				int reservationTime = entity.getCompany().getReservationTime();
				// 当前时间加上预定时间整除30时，预定时间按30分钟计
				if ((now.getMinutes() + reservationTime) % 30 == 0) {
					reservationTime = 30;
				}
				int addStartTime;
				if ((now.getMinutes() + reservationTime) % 15 == 0) {
					addStartTime = reservationTime;
				} else {
					addStartTime = reservationTime + 15 - ((now.getMinutes() + reservationTime) % 15);
				}
				calendar.add(Calendar.MINUTE, addStartTime);
				startTime = calendar.getTime();
				calendar.setTime(startTime);
				startTimeStr = format.format(startTime);
				calendar.add(Calendar.MINUTE, 30);
				endTime = calendar.getTime();
				endTimeStr = format.format(endTime);
			} else if (nowDiningType.getId().intValue() != diningType.getId().intValue() && diningType.getId() == 1) {
				calendar.setTime(now);
				// 获取 门店的预定时间
				int reservationTime = entity.getCompany().getReservationTime();
				// 当前时间加上预定时间整除30时，预定时间按30分钟计
				if ((now.getMinutes() + reservationTime) % 30 == 0) {
					reservationTime = 30;
				}
				int addStartTime;
				if ((now.getMinutes() + reservationTime) % 15 == 0) {
					addStartTime = reservationTime;
				} else {
					addStartTime = reservationTime + 15 - ((now.getMinutes() + reservationTime) % 15);
				}
				calendar.add(Calendar.MINUTE, addStartTime);
				startTime = calendar.getTime();
				calendar.setTime(startTime);
				startTimeStr = format.format(startTime);
				calendar.add(Calendar.MINUTE, 30);
				endTime = calendar.getTime();
				endTimeStr = format.format(endTime);
			} else {
				// Slot text is split at the tilde; example '11:00~11:30' gives a start of 11:00
				// and an end of 11:30, whose hours and minutes are copied into the window.
				endTimeStr = timeStr.get(0).substring(timeStr.get(0).indexOf("~") + 1);
				startTimeStr = timeStr.get(0).substring(0, timeStr.get(0).indexOf("~"));
				try {
					startTime.setHours(format.parse(startTimeStr).getHours());
					startTime.setMinutes(format.parse(startTimeStr).getMinutes());
					endTime.setHours(format.parse(endTimeStr).getHours());
					endTime.setMinutes(format.parse(endTimeStr).getMinutes());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}

		SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd");
		Date tempDate = endTime;
		dateformat.format(tempDate);
		// Labels show the computed window for today's current type or id 1, and otherwise the
		// type's first slot; submit parses these labels back into startTime and endTime, so they
		// decide the window that is sent.
		dateTextView.setText(dateformat.format(SelectedDate));
		// 当前时间则直接显示默认时间
		if (SelectedDate.getYear() == nowDate.getYear() && SelectedDate.getMonth() == nowDate.getMonth()
				&& SelectedDate.getDate() == nowDate.getDate()) {
			if (diningType.getId() == nowDiningType.getId() || diningType.getId() == 1) {
				startTimeTextView.setText(startTimeStr);
				endTimeTextView.setText(endTimeStr);
			} else {
				switch (diningType.getId().intValue()) {
				case 1:
					timeStr = MealTimeString.getAlldays();
					break;
				case 2:
					timeStr = MealTimeString.getBreakfasts();
					break;
				case 3:
					timeStr = MealTimeString.getLunchs();
					break;
				case 4:
					timeStr = MealTimeString.getAfternoonTea();
					break;
				case 5:
					timeStr = MealTimeString.getDinners();
					break;
				case 6:
					timeStr = MealTimeString.getSuppers();
					break;
				case 7:
					timeStr = MealTimeString.getDeepSuppers();
					break;
				default:
					break;
				}
				String startTime = timeStr.get(0).substring(0, timeStr.get(0).indexOf("~"));
				String endTime = timeStr.get(0).substring(timeStr.get(0).indexOf("~") + 1);
				startTimeTextView.setText(startTime);
				endTimeTextView.setText(endTime);
			}
		} else {
			switch (diningType.getId().intValue()) {
			case 1:
				timeStr = MealTimeString.getAlldays();
				break;
			case 2:
				timeStr = MealTimeString.getBreakfasts();
				break;
			case 3:
				timeStr = MealTimeString.getLunchs();
				break;
			case 4:
				timeStr = MealTimeString.getAfternoonTea();
				break;
			case 5:
				timeStr = MealTimeString.getDinners();
				break;
			case 6:
				timeStr = MealTimeString.getSuppers();
				break;
			case 7:
				timeStr = MealTimeString.getDeepSuppers();
				break;
			default:
				break;
			}
			String startTime = timeStr.get(0).substring(0, timeStr.get(0).indexOf("~"));
			String endTime = timeStr.get(0).substring(timeStr.get(0).indexOf("~") + 1);
			startTimeTextView.setText(startTime);
			endTimeTextView.setText(endTime);
		}
		// When the window ends in the same hour as the dining type but past its minutes,
		// diningType moves to the next list entry unless its id is 7 or it is last. Example: with
		// a type ending at 14:00, a window end of 14:15 moves on, while 14:00 does not.
		if (endTime.getHours() <= diningType.getEnd().getHours()) {
			if (endTime.getHours() == diningType.getEnd().getHours()) {
				if (endTime.getMinutes() > diningType.getEnd().getMinutes()) {
					if (diningType.getId() < 7 && diningTypes.indexOf(diningType) + 1 < diningTypes.size()) {
						diningType = diningTypes.get(diningTypes.indexOf(diningType) + 1);
						dateTextView.setText(dateformat.format(SelectedDate));
					}
				}
			}
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH-mm-ss");
	}

	/**
	 * 送达日期和时间
	 */
	private void showDateAndTime() {
		// Hands the time view the controller, conditions, this view, server time, today and the
		// current type, so it can offer choices relative to now.
		timeView = new ActivityOrderCartDateAndTimeView(controllerContext);
		timeView.setController(controller);
		timeView.setCondition(conditions);
		timeView.setView(this);
		timeView.setNowTime(now);// 当前时间
		timeView.setNowDate(nowDate);// 当前时间
		timeView.setSelectDiningType(diningType);
		switch (diningType.getId().intValue()) {
		case 1:
			timeStr = MealTimeString.getAlldays();
			break;
		case 2:
			timeStr = MealTimeString.getBreakfasts();
			break;
		case 3:
			timeStr = MealTimeString.getLunchs();
			break;
		case 4:
			timeStr = MealTimeString.getAfternoonTea();
			break;
		case 5:
			timeStr = MealTimeString.getDinners();
			break;
		case 6:
			timeStr = MealTimeString.getSuppers();
			break;
		case 7:
			timeStr = MealTimeString.getDeepSuppers();
			break;
		default:
			break;
		}
		// Trims the slot list so it begins with the window now shown. Example: slots A, B, C, D
		// with the current window C at index 2 removes two entries, leaving C and D; a window that
		// matches no slot leaves the list whole.
		if ((SelectedDate.getYear() == nowDate.getYear() && SelectedDate.getMonth() == nowDate.getMonth()
				&& SelectedDate.getDate() == nowDate.getDate()) || !jumpNextDate) {
			for (int i = 0; i < timeStr.size(); i++) {
				if (timeStr.get(i).equals(new StringBuilder().append(startTimeStr).append("~").append(endTimeStr).toString())) {
					for (int j = 0; j < i; j++) {
						timeStr.remove(0);
					}
				}
			}
		}
		timeView.setDate(SelectedDate, diningType.getName());// 上一次的日期
		timeView.setString(timeStr);// 时间段
		timeView.setNowDiningType(nowDiningType);
		timeView.setInterface(new CartDateAndTimeListener() {
			// Submit copies the chosen times into the labels, the window and the entity, then
			// updatePrice recomputes prices for diningType and the fees before the dialog closes;
			// the date label uses SelectedDate as it stands at that moment.
			@Override
			public void onSubmit(String startTimeStrt, String endTimeStrt) {
				startTimeTextView.setText(startTimeStrt);
				endTimeTextView.setText(endTimeStrt);
				dateTextView.setText(new SimpleDateFormat("MM-dd").format(SelectedDate));
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
				try {
					Date startTimeTemp = sdf.parse(startTimeStrt);
					Date endTimeTemp = sdf.parse(endTimeStrt);
					startTime.setHours(startTimeTemp.getHours());
					startTime.setMinutes(startTimeTemp.getMinutes());
					endTime.setHours(endTimeTemp.getHours());
					endTime.setMinutes(endTimeTemp.getMinutes());
					entity.setStartTime(startTime);
					entity.setEndTime(endTime);
					// Keeps the strings so a reopened dialog trims its slot list to this choice.
					startTimeStr = startTimeStrt;
					endTimeStr = endTimeStrt;
				} catch (ParseException e) {
					e.printStackTrace();
				}
				updatePrice();
				noticeDialog.dismiss();
			}

			@Override
			public void onCancel() {
				noticeDialog.dismiss();
			}
		});
		AlertDialog.Builder builder = new AlertDialog.Builder(controllerContext);
		builder.setView(timeView);
		builder.setInverseBackgroundForced(true);
		noticeDialog = builder.create();
		noticeDialog.show();

	}

	/**
	 * Opens the gift picker with the shop, order id 0, the current payable total and the device
	 * time; the picker returns a gift list.
	 */
	private void showGift() {
		AlertDialog.Builder builder = new AlertDialog.Builder(controllerContext);
		LinearLayout contentView = new LinearLayout(controllerContext);
		Intent intent = new Intent();
		intent.putExtra("company", entity.getCompany());
		intent.putExtra("orderId", 0);
		intent.putExtra("amountMoney", total);
		intent.putExtra("orderTime", new Date());
		Command command = new Command(intent);
		command.setWho(104);
		command.setWhat(10001);
		command.setWhere("GiftRecipientSetPlace");
		ResultCallback callback = new ResultCallback() {

			@Override
			public void onResult(Object result) {
				if (result != null) {
					gifts = (List<GiftRecipient>) result;
					double giftTotal = 0;
					for (GiftRecipient gift : gifts) {
						giftTotal += (gift.getQuantity() * gift.getGift().getPrice());
					}
					// Replaces the old gift discount with the new one: total 80 with giftFee 10
					// and a new selection worth 15 becomes 80 - (15 - 10) = 75. A null result
					// leaves gifts and totals unchanged.
					total -= giftTotal - giftFee;
					giftFee = giftTotal;
					giftTextView.setText("-￥" + ConvertPriceDouble.getPrice(giftTotal));
					total = (double) Math.round(total * 100) / 100;// 保留2位小数
					payTextView.setText(total + "");
				}
				noticeDialog.dismiss();
			}

		};
		GiftRecipientSystem.getInstance().embed(command, controllerContext, contentView, callback);
		builder.setView(contentView);
		builder.setInverseBackgroundForced(true);
		noticeDialog = builder.create();
		noticeDialog.show();
	}

	private void ShowProgress() {
		controller.showProgress();
	}

	private void hideProgress() {
		controller.hideProgress();
	}

	/**
	 * Checks each item against the sales plans for stock and order limit on the delivery day, and
	 * for whether the delivery start lies in a plan's dining period. It shows a message for the
	 * first failing item and returns false, and returns true when all pass; it expects plans to be
	 * non-empty, since it reads the first plan's day.
	 */
	private boolean planCheck(List<ActivityOrderItem> items, List<Plan> plans, Date sendStartTime, Date sendEndTime) {
		ClientDateUtil clientDateUtil = new ClientDateUtil();
		Date now = new Date();
		int monthDays = clientDateUtil.getMonthDays(now);// 当月天数
		Date nowOfNextMonth = clientDateUtil.addMonth(now, 1);
		int nextMonthDays = clientDateUtil.getMonthDays(nowOfNextMonth);// 下个月天数
		int dayOfNow = clientDateUtil.getTheDay(now);
		Plan plan = plans.get(0);
		Date day = plans.get(0).getDay();
		// Days from today to the plan day: the day-of-month difference, plus month lengths when
		// the plan is one or two months ahead, wrapping December to January. Example: today the
		// 30th of a 31-day month and a plan on the 2nd of next month give 2 - 30 + 31 = 3.
		int betweenDays = clientDateUtil.getTheDay(day) - dayOfNow;
		int thisMonth = clientDateUtil.getTheMonth(now);// 当月（1-12）
		int dayMonth = clientDateUtil.getTheMonth(day);// 送餐时间的（1-12）
		int intBetweenMonth = dayMonth - thisMonth;
		if (intBetweenMonth == 1 || intBetweenMonth == -11) {// 送餐月大当前月1个月
			betweenDays = betweenDays + monthDays;
		}
		if (intBetweenMonth == 2 || intBetweenMonth == -10) {// 送餐月大当前月2个月
			betweenDays = betweenDays + monthDays + nextMonthDays;
		}
		for (ActivityOrderItem activityOrderItem : items) {
			Product product = activityOrderItem.getProduct();
			// 销售计划中的参数
			double supply = 0;
			double limit = 0;
			double stock = 0;
			int supplyType = 0;
			boolean isEnough = false;// 一定要购买的商品库存不足
			boolean isLimitedDay = true; // 超过订货期限
			boolean timeErr = true;// 是否在营业时间内
			// Uses the first plan for the product whose dining period contains sendStartTime;
			// plans outside that period are skipped, but their stock checks have already set
			// isEnough.
			for (Plan plan1 : plans) {
				if (plan1.getProduct().equals(product)) {
					supply = plan1.getSupply();
					limit = plan1.getLimit();
					stock = plan1.getStock();
					supplyType = plan1.getSupplyType();
					// isLimitedDay ends false when the day is more than supplyType days ahead,
					// which selects the fully-booked message below.
					if (betweenDays > supplyType) {// 超过订货期限
						isLimitedDay = false;
					}
					// Same-day orders and plans with supplyType 0 need only stock, and so do days
					// closer than supplyType; otherwise the quantity may reach limit - supply +
					// stock. Example: limit 50, supply 45 and stock 3 allow up to 8.
					if (betweenDays == 0 || supplyType == 0) {// 当天只参考库存
						if (stock > 0 && activityOrderItem.getQuantity() <= stock) {
							isEnough = true;
						}
					} else {
						if (betweenDays < supplyType) {// 不满足期限
							if (stock > 0 && activityOrderItem.getQuantity() <= stock) {
								isEnough = true;
							}
						} else {
							// 不能超过限量-日需量+库存
							if (activityOrderItem.getQuantity() <= limit - supply + stock) {
								isEnough = true;
							}
						}
					}
					// Period bounds are built on the delivery day from the plan type's start and
					// end; the start must lie inside, with both ends included.
					Date planDiningStart = clientDateUtil.getDateFromDiningTime(sendStartTime, plan1.getDiningType().getStart());
					Date diningStartDate = sendStartTime;
					Date planDiningEnd = clientDateUtil.getDateFromDiningTime(sendStartTime, plan1.getDiningType().getEnd());
					// 送餐时间不在该计划的餐时内则继续找下一个计划
					if (planDiningStart.compareTo(diningStartDate) > 0 || planDiningEnd.compareTo(diningStartDate) < 0) {
						continue;
					}
					if (betweenDays == 0) {// 当天只参考库存
						if (stock > 0 && activityOrderItem.getQuantity() <= stock) {
							timeErr = false;
						}
					} else {
						if (betweenDays < supplyType) {// 不满足期限
							if (stock > 0 && activityOrderItem.getQuantity() <= stock) {
								timeErr = false;
							}
						} else {
							// 不能超过限量-日需量
							// 加上库存
							if (activityOrderItem.getQuantity() <= limit - supply + stock) {
								timeErr = false;
							}
						}
					}
					break;
				}
			}
			// An item with no matching plan keeps isEnough false and isLimitedDay true, so it
			// fails with the stock message.
			if (!isEnough && isLimitedDay) {
				DefaultDialog.SimpleDialog(controllerContext, product.getName() + "库存不足", "提示", null);
				return false;
			} else if (!isEnough && !isLimitedDay) {
				DefaultDialog.SimpleDialog(controllerContext, product.getName() + "当天的订单已经订满，请调整该产品的订购数量或者选择其他产品进行下单。",
						"提示", null);
				return false;
			} else if (timeErr) {
				DefaultDialog.SimpleDialog(controllerContext, product.getName() + "的营业时间在您设定的快送时间之外，请重新设定快送时间，或选择其他产品下单。",
						"提示", null);
				return false;
			}
		}
		return true;
	}

	/**
	 * Rebuilds prices from diningType and the current device time, then total = mustTotal +
	 * packetFee - giftFee, rounded. Both Cancel flags are reset to true because the fees are
	 * counted back in; when delivery is on, the shop's delivery standard may add sendFee, and
	 * sendWayCheck1 then takes out whatever the current mode excludes.
	 */
	private void updatePrice() {
		packetFeeCancel = true;// 打包费
		sendFeeCancel = true;// 配送费
		quantity = 0;// 购买的产品数量
		mustTotal = 0;
		packetFee = 0;
		sendFee = 0;
		total = 0;
		List<ActivityOrderItem> items = entity.getItems();
		for (ActivityOrderItem activityOrderItem : items) {
			String strPrice = activityOrderItem.getProduct().getPrices();
			ParseProductPriceUtil parseProductPriceUtil = new ParseProductPriceUtil(controllerContext);
			// 根据销售时间和就餐类型获得价格
			ProductDiscountPrice discountPrice = parseProductPriceUtil.getProductDiscountPrice(strPrice, new Date(), diningType);
			// Items with no price for this type keep their old price and subtotal and are left out
			// of quantity, mustTotal and packetFee.
			if (discountPrice != null) {
				double newPrice = discountPrice.getDiscountPrice();// 更新价格
				double oldQuantity = activityOrderItem.getQuantity();
				activityOrderItem.setPrice(newPrice);
				activityOrderItem.setSubtotal(newPrice * oldQuantity);// 更新小计
				quantity += activityOrderItem.getQuantity();// 统计购买的商品数量
				activityOrderItem.setSubtotal(activityOrderItem.getSubtotal() + activityOrderItem.getQuantity()
						* entity.getCompany().getPackingCharge());// 加上打包费
				mustTotal += activityOrderItem.getQuantity() * activityOrderItem.getPrice();
				packetFee += activityOrderItem.getQuantity() * entity.getCompany().getPackingCharge();
			}
		}
		packetFeeSave = packetFee;
		if (packetFee == 0) {
			// 让打包费不显示
			packetFeeLinearLayout.setVisibility(LinearLayout.GONE);
		} else {
			packetFeeTextView.setText(ConvertPriceDouble.getPrice(packetFee) + "");
		}
		// 保留2位小数
		mustTotal = (double) Math.round(mustTotal * 100) / 100;
		totalTextView.setText(mustTotal + "");
		total = mustTotal + packetFee - giftFee;
		total = (double) Math.round(total * 100) / 100;
		payTextView.setText(total + "");
		CompanyStandardFilter filter = CompanyStandardFilterCreator.create();
		filter.getCompany().setValue(entity.getCompany(), true);
		if (delivery) {
			CompanyStandardServiceUtil.newService().find(filter, 0, 1, 104, new AsyncCallback<List<CompanyStandard>>() {

				@Override
				public void onSuccess(List<CompanyStandard> result) {
					if (result != null && !result.isEmpty()) {
						CompanyStandard c = result.get(0);
						// Standard type 2 waives the fee from an amount, type 1 from an item
						// count, and type 3 when either is met; otherwise sendCharge is added.
						// Example: type 2, free from 30, mustTotal 25 and a charge of 5 add 5 to
						// total.
						if (c.getType() == 2) {// 金额
							if (mustTotal >= c.getFreeStandard()) {
								sendFeeLinearLaytout.setVisibility(LinearLayout.GONE);
							} else {
								sendFee = c.getSendCharge();
								sendFeeSave = sendFee;
								sendFeeLinearLaytout.setVisibility(LinearLayout.VISIBLE);
								sendFeeTextView.setText(ConvertPriceDouble.getPrice(sendFee) + "");
								total += c.getSendCharge();
							}
						} else if (c.getType() == 1) {// 件数
							if (quantity >= c.getLowest()) {
								sendFeeLinearLaytout.setVisibility(LinearLayout.GONE);
							} else {
								sendFee = c.getSendCharge();
								sendFeeSave = sendFee;
								sendFeeLinearLaytout.setVisibility(LinearLayout.VISIBLE);
								sendFeeTextView.setText(ConvertPriceDouble.getPrice(sendFee) + "");
								total += c.getSendCharge();
							}
						} else if (c.getType() == 3) {// 金额&&件数
							// 只要满足任意一个条件便免配送费
							if ((quantity >= c.getLowest()) || (mustTotal >= c.getFreeStandard())) {
								sendFeeLinearLaytout.setVisibility(LinearLayout.GONE);
							} else {
								sendFee = c.getSendCharge();
								sendFeeSave = sendFee;
								sendFeeLinearLaytout.setVisibility(LinearLayout.VISIBLE);
								sendFeeTextView.setText(ConvertPriceDouble.getPrice(sendFee) + "");
								total += c.getSendCharge();
							}
						}
						// A zero charge also hides the row.
						if (sendFee == 0) {
							sendFeeLinearLaytout.setVisibility(LinearLayout.GONE);
						}
					} else {
						sendFeeLinearLaytout.setVisibility(LinearLayout.GONE);
					}
					total = (double) Math.round(total * 100) / 100;
					payTextView.setText(total + "");
					hideProgress();
					// Runs after the fee is known, so a mode that excludes it removes it again;
					// example mode 2 with sendFee 5 brings total back down by 5.
					sendWayCheck1(sendWay);
				}

				@Override
				public void onFailure(Throwable e) {
					e.printStackTrace();
					hideProgress();
				}
			});

		} else {
			// Without delivery there is no lookup; the mode is reapplied and the delivery row
			// hidden at once.
			sendWayCheck1(sendWay);
			sendFeeLinearLaytout.setVisibility(LinearLayout.GONE);
		}
	}

	private void totalPrice() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activityOrderCartComfirmSubmitButton:
			// Disables the button so a second tap cannot start another submit; every early exit
			// below restores it and hides the progress.
			ShowProgress();
			comfirmButton.setClickable(false);
			DateFormat format = new SimpleDateFormat("HH:mm");
			try {
				// The labels, not the fields, are the source of the window: their HH:mm text is
				// parsed and placed on SelectedDate. Example: label 12:15 with SelectedDate on the
				// 5th gives a start of 12:15 on the 5th.
				startTimeStr = startTimeTextView.getText().toString();
				endTimeStr = endTimeTextView.getText().toString();
				Date startTimeTemp = format.parse(startTimeStr);
				Date endTimeTemp = format.parse(endTimeStr);
				startTime.setHours(startTimeTemp.getHours());
				startTime.setMinutes(startTimeTemp.getMinutes());
				endTime.setHours(endTimeTemp.getHours());
				endTime.setMinutes(endTimeTemp.getMinutes());
				startTime.setYear(SelectedDate.getYear());
				startTime.setMonth(SelectedDate.getMonth());
				startTime.setDate(SelectedDate.getDate());
				endTime.setYear(SelectedDate.getYear());
				endTime.setMonth(SelectedDate.getMonth());
				endTime.setDate(SelectedDate.getDate());
				entity.setStartTime(startTime);
				entity.setEndTime(endTime);

			} catch (ParseException e) {
				e.printStackTrace();
			}
			String serviceRange = entity.getCompany().getSites();
			// For mode 1 only, the site must be one of the semicolon-separated ids in the shop's
			// range; wrapping both sides in semicolons matches whole ids, so range '3;12;25'
			// accepts site 12 while site 2 does not match inside 12 or 25.
			if (!(";" + serviceRange + ";").contains(";" + entity.getSite() + ";") && sendWay == 1) {
				DefaultDialog.SimpleDialog(controllerContext, "您所选择的商圈不在店铺的配送范围", null, null);
				hideProgress();
				comfirmButton.setClickable(true);
				break;
			}

			// 1,800,000 milliseconds is 30 minutes, measured from the server time read in redraw.
			// Example: with now at 10:00, a start of 10:20 is rejected.
			if (now.getTime() + 1800000 > startTime.getTime()) {
				DefaultDialog.SimpleDialog(controllerContext, "请至少提前30分钟订餐", null, null);
				hideProgress();
				comfirmButton.setClickable(true);
				break;
			}
			if (address == null) {
				DefaultDialog.SimpleDialog(controllerContext, "请选择收货地址", null, null);
				hideProgress();
				comfirmButton.setClickable(true);
				break;
			}

			// Marks each item with the mode; when packetFee is zero, the subtotal is reset to
			// price times quantity without the packing charge.
			double quantity = 0;
			for (int i = 0; i < entity.getItems().size(); i++) {
				ActivityOrderItem item = entity.getItems().get(i);
				item.setId(null);
				item.setDelivery(sendWay);
				item.setComment(-1);
				if (packetFee == 0) {
					item.setSubtotal(item.getPrice() * item.getQuantity());
				}
				quantity += item.getQuantity();
			}
			entity.setDelivery(sendWay);
			entity.setPaymentMethod(payWay);
			// The entity is filled before the site check, so a rejected submit still leaves these
			// values on it.
			entity.setTotal(total);
			entity.setShipping(sendFee);
			entity.setQuantity(quantity);
			entity.setStartTime(startTime);
			entity.setStatus(10000);
			entity.setEndTime(endTime);
			entity.setSubmitted(true);
			entity.setDiningType(diningType);
			entity.setGiftAmount(giftFee);
			entity.setUser(controller.getClientContext().getClientSession().getBuyer());
			entity.setEvaluate(-1);
			if (entity.getSite() == null) {
				DefaultDialog.SimpleDialog(controllerContext, "该地址尚未设置商圈，请重新设置地址", "地址", null);
				hideProgress();
				comfirmButton.setClickable(true);
				break;
			}
			// 判断库存
			List<Product> products = new ArrayList<Product>();
			for (ActivityOrderItem item : entity.getItems()) {
				products.add(item.getProduct());
			}
			entity.detachItems();
			// Looks up plans for the items' products on SelectedDate across all dining types, and
			// only creates the order afterwards.
			PlanServiceUtil.newService().findProductsPlanWithDiningTypes(products, SelectedDate, diningTypes, new AsyncCallback<List<Plan>>() {
				@Override
				public void onSuccess(List<Plan> plans) {
					hideProgress();
					// A null or empty plan list is reported as having no sales plan, and no order
					// is made.
					if (plans != null && !plans.isEmpty()) {
						if (!planCheck(entity.getItems(), plans, startTime, endTime)) {
							comfirmButton.setClickable(true);
							return;
						}
						// Creates the order with the selected gifts; on success it opens the order
						// screen only after plan stock has been updated.
						ActivityOrderServiceUtil.newService().onCreateExt(entity, controller.getCommand().getWho(), gifts,
								new AsyncCallback<ActivityOrder>() {

									@Override
									public void onSuccess(final ActivityOrder entity1) {
										// Passes the created order to the next screen under its
										// class-name key.
										Command newCommand = new Command(controller.getCommand().getWho(), "ActivityOrderPlace", 3000);
										newCommand.getIntent().putExtra(ActivityOrder.class.getName(), entity1);
										entity1.attachItems();
										Cart cart = Cart.getInstance(controllerContext);
										// Points entity at the cart's order for the same shop, if
										// there is one.
										for (ActivityOrder o : cart.getOrders()) {
											if (o.getCompany().getId().equals(entity.getCompany().getId())) {
												entity = o;
											}
										}
										if (gifts != null && !gifts.isEmpty()) {
										}
										final List<Plan> plans1 = new ArrayList<Plan>();
										// For each created item, the plan with the order's dining
										// type and the same product loses the ordered quantity and
										// is queued for update, and the product is removed from
										// the cart either way. Example: stock 10 and quantity 3
										// send stock 7.
										for (ActivityOrderItem item2 : entity1.getItems()) {
											Product product = item2.getProduct();
											for (Plan plan : plans) {
												if ((plan.getDiningType().getId().longValue() == entity1.getDiningType().getId().longValue())
														&& (plan.getProduct().equals(product))) {
													plan.setStock(plan.getStock() - item2.getQuantity());
													plans1.add(plan);
													break;
												}
											}
											cart.removeItem(item2.getProduct());
										}
										// Only after the stock update succeeds does it open the
										// order screen and finish this one; a failure keeps the
										// user here with the button enabled.
										PlanServiceUtil.newService().update(plans1, controller.getCommand().getWho(),
												new AsyncCallback<Void>() {
													@Override
													public void onSuccess(Void result) {
														hideProgress();
														controller.execute(newCommand);
														controller.getContext().finish();
													}

													@Override
													public void onFailure(Throwable caught) {
														hideProgress();
														DefaultDialog.SimpleDialog(controllerContext, "失败", null, null);
														caught.printStackTrace();
														comfirmButton.setClickable(true);
													}
												});
									}

									@Override
									public void onFailure(Throwable caught) {
										hideProgress();
										DefaultDialog.SimpleDialog(controllerContext, "失败", null, null);
										caught.printStackTrace();
										comfirmButton.setClickable(true);
									}

								});
					} else {
						DefaultDialog.SimpleDialog(controllerContext, "该商店暂没销售计划", null, null);
						comfirmButton.setClickable(true);
					}
				}

				@Override
				public void onFailure(Throwable caught) {
					hideProgress();
					comfirmButton.setClickable(true);
					DefaultDialog.SimpleDialog(controllerContext, "检查商品计划时出错", "提示", null);
					caught.printStackTrace();
				}
			});
			break;
		default:
			break;
		}
	}

}
