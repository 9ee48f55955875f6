/*
 * Navigator contract for ProductRecorder lists. It offers selectable paging, the command whose who
 * scopes remote queries, the filter, and a Conditions slot that callers read back as any
 * Conditions subtype.
 */
package com.galravan.android.subsystem.productrecorder.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.productrecorder.filter.ProductRecorderFilter;

import web.application.entity.ProductRecorder;

public interface ProductRecorderNavigator extends SelectableNavigator<ProductRecorder> {

	Command getCommand();

	<C extends Conditions> C getConditions();

	ProductRecorderFilter getFilter();

	void setCommand(Command value);

	void setConditions(Conditions conditions);

}
