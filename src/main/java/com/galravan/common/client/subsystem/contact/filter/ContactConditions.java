/*
 * Empty Conditions type for contacts, with no members or state.
 */
package com.galravan.common.client.subsystem.contact.filter;

import com.galravan.common.client.core.Conditions;

public class ContactConditions implements Conditions {

}
