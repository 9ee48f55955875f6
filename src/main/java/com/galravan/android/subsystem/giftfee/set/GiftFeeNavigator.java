/*
 * Navigator of gift fees that supports selection and also exposes the command it queries under,
 * its filter, and a free-form Conditions object.
 */
package com.galravan.android.subsystem.giftfee.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.giftfee.filter.GiftFeeFilter;

import web.application.entity.GiftFee;

public interface GiftFeeNavigator extends SelectableNavigator<GiftFee> {

	Command getCommand();

	@SuppressWarnings("unchecked")
	<C extends Conditions> C getConditions();

	GiftFeeFilter getFilter();

	void setCommand(Command command);

	void setConditions(Conditions criteria);

}
