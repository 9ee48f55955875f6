/*
 * Stateless Conditions implementation for Addressee queries that declares only an empty
 * constructor.
 */
package com.galravan.common.client.subsystem.addressee.filter;

import com.galravan.common.client.core.Conditions;

/**
 * Addressee conditions definition.
 *
 */
public class AddresseeConditions implements Conditions {

    public AddresseeConditions() {
    }
}
