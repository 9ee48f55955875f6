/*
 * Declares the synchronous read contract for addressees. It loads one addressee by id with a
 * feature argument, finds addressees either by an AddresseeConditions object or by an
 * AddresseeFilter with offset and limit, and has a matching count query for each way of finding.
 */
package com.galravan.common.client.subsystem.addressee.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.addressee.filter.AddresseeConditions;
import com.galravan.common.client.subsystem.addressee.filter.AddresseeFilter;

import java.util.List;

import web.application.entity.Addressee;

public interface AddresseeRemoteService extends Model<Addressee> {

    Addressee load(Long id, int feature);

    List<Addressee> find(AddresseeConditions conditions, int extension, int feature, int flags) throws Exception;

    List<Addressee> find(AddresseeFilter filter, int offset, int limit, int flags) throws Exception;

    int findCount(AddresseeConditions conditions, int flags) throws Exception;

    int findCount(AddresseeFilter filter, int flags) throws Exception;

}
