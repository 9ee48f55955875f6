/*
 * Navigator contract for company recorder lists. On top of selectable paging it exposes the
 * command that supplies the who value, the filter used for queries, and a conditions object that
 * can be stored and read back with a type the caller picks.
 */
package com.galravan.android.subsystem.companyrecorder.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.companyrecorder.filter.CompanyRecorderFilter;

import web.application.entity.CompanyRecorder;

public interface CompanyRecorderNavigator extends SelectableNavigator<CompanyRecorder> {

	Command getCommand();

	<C extends Conditions> C getConditions();

	CompanyRecorderFilter getFilter();

	void setCommand(Command command);

	void setConditions(Conditions conditions);

}
