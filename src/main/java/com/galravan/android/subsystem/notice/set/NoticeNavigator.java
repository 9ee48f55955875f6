package com.galravan.android.subsystem.notice.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.notice.filter.NoticeFilter;

import web.application.entity.Notice;

/**
 * Notice 瀏覽器接口。
 * 
 */
public interface NoticeNavigator extends SelectableNavigator<Notice> {

	/**
	 * 取得 Command。
	 * 
	 * @return
	 */
	Command getCommand();

	/**
	 * 取得過濾器。
	 * 
	 * @return
	 */
	NoticeFilter getFilter();

	/**
	 * 取得 Conditions。
	 * 
	 * @param <C>
	 * @return
	 */
	<C extends Conditions> C getConditions();

	/**
	 * 設定 Command。
	 * 
	 * @param command
	 */
	void setCommand(Command command);

	/**
	 * 設定 Conditions。
	 * 
	 * @param conditions
	 */
	void setConditions(Conditions conditions);
	
}
