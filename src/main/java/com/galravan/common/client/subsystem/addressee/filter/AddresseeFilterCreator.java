/*
 * Factory that returns a fresh AddresseeGenericFilter on every create call.
 */
package com.galravan.common.client.subsystem.addressee.filter;

/**
 * Addressee filter creator definition.
 *
 */
public class AddresseeFilterCreator {

    public static AddresseeFilter create() {
        return new AddresseeGenericFilter();
    }
}
