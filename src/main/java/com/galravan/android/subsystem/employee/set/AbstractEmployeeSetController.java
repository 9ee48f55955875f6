package com.galravan.android.subsystem.employee.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.employee.model.EmployeeServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.employee.model.EmployeeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Employee;

/**
 * Контроллер для системы работы с набором сущностей типа Employee.
 *
 */
public abstract class AbstractEmployeeSetController extends AbstractEntitySetController<Employee> implements EmployeeSetController, NavigatorListener<Employee> {

	/**
	 * Created lazily by getNavigator; always read it through that method so the listener and
	 * command are set.
	 */
	private EmployeeNavigator navigator;

	@Override
	public void browse(Employee entity) {
		// Codes 101 (browse) and 102 (edit) tell apart two requests to EmployeePlace that carry
		// the same extras.
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}

	/**
	 * Формирует команду для текущего набора с указанием идентификатора объекта.
	 *
	 * @param entity Объект.
	 * @param code Код команды.
	 * @return Сформированная команда.
	 */
	protected Command buildEntityCommand(Employee entity, int code) {
		// Reuses getWho() of this set's command. entity must not be null, since its id is read.
		Command command = new Command(getCommand().getWho(), "EmployeePlace", code);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(Employee entity) {
		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}

	@Override
	public EmployeeNavigator getNavigator() {
		// The first call builds the navigator and registers this controller, so onChange fires. It
		// also passes the command, whose getWho() goes with every find and count request.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// The progress stays visible until the navigator reports back through onChange.
		showProgress();
		getNavigator().refresh();
	}

	/**
	 * Создает новый навигатор.
	 *
	 * @return Навигатор типа EmployeeNavigator.
	 */
	protected EmployeeNavigator newNavigator() {
		return new EmployeeGenericNavigator();
	}

	/**
	 * Создает callback для удаления.
	 *
	 * @return Callback.
	 */
	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	/**
	 * Создает callback для обновления.
	 *
	 * @return Callback.
	 */
	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	/**
	 * Создает соединение с сервисом.
	 *
	 * @return EmployeeServiceAsync.
	 */
	public EmployeeServiceAsync newService() {
		return EmployeeServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<Employee> navigator) {
		hideProgress();
		refreshView();
	}

	/**
	 * Выполняется после удаления.
	 */
	protected void postRemove() {
		// Drops the selected entities from the navigator's list in place, then sets that same list
		// back.
		List<Employee> entities = getNavigator().getEntities();
		entities.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(entities);
	}

	/**
	 * Выполняется после обновления.
	 */
	protected void postSave() {
		refreshView();
	}

	@Override
	public void remove() {
		remove(getCommand().getWho());
	}

	/**
	 * Удаляет выбранные объекты.
	 *
	 * @param who Данные кто удаляет.
	 */
	protected void remove(int who) {
		List<Employee> selected = getNavigator().getSelected();
		// A null or empty selection sends no request, so no callback runs.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	/**
	 * Обновляет объекты.
	 *
	 * @param who Данные кто сохраняет.
	 */
	protected void save(int who) {
		List<Employee> entities = getNavigator().getEntities();
		// A null or empty list sends no update, so postSave never runs.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}

	/**
	 * Удаляет объекты, получив результат.
	 */
	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}

	}

	/**
	 * Обновляет объекты, получив результат.
	 */
	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}

	}

}
