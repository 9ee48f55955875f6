/*
 * Builds the user-center screen. It first checks that the client session holds a user, then shows
 * that user's icon, name, account balance and points. It always hosts the buyer center, and for a
 * manager, seller, agent or courier it adds a second, role-specific center; those two pages sit in
 * a ViewPager kept in step with a TabBar through the shared currentIndex. Balance and points are
 * fetched asynchronously, points only after a balance arrives, and both are fetched again on a
 * "refresh_center" broadcast or when the campaign callback fires. The back key opens a dialog
 * whose two actions, exit and logout, each unregister the receiver registered in createView.
 */
package com.galravan.android.shared.center.entry;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.view.image.ImageLoader;
import com.galravan.android.shared.campaign.CanpaignListener;
import com.galravan.android.shared.center.custom.agent.AgentCenterExtController;
import com.galravan.android.shared.center.custom.buyer.BuyerCenterExtController;
import com.galravan.android.shared.center.custom.courier.CourierCenterExtController;
import com.galravan.android.shared.center.custom.seller.SellerCenterExtController;
import com.galravan.android.shared.center.manager.ManagerCenterExtController;
import com.galravan.android.shared.security.LoginUtil;
import com.galravan.android.shared.security.model.SecurityServiceUtil;
import com.galravan.android.subsystem.account.model.AccountServiceUtil;
import com.galravan.android.subsystem.pointaccount.model.PointAccountServiceUtil;
import com.galravan.common.client.core.ClientSession;
import com.galravan.ycjd.share.tools.SharedPreUtil;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogBackListener;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.galravan.ycjd.share.view.widget.TabBar;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.PointAccount;
import web.application.entity.User;

@SuppressLint("NewApi")
public class CenterExtController extends AbstractCenterController {
	private User user;
	private View view;
	private LinearLayout container;
	private TextView user_balance;
	private TextView pointTv;
	private TabBar tabbar;
	private ViewPager viewPager;
	private PagerAdapter pagerAdapter;
	/**
	 * Pages in tab order: index 0 is the role center (container_1), index 1 the buyer center
	 * (container); the adapter reads this list directly.
	 */
	private List<LinearLayout> pages = new ArrayList<LinearLayout>();
	private LinearLayout container_1;
	/**
	 * Index of the selected page, written by both the tab listener and the page listener so each
	 * can tell whether the other has already moved.
	 */
	int currentIndex = 0;
	/**
	 * Unselected tab labels; main fills this and focusFonts with the same two labels, so both
	 * states show the same text.
	 */
	private List<String> normalFonts = new ArrayList<String>();
	private List<String> focusFonts = new ArrayList<String>();

	@Override
	protected View createView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		view = inflater.inflate(R.layout.page_user_status, null);
		IntentFilter filter = new IntentFilter("refresh_center");
		// Registered before the login check, so the receiver exists even when the method returns
		// early; unregisterReceiver is its only counterpart here.
		context.registerReceiver(broadcastReceiver_center, filter);
		ClientSession clientSession = context.getClientContext().getClientSession();
		if (clientSession != null) {
			this.user = clientSession.getUser();
			if (user == null) {
				goToSecurityPlace();
			}
		} else {
			goToSecurityPlace();
		}
		// not logged in: the security place has been opened, nothing more to show
		if (user == null) {
			return view;
		}
		ImageView user_iv = (ImageView) view.findViewById(R.id.user_photo);
		if (user.getIcon() == null) {
			user_iv.setImageResource(R.drawable.m_userdefault);
		} else {
			ImageLoader.load(user_iv, user.getIcon(), context);
		}
		TextView user_tv = (TextView) view.findViewById(R.id.welcome_textView_value);
		user_tv.setText(user.getUserName());
		user_balance = (TextView) view.findViewById(R.id.account_balance_value);
		pointTv = (TextView) view.findViewById(R.id.point_value);
		// Depends on user_balance and pointTv being assigned just above, since the callbacks write
		// into them.
		this.findBanlance();
		Button goTo_ticket = (Button) view.findViewById(R.id.goTo_ticket);
		goTo_ticket.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent("campaign_webview");
				context.startActivity(intent);
				CanpaignListener canpaignListener = new CanpaignListener() {

					@Override
					public void setResult() {

						CenterExtController.this.findBanlance();

					}

				};
				// Stores a callback under the "listener" attribute; when its setResult is called,
				// the balance and then the points are fetched again.
				getClientContext().setAttribute("listener", canpaignListener);
			}
		});

		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		BuyerCenterExtController buyerCenterController = new BuyerCenterExtController();
		Command buyercommand = new Command(1, "BuyerCenter_Place", 102);
		// start
		buyerCenterController.start(context, buyercommand, container);
		// Roles are checked in a fixed order, so a user who is both seller and agent gets only the
		// seller page; each branch calls main before start because main creates the container_1
		// that start fills, then gotoPage.
		if (this.isManager()) {
			main("网站管理", "个人中心");
			ManagerCenterExtController managerCenterController = new ManagerCenterExtController();
			Command managerCommand = new Command(102, "SellerCenter_Place", 102);
			managerCenterController.start(context, managerCommand, container_1);
			gotoPage();
		} else if (clientSession.getSeller() != null) {
			main("我的店铺", "个人中心");
			SellerCenterExtController sellerCenterController = new SellerCenterExtController();
			Command sellerCommand = new Command(102, "SellerCenter_Place", 102);
			sellerCenterController.start(context, sellerCommand, container_1);
			gotoPage();

		} else if (clientSession.getAgents() != null && !clientSession.getAgents().isEmpty()) {
			main("我的代理", "个人中心");
			AgentCenterExtController agentCenterController = new AgentCenterExtController();
			Command agentCommand = new Command(101, "AgentCenter_Place", 102);
			agentCenterController.start(context, agentCommand, container_1);
			gotoPage();

		} else if (clientSession.getCouriers() != null && !clientSession.getCouriers().isEmpty()) {
			main("物流管理", "个人中心");
			CourierCenterExtController courierCenterController = new CourierCenterExtController();
			Command courierCommand = new Command(103, "CourierCenter_Place", 102);
			courierCenterController.start(context, courierCommand, container_1);
			gotoPage();

		} else {
			// No extra role: the tab bar and pager are hidden and the buyer center is added
			// straight into the pagess layout.
			TabBar ta = (TabBar) view.findViewById(R.id.home_page_TabBar);
			ViewPager va = (ViewPager) view.findViewById(R.id.home_page_Pager);

			ta.setVisibility(View.GONE);
			va.setVisibility(View.GONE);

			LinearLayout pagess = (LinearLayout) view.findViewById(R.id.pagess);
			pagess.setOrientation(LinearLayout.VERTICAL);
			pagess.setVisibility(View.VISIBLE);

			pagess.addView(container);

		}
		return view;
	}

	/**
	 * Creates a fresh container_1, looks up the tab bar and pager, and sets both tab states to
	 * name1 (tab 0, role page) and name2 (tab 1).
	 */
	private void main(String name1, String name2) {
		container_1 = new LinearLayout(context);
		container_1.setOrientation(LinearLayout.VERTICAL);
		tabbar = (TabBar) view.findViewById(R.id.home_page_TabBar);
		viewPager = (ViewPager) view.findViewById(R.id.home_page_Pager);
		if (normalFonts != null) {
			normalFonts.clear();
		}
		if (focusFonts != null) {
			focusFonts.clear();
		}
		normalFonts.add(name1);
		normalFonts.add(name2);

		focusFonts.add(name1);
		focusFonts.add(name2);
		tabbar.setFonts(true);
		tabbar.setFonts(normalFonts, focusFonts);

	}

	private void gotoPage() {
		pages.add(container_1);
		pages.add(container);

		// Adapter and listeners are installed only when exactly two pages are collected, so a
		// later call that grows the list past two does not install them again.
		if (pages.size() == 2) {
			initAdapters();
			initListeners();
		}
	}

	private void initAdapters() {
		pagerAdapter = new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			// The item key is the page view itself, which is why isViewFromObject compares by
			// identity.
			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				((ViewPager) container).addView(pages.get(position));
				return pages.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				((ViewPager) container).removeView(pages.get(position));
			}
		};
		viewPager.setAdapter(pagerAdapter);
	}

	private void initListeners() {
		TabBar.OnCurrentTabChangedListener tabListener = new TabBar.OnCurrentTabChangedListener() {

			@Override
			public void onCurrentTabChanged(int number) {
				// Skips the update when the tab already matches currentIndex, e.g. tapping tab 1
				// while on page 1 changes nothing.
				if (currentIndex != number) {
					currentIndex = number;
					tabbar.setCurrentTab(currentIndex);
					viewPager.setCurrentItem(number);
				}
			}
		};
		ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the tab highlight following swipes; swiping from page 0 to 1 selects tab 1
				// and stores 1.
				tabbar.setCurrentTab(position);
				currentIndex = position;
			}
		};

		tabbar.setOnCurrentTabChangedListener(tabListener);
		viewPager.setOnPageChangeListener(pageListener);
	}

	/**
	 * 返回按键被响应时的动作处理
	 * 
	 * @param KeyCode
	 *        被按下的键的代码
	 * @param event
	 *        响应的事件
	 * @return 消息是否已完成处理
	 */
	@Override
	public boolean onKeyDown(int KeyCode, KeyEvent event) {
		boolean result = false;
		// The back key opens the exit dialog while result stays false; every other key goes to the
		// superclass.
		if (KeyCode == KeyEvent.KEYCODE_BACK) {// 按下系统后退键
			dialog();
		} else {
			result = super.onKeyDown(KeyCode, event);
		}
		return result;
	}

	protected void dialog() {
		// The submit action unregisters the refresh receiver and exits the application; the back
		// action instead logs out through the security service.
		DefaultDialog.SimpleDialog2(context, "您是否要退出程序？", "提示", "注销", new DefaultAlertDialogListener() {

			@Override
			public void onSubmit() {

				unregisterReceiver();
				exitApplication();

			}
		}, new DefaultAlertDialogBackListener() {
			@Override
			public void onBack() {
				SecurityServiceUtil.create().logout(new AsyncCallback<Void>() {

					@Override
					public void onSuccess(Void result) {
						// On logout success the session is cleared, credentials remembered by
						// SharedPreUtil (or empty strings when saving is off) go to LoginUtil with
						// a false flag, and the login screen opens.
						getClientContext().setClientSession(null);
						unregisterReceiver();
						String userName = "";
						String password = "";
						if (SharedPreUtil.getInstance().IsSave()) {
							userName = SharedPreUtil.getInstance().getUserName();
							password = SharedPreUtil.getInstance().getUserPassword();
						}
						LoginUtil.getInstance(context).save(userName, password, false);
						Intent intent = new Intent("Security_Place");
						Command newCommand = new Command(intent);
						getContext().startActivity(newCommand.getIntent());

					}

					@Override
					public void onFailure(Throwable caught) {
						// A failed logout leaves the session in place and only shows an error
						// dialog.
						DefaultDialog.SimpleErrorDialog(getContext());
					}
				});

			};
		});

	}

	BroadcastReceiver broadcastReceiver_center = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent arg1) {
			// Any "refresh_center" broadcast refetches the balance, which in turn refetches the
			// points.
			findBanlance();
		}
	};

	private void goToSecurityPlace() {
		// Reuses the current command's who value; a negative request code means Android delivers
		// no result back for this launch.
		Command command = new Command(context.getCommand().getWho(), "Security_Place", 1003);
		getContext().startActivityForResult(command.getIntent(), -1);

	}

	private void findBanlance() {
		AccountServiceUtil.newService().findBalanceByUser(context.getCommand().getWho(), new AsyncCallback<Double>() {
			@Override
			public void onSuccess(Double result) {
				// A null balance sends the user to the login screen; otherwise, e.g. 12.5 shows
				// "￥12.5" and only then are points requested.
				if (result != null) {
					user_balance.setText("￥" + result);
					findPoint();
				} else {
					goToSecurityPlace();
				}
			}

			@Override
			public void onFailure(Throwable e) {
				// Failures are only logged, leaving the old text and skipping the points request.
				e.printStackTrace();
			}
		});

	}

	private void findPoint() {
		// The account is created if none exists, so a null result is taken as a lost login and
		// opens the login screen.
		PointAccountServiceUtil.newService().createOrFindPointAccountByUser(context.getCommand().getWho(),
				new AsyncCallback<PointAccount>() {
					@Override
					public void onSuccess(PointAccount result) {
						if (result != null) {
							pointTv.setText("" + result.getBalance());
						} else {

							goToSecurityPlace();
						}

					}

					@Override
					public void onFailure(Throwable e) {
						e.printStackTrace();
					}
				});
	}

	public void unregisterReceiver() {
		// Android throws IllegalArgumentException if this receiver is not currently registered,
		// for example on a second call.
		context.unregisterReceiver(broadcastReceiver_center);
	}

	@Override
	public void execute(Command command) {
		// Commands routed here are launched with request code 1.
		getContext().startActivityForResult(command.getIntent(), 1);
	}

}
