/*
 * Adds no methods; offers the group remote contract under this name.
 */
package com.galravan.common.client.subsystem.group.model;

public interface GroupService extends GroupRemoteService {
	
}
