/*
 * Declares the settable query conditions for Addressee records. These cover id, recipient,
 * message, type, send and read times, the read and deleted flags, and the message's sender. Each
 * getter exposes a Condition typed to its field.
 */
package com.galravan.common.client.subsystem.addressee.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.User;
import web.application.entity.WebMessage;

/**
 * Addressee filter interface definition.
 *
 */
public interface AddresseeFilter extends Filter {

    public Condition<Boolean> getDeleted();

    public Condition<Long> getId();

    public Condition<Boolean> getRead();

    public Condition<Date> getReadTime();

    public Condition<User> getRecipient();

    public Condition<Date> getSendTime();

    public Condition<Integer> getType();

    public Condition<WebMessage> getWebMessage();

    public Condition<User> get_webMessage_sender();

    @Override
    public String toString();
}
