/*
 * Hands callers a fresh AccountItemGenericFilter, typed as AccountItemFilter.
 */
package com.galravan.common.client.subsystem.accountitem.filter;

public class AccountItemFilterCreator {
public static AccountItemFilter create() {
return new AccountItemGenericFilter();
}
}
