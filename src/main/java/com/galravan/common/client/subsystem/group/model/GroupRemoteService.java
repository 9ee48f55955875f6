/*
 * Declares the synchronous group query contract: a paged find by either a GroupConditions or a
 * GroupFilter, with start and count bounding the page, a matching count for each, and a load by
 * id, all taking an int mode.
 */
package com.galravan.common.client.subsystem.group.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.group.filter.GroupConditions;
import com.galravan.common.client.subsystem.group.filter.GroupFilter;

import java.util.List;

import web.application.entity.Group;

public interface GroupRemoteService extends Model<Group> {

	public List<Group> find(GroupConditions con, int start,
			int count, int mode) throws Exception;

	public List<Group> find(GroupFilter filter, int start,
			int count, int mode) throws Exception;

	public int findCount(GroupConditions con, int mode)
			throws Exception;

	public int findCount(GroupFilter filter, int mode) throws Exception;

	public Group load(Long id, int mode);

}
