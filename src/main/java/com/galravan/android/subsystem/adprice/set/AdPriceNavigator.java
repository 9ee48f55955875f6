/*
 * Navigator contract for ad price lists. It adds access to the filter, to a conditions object, and
 * to the command whose who value goes with each request.
 */
package com.galravan.android.subsystem.adprice.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.adprice.filter.AdPriceFilter;

import web.application.entity.AdPrice;

public interface AdPriceNavigator extends SelectableNavigator<AdPrice> {

	AdPriceFilter getFilter();
	
	void setConditions(Conditions conditions);
	
	<C extends Conditions> C getConditions();
	
	Command getCommand();
	
	void setCommand(Command command);

}
