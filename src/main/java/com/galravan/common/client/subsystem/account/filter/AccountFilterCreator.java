/*
 * Factory that returns a new AccountGenericFilter behind the AccountFilter interface on each call.
 */
package com.galravan.common.client.subsystem.account.filter;

public class AccountFilterCreator {
    public static AccountFilter create() {
        return new AccountGenericFilter();
    }
}
