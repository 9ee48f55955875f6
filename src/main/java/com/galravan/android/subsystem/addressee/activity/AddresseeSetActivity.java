/*
 * Concrete addressee set activity that adds nothing to its base class.
 */
package com.galravan.android.subsystem.addressee.activity;

public class AddresseeSetActivity extends AbstractAddresseeSetActivity {

}
