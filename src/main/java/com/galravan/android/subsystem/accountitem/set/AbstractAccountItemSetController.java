/*
 * Base Android controller for a list of account items. It builds one navigator lazily, registers
 * itself as that navigator's listener and gives it the current command. load shows progress and
 * refreshes the navigator, and onChange hides progress and redraws. browse and edit launch
 * activities from commands built around one entity. remove and save send the selected or loaded
 * items to a fresh service stub and react through RemoveCallback and SaveCallback.
 */
package com.galravan.android.subsystem.accountitem.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.accountitem.model.AccountItemServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.accountitem.model.AccountItemServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AccountItem;

public abstract class AbstractAccountItemSetController extends AbstractEntitySetController<AccountItem> implements AccountItemSetController, NavigatorListener<AccountItem> {

	/** 能浏览账务流水 */
	public void browse(AccountItem entity) {
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}



	/** 建立账务流水一般针对动作命令 */
	protected Command buildEntityCommand(AccountItem entity, int what) {
		// Copies who from the current command and puts both the entity and its id into the new
		// command, so a null entity throws at getId.
		Command command = new Command(getCommand().getWho(), "AccountItemPlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	/** 能编辑账务流水 */
	public void edit(AccountItem entity) {
		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}


	/** 当前导航器 */
	private AccountItemNavigator navigator;
	public AccountItemNavigator getNavigator() {
		// The navigator is created once, on first use; its listener and command are set here so
		// later refreshes report to onChange and page with the command's who.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	/** 加载实体集数据 */
	protected void load() {
		// The progress shown here is hidden again in onChange.
		showProgress();
		getNavigator().refresh();
	}

	/** 构建导航器 */
	protected AccountItemNavigator newNavigator() {
		return new AccountItemGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	/** 客户端远程服务 */
	public AccountItemServiceAsync newService() {
		return AccountItemServiceUtil.newService();
	}



	class SaveCallback implements AsyncCallback<Void> {

		/**
		 * Only success ends in postSave; a failure is logged and the view redrawn.
		 */
		public void onFailure(Throwable e) {
			Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
			refreshView();
		}

		public void onSuccess(Void result) {
			postSave();
		}

	}


	public void onChange(Navigator<AccountItem> navigator) {
		hideProgress();
		refreshView();
	}




	class RemoveCallback implements AsyncCallback<Void> {

		/**
		 * Only success ends in postRemove, so the selected items leave the list only when the
		 * server removed them.
		 */
		public void onFailure(Throwable e) {
			Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
			refreshView();
		}

		public void onSuccess(Void v) {
			postRemove();
		}

	}


	protected void postRemove() {
		// 从界面删除选中项
		List<AccountItem> entities = getNavigator().getEntities();
		// Every element of the loaded list that equals a selected item is dropped, and then the
		// trimmed list is handed back to the navigator.
		entities.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(entities);
	}

	protected void postSave() {
		refreshView();
	}

	public void remove() {
		remove(getCommand().getWho());
	}

	/** 删除当前选中账务流水 */
	protected void remove(int who) {
		List<AccountItem> selected = getNavigator().getSelected();
		// A null or empty selection returns without a server call, so neither callback runs and
		// the view is not refreshed.
		if (selected == null || selected.isEmpty()) {
			return;
		}
		newService().remove(selected, who, newRemoveCallback());
	}



	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<AccountItem> entities = getNavigator().getEntities();
		// Same guard as remove: if nothing is loaded, no update call is made and no callback runs.
		if (entities == null || entities.isEmpty()) {
			return;
		}
		newService().update(entities, who, newSaveCallback());
	}

}
