/*
 * Concrete addressee activity that adds nothing to its base class.
 */
package com.galravan.android.subsystem.addressee.activity;

public class AddresseeActivity extends AbstractAddresseeActivity {

}
