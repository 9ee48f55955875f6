/*
 * Pages account items by an action number taken from the command's entity extra instead of by
 * filter.
 */
package com.galravan.android.subsystem.accountitem.set;

import com.galravan.android.subsystem.accountitem.model.AccountItemServiceUtil;

public class AccountItemExtNavigator extends AccountItemGenericNavigator {
	private int action;
	public void getAction() {
		// The extra must hold an Integer; load reuses whatever value the last updateTotal stored.
		action = (Integer) getCommand().getEntityExtra();
	}
	@Override
	protected void updateTotal() {
		getAction();
		AccountItemServiceUtil.newService().findByTimeCount(action, getCommand().getWho(), newCountCallback());
	}

	@Override
	protected void load(int start, int perPageCount) {
		AccountItemServiceUtil.newService().findByTime(action, getCommand().getWho(), start, perPageCount, newResultCallback());
	}
}
