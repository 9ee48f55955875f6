/*
 * Keeps the paging state for a list of entities: start offset, page size, total count and the
 * items of the current page. Subclasses supply load, updateTotal and notifyListener. refresh calls
 * updateTotal while the updated flag is set and load otherwise, and setEntities wraps loaded
 * entities into Items and notifies. The updated and last flags together let last() first refresh
 * the total and then, on the following refresh, jump to the final page.
 */
package com.galravan.common.client.core;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractNavigator<E> implements Navigator<E>{

	Conditions conditions;
	protected NavigatorListener<E> listener;

	protected List<Item<E>> items = new ArrayList<Item<E>>();
	protected int start = 0;

	protected int perPageCount = 10;
	/**
	 * While this is true the total is treated as stale: refresh asks for a new total, and
	 * setCurrentPage skips its upper-bound check.
	 */
	private boolean updated = true;
	protected int total = 0;
    protected boolean last =false;

	@SuppressWarnings("unchecked")
	@Override
	public <N extends Navigator<E>> N cast() {

		return (N) this;
	}

	@Override
	public void first(){
		if(getCurrentPage() < 1){
			return;
		}
		setCurrentPage(1);
		refresh();
	}

	@Override
	public int getCurrentPage() {
		// Pages are 1-based; for example, start 20 with 10 per page gives page 3.
		return start / getPerPageCount() + 1;
	}

	@Override
	public List<E> getEntities() {
		List<E>list = new ArrayList<E>();
		for(Item<E>item : items){
			list.add(item.getEntity());
		}
		return list;
	}
	@Override
	public List<Item<E>> getItems(){
		return items;
	}

	@Override
	public int getPageTotal() {
		// This is ceiling division: 25 items at 10 per page give 2, plus 1 for the remainder, so 3
		// pages, while 0 items give 0 pages.
		int result = getTotal() / getPerPageCount();
		if (getTotal() % getPerPageCount() != 0) {
			result++;
		}
		return result;
	}

	@Override
	public int getPerPageCount() {
		return this.perPageCount;
	}

	protected List<E> getSelected(){
		List<E>result = new ArrayList<>();
		for(Item<E>item : getItems()){
			if(item.isSelected()){
				result.add(item.getEntity());
			}
		}
		return result;
	}

	@Override
	public int getTotal() {
		return this.total;
	}

	@Override
	public boolean isEnd() {
		return getCurrentPage() >= getPageTotal();
	}

	public boolean isUpdated() {
		return this.updated;
	}

	@Override
	public void last() {
		if(isUpdated()){
			//如果检测到前面有更新，那么此时只需要更新数量
			//更新之后，会再次触发一次last方法。
			last = true;
			updateTotal();
		}else{
			if(getCurrentPage() > getPageTotal()){
				return;
			}
			setCurrentPage(getPageTotal());
			refresh();
		}
	}



	protected abstract void load(int start, int count);

	protected Item<E> newItem() {
		return new Item<E>();
	}

	@Override
	public void next() {
		setCurrentPage(getCurrentPage() + 1);
		refresh();
	}

	protected abstract void notifyListener();

	@Override
	public void previous() {
		setCurrentPage(getCurrentPage() - 1);
		refresh();
	}

	@Override
	public void refresh() {

		if (isUpdated()) {
			updateTotal();
		} else {
			// This is reached only once the updated flag is false, so the repeated last() call
			// takes its paging branch with the fresh total.
			if(last){
				//如果更新了数量，并且接下来要跳转到最后一页，那么此时只需要
				//第二次调用last方法就好。
				last = false;
				last();
				return;
			}
			load(start, perPageCount);
		}
	}

	@Override
	public void setCurrentPage(int p) {
		if(p < 1){
			return;
		}
		if (!isUpdated()) {
		    if(p > getPageTotal()){
				return;
			}
		}
		this.start = (p - 1) * getPerPageCount();
	}

	@Override
	public void setEntities(List<E> list) {
		this.items = new ArrayList<Item<E>>();
		if(list == null){
			//需要通知刷新UI
		    notifyListener();
		}else{
			for (E e : list) {
				Item<E> item = newItem();
				item.setEntity(e);
				items.add(item);
			}
			notifyListener();
		}
	}

	@Override
	public void setListener(NavigatorListener<E> navigatorListener) {
		this.listener = navigatorListener;
	}

	@Override
	public void setPerPageCount(int count) {
		if(count == perPageCount){
			return;
		}
		if (count < 1) {
			this.perPageCount = 1;
		} else {
			this.perPageCount = count;
		}
		setUpdated(true);
	}



	@Override
	public void setUpdated(boolean updated) {
		this.updated = updated;
		// Any change to the flag also rewinds the offset to the first page.
		start = 0;
	}

	protected abstract void updateTotal();
}
