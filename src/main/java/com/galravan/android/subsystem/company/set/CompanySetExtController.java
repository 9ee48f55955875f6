/*
 * Drives the public company list. It builds a navigator that carries local filter conditions,
 * creates the list view, and copies the navigator's items into that view on refresh. Choosing a
 * site embeds the site subsystem in a fullscreen dialog. The chosen site is written into the
 * navigator's conditions, then the view's cached rows are cleared and the navigator is refreshed.
 * The back key opens an exit prompt that also offers logout when online. The view field is set
 * only by createView, so onSelect, refreshView and setIm depend on it having run first.
 */
package com.galravan.android.subsystem.company.set;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.security.LoginUtil;
import com.galravan.android.shared.security.model.SecurityServiceUtil;
import com.galravan.android.subsystem.company.set.view.CompanyListUI;
import com.galravan.android.subsystem.site.core.SiteSystem;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.tools.SharedPreUtil;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogBackListener;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Site;

public class CompanySetExtController extends AbstractCompanySetController {

	private CompanyListUI view;

	@Override
	protected CompanyNavigator newNavigator() {
		CompanyExtNavigator result = new CompanyExtNavigator();
		result.setContext(context);
		CompanyLocalConditions localConditions = new CompanyLocalConditions(context);
		result.setConditions(localConditions);
		return result;
	}

	@Override
	protected View createView() {
		view = new CompanyListUI(context);
		view.setController(this);
		return view;
	}

	@Override
	protected boolean isPublic() {
		return true;
	}

	/**
	 * 选择站点
	 */
	public void onSelect() {
		Command command = new Command(0, "SiteSetPlace", 101);
		
		dialog = new Dialog(context, R.style.Dialog_Fullscreen);
		LinearLayout container = new LinearLayout(context);
		LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		container.setLayoutParams(containerParams);
		dialog.setContentView(container, containerParams);
		dialog.show();
		
		SiteSystem.getInstance().embed(command, context, container, new ResultCallback() {
			
			@SuppressWarnings("rawtypes")
			@Override
			public void onResult(Object result) {
				dialog.dismiss();
				if (result != null) {
					@SuppressWarnings("unchecked")
					Item<Site> item = (Item<Site>) result;
					// 保存站点拓展条件
					CompanyLocalConditions conditions = (CompanyLocalConditions) getNavigator().getConditions();
					// Conditions may be unset at this point, so a fresh instance is created and
					// attached before the site is stored in it.
					if (conditions == null) {
						conditions = new CompanyLocalConditions(context);
						getNavigator().setConditions(conditions);
					}
					conditions.setSite(item.getEntity());
				}
				// This runs for both outcomes. Cached rows are dropped and the navigator is
				// flagged as updated before it refreshes.
				view.getCacheItems().clear();
				getNavigator().setUpdated(true);
				getNavigator().refresh();
			}
		});
	}
	
	private Dialog dialog;

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());

	}
	
	@Override
	public void onActivityResult(int request, int result, Intent data) {
		// All three arguments are ignored, so any returning activity just notifies listeners with
		// null.
		notifyResultListener(null);
	}

	/**
	 * Online users get a two-button prompt: submit exits, and the back button logs out. Offline
	 * users can only confirm exit.
	 */
	protected void dialog() {
		if (getContext().getClientContext().isOnline()) {
			DefaultDialog.SimpleDialog2(context, "您是否要退出程序？", "提示", "注销", new DefaultAlertDialogListener() {

				@Override
				public void onSubmit() {
					exitApplication();
				}

			}, new DefaultAlertDialogBackListener() {
				@Override
				public void onBack() {
					SecurityServiceUtil.create().logout(new AsyncCallback<Void>() {

						@Override
						public void onSuccess(Void result) {
							// Credentials default to empty strings and are read from shared
							// preferences only when saving is enabled. They are then stored with
							// the false flag before the security screen starts.
							String password = "";
							String userName = "";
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
							// A failed logout only shows the error dialog, and no screen is
							// started.
							DefaultDialog.SimpleErrorDialog(getContext());
						}

					});
				}
			});
		} else {
			DefaultDialog.SimpleDialog(context, "您是否要退出程序？", "提示", new DefaultAlertDialogListener() {

				@Override
				public void onSubmit() {
					exitApplication();
				}

			});
		}
	}
	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is intercepted: it opens the exit prompt and returns false without reaching super.
		// Every other key goes to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void setIm() {
		view.setIm();
	}

}
