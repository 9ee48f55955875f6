/*
 * Shows and edits a signed-in user's profile: avatar, alias, phone, mobile, mail, sex and
 * birthday, plus verification status for mobile and mail. refresh loads the user and fills both
 * the labels and a set of pending-value fields. Each row's click handler opens a popup or dialog
 * that validates input and updates only those pending fields and the label. The header's save
 * action copies the pending values into the stored user, sends it through controller.updateUser,
 * then navigates on and finishes. A "refresh_user" broadcast re-runs refresh, and the receiver is
 * unregistered on back or after a save.
 */
package com.galravan.android.subsystem.user.unit.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.view.image.ImageLoader;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;
import com.galravan.android.subsystem.user.unit.UserExtController;
import com.galravan.android.subsystem.user.unit.listener.CreditsListener;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.view.CustomerValidate;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.UserHeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import web.application.entity.Credit;
import web.application.entity.User;

@SuppressLint({ "ResourceAsColor" })
public class UserUI<C extends UserExtController> extends AbstractUserView<C> {
	// Builds the whole view tree with createContentView and hands the root to init. The receiver
	// is registered during that build.
	public UserUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	// Removes the "refresh_user" receiver. Context.unregisterReceiver throws
	// IllegalArgumentException if the receiver is no longer registered, and the back handler and
	// save result also remove it.
	public void unregisterReceiver() {
		context.unregisterReceiver(broadcastReceiver);
	}

	@SuppressLint("InflateParams")
	protected android.view.View createContentView() {
		view = LayoutInflater.from(context).inflate(
				R.layout.user_information, null);

		headview = (UserHeadView) view.findViewById(R.id.user_head_view);

		// 更新页面
		IntentFilter filter = new IntentFilter("refresh_user");
		// Registered each time the content view is built, so any "refresh_user" broadcast re-runs
		// refresh while this view lives.
		context.registerReceiver(broadcastReceiver, filter);

		headview.setInterfaces(new HeadViewListener() {

			@Override
			public void onOperationAll() {// 保存页面
				// icon is only set by refresh from a non-null server icon, so a null here leaves
				// the user's icon untouched. This handler relies on refresh having already stored
				// user.
				if (icon != null) {
					user.setIcon(icon);
				}
				user.setBirthday(birthday);
				user.setMail(email);
				user.setMobile(mobile);
				user.setSex(sex);
				user.setPhone(phone);
				user.setAlias(userName);
				// Only the save result leaves the screen; until the callback fires the page stays
				// open.
				controller.updateUser(user,
						new ResultCallback() {
							@Override
							public void onResult(Object result) {
								// After a successful update, the order-set place is opened at
								// IndexWhat.center before this screen finishes.
								Command command = new Command(0,
										"ActivityOrderSetPlace",
										IndexWhat.center);
								context.execute(command);
								// Caught because the back handler or an earlier result may already
								// have removed the receiver.
								try {
									context.unregisterReceiver(broadcastReceiver);
								} catch (IllegalArgumentException e) {
									// Already unregistered by back or an earlier result.
								}
								context.finish();
							}
						});
			}

			@Override
			public void onBack() {// 返回
				// Unlike the save path, this call is not guarded, so it throws if the receiver was
				// already removed.
				context.unregisterReceiver(broadcastReceiver);
				context.finish();
			}
		});

		headview.setTittle("会员信息");
		headview.setOperationVisib(true);
		headview.setOperationButtonImage("保存", 16, R.color.brown, R.color.white);
		user_photo_iv = (ImageView) view.findViewById(R.id.user_photo_iv);
		user_name_tv2 = (TextView) view.findViewById(R.id.user_name_tv2);
		user_phone_tv2 = (TextView) view.findViewById(R.id.user_phone_tv2);
		user_mobile_tv2 = (TextView) view.findViewById(R.id.user_mobile_tv2);
		user_email_tv2 = (TextView) view.findViewById(R.id.user_email_tv2);
		user_sex_tv2 = (TextView) view.findViewById(R.id.user_sex_tv2);
		user_birthday_tv2 = (TextView) view.findViewById(R.id.user_birthday_tv2);

		// 照片框
		user_photo = (LinearLayout) view.findViewById(R.id.user_photo);
		user_photo.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View arg0) {
				// A new builder is made on every click, but the dialog itself is created only on
				// the first click and cached in photo_dialog.
				UserPhotoView.Builder user_photo_view = new UserPhotoView.Builder(
						context);
				if (photo_dialog == null) {
					photo_dialog = user_photo_view.create();

				}
				user_photo_view.setPositive(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int which) {
						if (photo_dialog != null) {
							photo_dialog.dismiss();
						}
						// The chosen option index is passed straight to the controller's picker.
						controller.ShowPickDialog(which);
					}
				});

				// Must run after the dialog exists, because it reads the dialog's window.
				params(photo_dialog);

				// Tapping the row while the dialog is showing closes it instead of reopening it.
				if (photo_dialog.isShowing()) {
					photo_dialog.dismiss();
				} else {
					photo_dialog.show();
				}
			}
		});

		// 昵称框
		user_layout = (LinearLayout) view.findViewById(R.id.user_name);
		user_layout.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View arg0) {
				LinearLayout user_change_name = (LinearLayout) LayoutInflater
						.from(context).inflate(R.layout.user_change_name, null);

				final EditText user_change_et = (EditText) user_change_name
						.findViewById(R.id.user_change_edit);
				// 设置输入字节监听
				user_change_et.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence arg0, int arg1,
							int arg2, int arg3) {

						// Spaces are stripped before counting, so they never count toward the
						// limit.
						String content = user_change_et.getText().toString()
								.replace(" ", "");
						int le = 0;
						if (content != null) {
							try {
								// GBK encodes a Chinese character as 2 bytes and an ASCII
								// character as 1. For example, "张三ab" gives 2*2 + 2 = 6 bytes,
								// leaving 12 - 6 = 6.
								le = content.getBytes("GBK").length;
								// 1个汉字等于2个字节
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						}

						TextView change_name_prompt = (TextView) user_change_name
								.findViewById(R.id.change_name_prompt);

						TextView user_changer_error = (TextView) user_change_name
								.findViewById(R.id.user_changer_error);

						user_changer_error.setVisibility(android.view.View.GONE);
						change_name_prompt.setVisibility(android.view.View.VISIBLE);
						// 如果用户名没有字符
						if (le == 0) {
							change_name_prompt.setText("限制4-12个字节(1个汉字等于2个字节)");
						} else if (le <= 12) {// 显示剩余可输入字节数
							int length = 12 - le;

							// The prefix is four characters plus a space, so index 4 is the space
							// and the number starts at index 5.
							SpannableString ss = new SpannableString("还能输入 "
									+ length + " 个字节");
							// The remaining count is between 0 and 12. Two-digit counts (10-12)
							// need the span 4..7, covering " 10". One-digit counts use 4..6,
							// covering " 5".
							if (length >= 10) {
								ss.setSpan(new ForegroundColorSpan(Color.RED),
										4, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								ss.setSpan(new StyleSpan(Typeface.BOLD_ITALIC),
										4, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								ss.setSpan(new AbsoluteSizeSpan(20, true), 4, 7,
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

							} else {
								ss.setSpan(new ForegroundColorSpan(Color.RED),
										4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								ss.setSpan(new StyleSpan(Typeface.BOLD_ITALIC),
										4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								ss.setSpan(new AbsoluteSizeSpan(20, true), 4, 6,
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							}
							change_name_prompt.setText(ss);

						} else {
							change_name_prompt.setVisibility(android.view.View.GONE);
							user_changer_error.setVisibility(android.view.View.VISIBLE);
						}

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});
				// Setting the text after the watcher is attached makes the prompt reflect the
				// current alias right away.
				user_change_et.setText(user.getAlias());

				HeadView changename = (HeadView) user_change_name
						.findViewById(R.id.user_head_view);

				changename.setTittle("修改昵称");
				changename.setOperationVisib(true);
				changename.setOperationButtonImage("确定", 16, R.color.brown,
						R.color.white);
				changename.setInterfaces(new HeadViewListener() {
					@Override
					public void onOperationAll() {// 保存按钮
						String st = user_change_et.getText().toString();
						st = st.replace(" ", "");
						int le = 0;
						if (st != null) {
							try {
								le = st.getBytes("GBK").length;
								// 1个汉字等于2个字节
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						}
						// Accepts 4 to 12 GBK bytes after spaces are removed. For example, "ab" is
						// 2 bytes and is rejected. Accepted text only updates the label and
						// userName; the stored user changes on the page's save.
						if (le <= 12 && le >= 4) {
							user_name_tv2.setText(st);
							userName = st;
							// popup always refers to the most recently created popup, which is the
							// one holding this editor.
							if (popup.isShowing()) {
								popup.dismiss();
							}
						} else {

							TextView user_changer_error = (TextView) user_change_name
									.findViewById(R.id.user_changer_error);
							user_changer_error.setVisibility(android.view.View.VISIBLE);
						}
					}

					@Override
					public void onBack() {// 返回按钮
						if (popup.isShowing()) {
							popup.dismiss();
						}
					}
				});

				// Replaces the shared popup field and shows it under the header.
				createPopupView(user_change_name);

				// The keyboard is toggled after 500 ms so the popup is on screen before it
				// receives input.
				openKeyboard(new Handler(), 500, user_change_et);

			}
		});

		// 电话号码
		user_phone = (LinearLayout) view.findViewById(R.id.user_phone);
		user_phone.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View arg0) {
				final LinearLayout phone_view = (LinearLayout) LayoutInflater
						.from(context)
						.inflate(R.layout.user_change_phone, null);
				final EditText phone_et = (EditText) phone_view
						.findViewById(R.id.user_phone_et);
				final TextView tv = (TextView) phone_view
						.findViewById(R.id.user_null_phone);
				// A null phone shows the prompt text from the layout; otherwise the editor is
				// prefilled.
				if (user.getPhone() == null) {
					tv.setVisibility(android.view.View.VISIBLE);
				} else {
					phone_et.setText(user.getPhone());
				}
				HeadView changename = (HeadView) phone_view
						.findViewById(R.id.user_head_view);
				changename.setTittle("修改电话");
				changename.setOperationVisib(true);
				changename.setOperationButtonImage("确定", 0, R.color.brown,
						R.color.white);
				changename.setInterfaces(new HeadViewListener() {
					@Override
					public void onOperationAll() {// 保存按钮
						// Empty input is accepted and clears the pending phone. Only non-empty
						// input goes through CustomerValidate.isPhone.
						if (phone_et.getText().toString().trim().equals("")) {
							user_phone_tv2.setText(phone_et.getText()
									.toString().trim());
							phone = phone_et.getText().toString().trim();
							if (popup.isShowing()) {
								popup.dismiss();
							}
						} else {
							if (!CustomerValidate.isPhone(phone_et.getText()
									.toString(), null)) {
								tv.setVisibility(android.view.View.VISIBLE);
								tv.setTextColor(context.getResources().getColor(
										R.color.red));
								tv.setText("您输入的号码格式不对，请重新输入");
							} else {
								user_phone_tv2.setText(phone_et.getText()
										.toString().trim());
								phone = phone_et.getText().toString().trim();
								if (popup.isShowing()) {
									popup.dismiss();
								}
							}
						}
					}

					@Override
					public void onBack() {// 返回按钮
						if (popup.isShowing()) {
							popup.dismiss();
						}
					}
				});
				createPopupView(phone_view);
				openKeyboard(new Handler(), 500, phone_et);
			}
		});

		// 手机号码
		user_mobile = (LinearLayout) view.findViewById(R.id.user_mobile);
		user_mobile.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View arg0) {
				final LinearLayout mobile_view = (LinearLayout) LayoutInflater
						.from(context).inflate(R.layout.user_change_mobile,
								null);
				final EditText mobile_et = (EditText) mobile_view
						.findViewById(R.id.user_mobile_et);
				final TextView tv = (TextView) mobile_view
						.findViewById(R.id.user_null_mobile);
				if (user.getMobile() == null) {
					tv.setVisibility(android.view.View.VISIBLE);
					tv.setText("请输入您的手机号码");
					mobile_et.setEnabled(true);
				} else {
					mobile_et.setEnabled(true);
					mobile_et.setText(user.getMobile());
				}
				// Once mobile is verified, tapping the row goes to the credit place with code
				// 10006 instead of opening the editor. The editor view inflated above is then not
				// shown.
				if (mobile_credit) {
					controller.goTo(null, false, 10006,
							controller.getCommand()
									.getWho(), "UserCreditPlace");
				} else {
					HeadView changename = (HeadView) mobile_view
							.findViewById(R.id.user_head_view);

					changename.setTittle("修改电话");
					changename.setOperationVisib(true);
					changename.setOperationButtonImage("确定", 16, R.color.brown,
							R.color.white);
					changename.setInterfaces(new HeadViewListener() {
						@Override
						public void onOperationAll() {// 保存按钮
							// As with phone, an empty entry clears the pending mobile. Non-empty
							// text must pass CustomerValidate.isMobile.
							if (mobile_et.getText().toString().trim().equals("")) {
								user_mobile_tv2.setText(mobile_et.getText()
										.toString().trim());
								mobile = mobile_et.getText().toString().trim();
								if (popup.isShowing()) {
									popup.dismiss();
								}
							} else {
								if (!CustomerValidate.isMobile(mobile_et
										.getText().toString(), "")) {
									tv.setVisibility(android.view.View.VISIBLE);
									tv.setTextColor(context.getResources()
											.getColor(R.color.red));
									tv.setText("您输入的号码格式不对，请重新输入");
								} else {
									user_mobile_tv2.setText(mobile_et.getText()
											.toString().trim());
									mobile = mobile_et.getText().toString()
											.trim();
									if (popup.isShowing()) {
										popup.dismiss();
									}
								}
							}
						}

						@Override
						public void onBack() {// 返回按钮
							if (popup.isShowing()) {
								popup.dismiss();
							}
						}
					});
					createPopupView(mobile_view);

					openKeyboard(new Handler(), 500, mobile_et);
				}
			}

		});

		// 邮箱
		user_email = (LinearLayout) view.findViewById(R.id.user_email);
		user_email.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View arg0) {

				final LinearLayout mail_view = (LinearLayout) LayoutInflater
						.from(context).inflate(R.layout.user_change_mail, null);
				final EditText mail_et = (EditText) mail_view
						.findViewById(R.id.user_mail_et);
				final TextView tv = (TextView) mail_view
						.findViewById(R.id.user_null_mail);
				if (user.getMail() == null) {
					tv.setVisibility(android.view.View.VISIBLE);
					tv.setText("请输入您的邮箱号码");
					mail_et.setEnabled(true);
				} else {
					mail_et.setEnabled(true);
					mail_et.setText(user.getMail());
				}
				// A verified mail redirects to the credit place with code 10004 rather than
				// allowing an edit.
				if (email_credit) {
					controller.goTo(null, false, 10004,
							controller.getCommand()
									.getWho(), "UserCreditPlace");
				} else {
					HeadView changename = (HeadView) mail_view
							.findViewById(R.id.user_head_view);

					changename.setTittle("修改邮箱");
					changename.setOperationVisib(true);
					changename.setOperationButtonImage("确定", 16, R.color.brown,
							R.color.white);
					changename.setInterfaces(new HeadViewListener() {
						@Override
						public void onOperationAll() {// 保存按钮
							// There is no empty-input branch here, so an empty mail is accepted
							// only if CustomerValidate.isEmail accepts it.
							if (!CustomerValidate.isEmail(mail_et.getText()
									.toString(), "")) {
								tv.setVisibility(android.view.View.VISIBLE);
								tv.setTextColor(context.getResources().getColor(
										R.color.red));
								tv.setText("您输入的邮箱格式不对，请重新输入");
							} else {
								user_email_tv2.setText(mail_et.getText()
										.toString().trim());
								email = mail_et.getText().toString().trim();
								if (popup.isShowing()) {
									popup.dismiss();
								}
							}
						}

						@Override
						public void onBack() {// 返回按钮
							if (popup.isShowing()) {
								popup.dismiss();
							}
						}
					});
					createPopupView(mail_view);

					openKeyboard(new Handler(), 500, mail_et);
				}
			}
		});

		user_sex = (LinearLayout) view.findViewById(R.id.user_sex);
		user_sex.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View arg0) {

				final UserChangeSexView.Builder user_sexview = new UserChangeSexView.Builder(
						context);
				user_sexview.setUser(user);
				// Like the photo dialog, the sex dialog is built once and reused. setUser and
				// setPositive run on a fresh builder on every click.
				if (sex_dialog == null) {
					sex_dialog = user_sexview.create();

				}
				user_sexview.setPositive(new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						int sexI = user_sexview.getSex();
						TextView user_sex_tv = (TextView) view
								.findViewById(R.id.user_sex_tv2);
						// 1 maps to male (true) and 2 maps to female (false). Any other value
						// leaves sex and the label unchanged but still dismisses the dialog.
						if (sexI == 1) {
							sex = true;
							user_sex_tv.setText("男");
						} else if (sexI == 2) {
							sex = false;
							user_sex_tv.setText("女");
						}

						if (sex_dialog != null) {
							sex_dialog.dismiss();
						}
					}
				});
				params(sex_dialog);

				sex_dialog.show();
			}
		});

		user_birthday = (LinearLayout) view.findViewById(R.id.user_birthday);
		user_birthday.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View arg0) {

				final UserChangeBirthdayView.Builder user_birthday_view = new UserChangeBirthdayView.Builder(
						context);
				user_birthday_view.setUser(user);
				if (birthday_dialog == null) {
					birthday_dialog = user_birthday_view.create();
				}
				user_birthday_view.setPositive(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						int check = user_birthday_view.getBirthday_int();
						// The picked date is applied only when getBirthday_int returns less than
						// 2; otherwise the dialog just closes.
						if (check < 2) {
							Date date = user_birthday_view.getBirthday();
							SimpleDateFormat format = new SimpleDateFormat(
									"yyyy-MM-dd");
							// Displayed as yyyy-MM-dd, the same format refresh uses, so labels
							// look the same whether loaded or edited.
							String birthdayStr = format.format(date);
							user_birthday_tv2.setText(birthdayStr);
							birthday = date;
						}
						if (birthday_dialog != null) {
							birthday_dialog.dismiss();
						}

					}
				});

				params(birthday_dialog);

				// A second tap on the row while the dialog is visible dismisses it.
				if (birthday_dialog.isShowing()) {
					birthday_dialog.dismiss();
				} else {
					birthday_dialog.show();
				}

			}
		});

		user_password = (LinearLayout) view
				.findViewById(R.id.Password_authentication);
		user_password.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View arg0) {
				// Opens the "Security_Place" action with what set to 1005, using a plain
				// startActivity, so no result comes back here.
				Intent intent = new Intent("Security_Place");
				Command newCommand = new Command(intent);
				newCommand.setWhat(1005);
				context.startActivity(newCommand.getIntent());
			}
		});

		usercredit_mobile = (LinearLayout) view
				.findViewById(R.id.phone_authentication);
		usercredit_mobile.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View arg0) {

				// Passes the current verification flag so the credit place knows whether mobile is
				// already verified.
				controller.goTo("mobile_credit",
						mobile_credit, 10002,
						controller.getCommand().getWho(),
						"UserCreditPlace");

			}
		});

		usercredit_email = (LinearLayout) view
				.findViewById(R.id.email_authentication);
		usercredit_email.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View arg0) {

				controller.goTo("email_credit",
						email_credit, 10003,
						controller.getCommand().getWho(),
						"UserCreditPlace");

			}
		});

		return view;
	}

	// Header whose save and back callbacks drive the commit and exit of the page. Popups are
	// anchored beneath its title view.
	private UserHeadView headview;// 设置头部

	private ImageView user_photo_iv;// 会员头像

	private LinearLayout user_photo; // 会员头像框

	private LinearLayout user_layout; // 会员昵称框

	private TextView user_name_tv2;// 会员昵称框

	private LinearLayout user_phone; // 会员电话框

	private TextView user_phone_tv2; // 会员电话框

	private LinearLayout user_mobile; // 会员手机框

	private TextView user_mobile_tv2; // 会员手机框

	private LinearLayout user_email; // 会员邮箱框

	private LinearLayout user_birthday; // 会员生日框

	private TextView user_birthday_tv2; // 会员生日框

	private TextView user_email_tv2; // 会员邮箱框

	private LinearLayout user_sex; // 会员性别框

	private TextView user_sex_tv2; // 会员性别框

	private LinearLayout user_password; // 修改密码

	// Dialogs are created lazily on the first tap of their row and kept for reuse.
	private UserPhotoView photo_dialog;

	private Dialog sex_dialog;

	private Dialog birthday_dialog;

	// Shared by the alias, phone, mobile and mail editors. Each createPopupView call overwrites
	// it.
	private PopupWindow popup;

	// Set only to true, and only by refreshCredits when a credit name contains "mobile" or "mail".
	// When true, the row redirects to verification instead of editing.
	private boolean mobile_credit = false;

	private boolean email_credit = false;

	// Pending values, seeded by refresh from the user when non-null and changed by the editors.
	// onOperationAll copies all of them into user.
	private String mobile;

	private String email;

	private boolean sex;

	private Date birthday;

	private String userName;

	private String phone;

	private LinearLayout usercredit_mobile; // 短信认证

	private LinearLayout usercredit_email; // 邮件认证
	
	// The user currently shown. It is assigned by refresh and is the object sent by the save
	// action.
	private User user;

	private android.view.View view;

	// 更新个人信息

	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			refresh();
		}
	};

	// Non-null only when the loaded user has an icon. update_photo changes the image shown but not
	// this value.
	private String icon;

	private void openKeyboard(Handler mHandler, int milliSecond,
			final EditText et) {
		// The delayed post lets the target view be attached first. toggleSoftInput flips the
		// keyboard, so it hides the keyboard if it is already open.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				InputMethodManager m = (InputMethodManager) et.getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}, milliSecond);
	}

	// Stretches the dialog to full screen width while keeping its height fitted to content. The
	// dialog must already exist, since this dereferences it.
	private void params(Dialog dialog) {
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes(); // 获取dialog的布局参数属性值
		params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT; // 从新设置宽
		params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT; // 从新设置高
		dialog.getWindow().setAttributes(params);

	}

	private void createPopupView(LinearLayout contentView) {

		// A new window is built on every call, so earlier popups are no longer referenced once
		// this returns.
		popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);

		// A background drawable lets touches outside the popup dismiss it.
		ColorDrawable cd = new ColorDrawable(Color.WHITE);

		popup.setBackgroundDrawable(cd);
		popup.setOutsideTouchable(true);
		popup.setFocusable(true);
		popup.setAnimationStyle(R.style.PopupwindowAnim);
		popup.update();
		// The window was just created and has not been shown, so the show branch is the one taken.
		if (popup.isShowing()) {

			popup.dismiss();

		} else {
			// Anchored below the header's title view with no offset. With MATCH_PARENT size, it
			// covers the screen beneath the header.
			popup.showAsDropDown(headview.getNullTittle(), 0, 0);

		}

	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected void refresh() {
		ClientSession clientSession = context.getClientContext()
				.getClientSession();
		// The source is chosen in order: the view's entity first, then the session user. With
		// neither, it launches the login action with code 1003 and returns, leaving all fields as
		// they were.
		User user = getEntity();
		if (user == null) {
			if (clientSession != null && clientSession.getUser() != null) {
				user = clientSession.getUser();
			} else {// 没有登录 显示登录页面
				Command command = new Command(context.getCommand().getWho(),
						"Security_Place", 1003);
				((Activity) getContext()).startActivityForResult(
						command.getIntent(), -1);
				return;
			}

		}

		// Each field below is overwritten only when the user's value is non-null, so a null keeps
		// the previous label and pending value. Sex is always set.
		this.user = user;
		if (user.getIcon() == null) {
			user_photo_iv.setImageResource(R.drawable.m_userdefault);
		} else {
			icon = user.getIcon();
			ImageLoader.load(user_photo_iv, user.getIcon(), context);
		}
		if (user.getAlias() != null) {
			userName = user.getAlias();
			user_name_tv2.setText(user.getAlias());
		}
		if (user.getMobile() != null) {
			mobile = user.getMobile();
			user_mobile_tv2.setText(user.getMobile());
		}

		if (user.getPhone() != null) {
			phone = user.getPhone();
			user_phone_tv2.setText(user.getPhone());
		}
		if (user.getMail() != null) {
			email = user.getMail();
			user_email_tv2.setText(user.getMail());
		}
		if (user.isSex() == true) {
			sex = user.isSex();
			user_sex_tv2.setText("男");
		} else {
			sex = user.isSex();
			user_sex_tv2.setText("女");
		}
		if (user.getBirthday() != null) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			String birthdayStr = format.format(user.getBirthday());
			user_birthday_tv2.setText(birthdayStr);
			birthday = user.getBirthday();
		}
		// Verification status loads through the controller after the profile fields are filled.
		getCredits();
	}

	private void getCredits() {
		// The listener hands the returned credit list to refreshCredits.
		controller.gerListcredit(new CreditsListener() {

			@Override
			public void getCredits(List<Credit> c) {
				refreshCredits(c);
			}
		});
	}

	private void refreshCredits(List<Credit> credits) {
		// Matches by substring, so a name containing both "mail" and "mobile" marks both. Nothing
		// here clears a flag or label for credits that are absent.
		for (Credit c : credits) {

			String itemName = c.getName();

			if (itemName.indexOf("mail") >= 0) {

				this.email_credit = true;
				TextView email_credit = (TextView) view
						.findViewById(R.id.email_is_credit);
				email_credit.setText("已认证");
				email_credit.setTextColor(context.getResources().getColor(
						R.color.red));
			}
			if (itemName.indexOf("mobile") >= 0) {

				this.mobile_credit = true;
				TextView mobile_credit = (TextView) view
						.findViewById(R.id.mobile_is_credit);
				mobile_credit.setText("已认证");

				mobile_credit.setTextColor(context.getResources().getColor(
						R.color.red));

			}

		}
	}

	// Only swaps the displayed image. The icon field and the user's icon are not changed here.
	public void update_photo(Drawable drawable) {

		user_photo_iv.setImageDrawable(drawable);

	}
}
