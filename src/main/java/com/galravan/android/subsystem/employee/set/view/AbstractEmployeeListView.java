package com.galravan.android.subsystem.employee.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.employee.set.EmployeeSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Employee;

public abstract class AbstractEmployeeListView<C extends EmployeeSetController> extends AbstractEmployeeSetView<C> {

	protected EntitySetAdapter<Employee> adapter;

	protected AbsListView listView;

	/**
	 * True from next() until refresh(); it blocks repeated page requests while one is pending.
	 */
	protected boolean loading;

	protected ProgressDialog progressDialog;

	/**
	 * Holds every item shown so far. LinkedHashSet keeps arrival order and skips items equal to
	 * cached ones, so each page is appended. A reload clears it.
	 */
	protected Collection<Item<Employee>> cache = new LinkedHashSet<Item<Employee>>();

	public AbstractEmployeeListView(ActivityContext context) {
		super(context);
		// Runs inside the constructor, so subclass overrides of createContentView, createAdapter
		// or newListView see their own fields not yet initialized.
		init(createContentView());
	}

	/**
	 * Создает адаптер для работы с интерфейсом данным спика.
	 *
	 * @return EntitySetAdapter.
	 */
	protected EntitySetAdapter<Employee> createAdapter() {
		return new EntitySetAdapter<Employee>(context) {

			@Override
			protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent,
					List<Item<Employee>> items, ActivityContext context) {
				return AbstractEmployeeListView.this.getItemView(position, convertView, parent, items, context);
			}

		};
	}

	/**
	 * Создает контент интерфейс данного списка.
	 *
	 * @return View.
	 */
	protected android.view.View createContentView() {
		initListView();
		return listView;
	}

	/**
	 * Создает view интерфейс для одного элемента списка.
	 *
	 * @param convertView View для повторного использования, если возможно.
	 * @param item Офбъект списка.
	 * @param context Контекст.
	 * @return View.
	 */
	protected abstract android.view.View createItemView(android.view.View convertView, Item<Employee> item,
			ActivityContext context);

	/**
	 * Предоставляет представление для адаптера.
	 *
	 * @param position Позиция элемента списка.
	 * @param view View для повторного использования, если возможно.
	 * @param parent Хранитель.
	 * @param items Значения элементов.
	 * @param context Контекст.
	 * @return View.
	 */
	protected android.view.View getItemView(int position, android.view.View view, ViewGroup parent,
			List<Item<Employee>> items, ActivityContext context) {
		return createItemView(view, items.get(position), context);
	}

	/**
	 * Скрывает интерфейс для ждущего пользователя.
	 */
	protected void hideProgress() {
		// Does nothing when no dialog is open; clearing it makes showProgress build a new one.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Инициализация списка.
	 */
	protected void initListView() {
		adapter = createAdapter();
		listView = newListView();
		listView.setAdapter(adapter);
		setEvents();
	}

	/**
	 * Создает новый список.
	 *
	 * @return AbsListView.
	 */
	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	/**
	 * Загружает данные.
	 */
	protected void next() {
		if (!loading) {
			// At the end, no request is sent; only an open dialog is closed.
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				loading = true;
				showProgress();
				controller.getNavigator().next();
			}
		}
	}

	@Override
	protected void refresh() {
		// A refresh that no page request started means the item set was replaced.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		// Merges the newest items into the cache and gives the adapter a fresh copy of the whole
		// cache.
		cache.addAll(items);
		ArrayList<Item<Employee>> list = new ArrayList<Item<Employee>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	/**
	 * Назначает события к списку.
	 */
	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());

		listView.setOnItemClickListener(new ItemClickListener<Employee>(adapter) {

			@Override
			protected void onItemClick(Item<Employee> item, ActivityContext context) {
				// Tapping a row sends the edit request (code 102) for that row's entity.
				controller.edit(item.getEntity());
			}

		});
	}

	/**
	 * Показывает интерфейс для ждущего пользователя.
	 */
	protected void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// Fires once the last row is visible, e.g. 10 rows, first visible 6, 4 visible: 6 + 4
			// >= 10. An empty list never triggers it, and repeated scroll events are held back by
			// loading.
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}

}
