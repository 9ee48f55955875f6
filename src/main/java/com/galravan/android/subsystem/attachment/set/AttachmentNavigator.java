/*
 * Navigator contract for attachments: a selectable navigator plus the command it reads its who
 * from, a stored conditions object and the filter its queries use.
 */
package com.galravan.android.subsystem.attachment.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.attachment.filter.AttachmentFilter;

import web.application.entity.Attachment;

public interface AttachmentNavigator extends SelectableNavigator<Attachment> {

	Command getCommand();

	<C extends Conditions> C getConditions();

	AttachmentFilter getFilter();

	void setCommand(Command command);

	void setConditions(Conditions conditions);

}
