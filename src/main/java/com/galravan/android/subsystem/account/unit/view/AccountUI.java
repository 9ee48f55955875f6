/*
 * Main account screen: it inflates the account layout when constructed, sets up the head view on
 * refresh, and on back closes the activity and then either opens the account place again or
 * broadcasts a center refresh, depending on the command's what code.
 */
package com.galravan.android.subsystem.account.unit.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.account.unit.AccountExtController;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;

public class AccountUI<C extends AccountExtController> extends
		AbstractAccountView<C> implements HeadViewListener {
	private View mView;

	public AccountUI(ActivityContext context) {
		super(context);
		View view = createContentView();
		init(view);
	}

	@SuppressLint("InflateParams")
	protected View createContentView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		mView = inflater.inflate(R.layout.account_main, null);
		return mView;
	}

	/**
	 * The head view is looked up in the activity and given this object as its listener, so its
	 * back action reaches onBack, and the controller's activation check runs last.
	 */
	@Override
	protected void refresh() {
		super.refresh();
		HeadView headview = (HeadView) context
				.findViewById(R.id.accountHeadView);
		headview.setInterfaces(this);
		headview.setTittle(context.getResources().getString(
				R.string.my_account));
		controller.judgeActivation(context);

	}

	@Override
	public void onBack() {
		controller.getContext().finish();
		// Only what codes 1003 and 1005 execute a command for the account place; any other code
		// just broadcasts refresh_center.
		if (1003 == context.getCommand().getWhat()
				|| 1005 == context.getCommand()
						.getWhat()) {
			Command command = new Command(104,
					"AccountPlace", 1001);
			controller.execute(command);
		} else {
			Intent intent = new Intent("refresh_center");
			context.sendBroadcast(intent);
		}
	}

	@Override
	public void onOperationAll() {
	}

}
