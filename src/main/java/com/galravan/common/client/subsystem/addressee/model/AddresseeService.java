/*
 * Adds operations to the addressee read contract. It counts and pages addressees by a current id
 * and a Boolean status, updates the status of or removes batches of addressees, and creates
 * operation messages with or without an explicit sender.
 */
package com.galravan.common.client.subsystem.addressee.model;

import java.util.List;

import web.application.entity.Addressee;
import web.application.entity.User;

public interface AddresseeService extends AddresseeRemoteService {

    int findAddresseesCount(long currentId, Boolean status);

    List<Addressee> findAddressees(int offset, int limit, long currentId, Boolean status);

    void updateAddresseeStatus(List<Addressee> addressees, int flags) throws Exception;

    void removeAddressee(List<Addressee> addressees, int flags) throws Exception;

    void createOperationMessageWithSender(User sender, User recipient, String subject, String text) throws Exception;

    void createOperationMessage(User recipient, String subject, String text) throws Exception;
}
