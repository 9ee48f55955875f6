/*
 * Navigator contract for evaluations: the selectable navigator plus the command whose who scopes
 * service calls, the filter, and a conditions object whose type the caller chooses at the call
 * site.
 */
package com.galravan.android.subsystem.evaluation.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;

import web.application.entity.Evaluation;

public interface EvaluationNavigator extends SelectableNavigator<Evaluation> {

	public Command getCommand();

	public <C extends Conditions> C getConditions();

	public EvaluationFilter getFilter();

	public void setCommand(Command command);

	public void setConditions(Conditions conditions);

}
