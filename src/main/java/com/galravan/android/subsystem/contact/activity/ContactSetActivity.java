/*
 * Concrete contact-list activity whose behaviour all comes from AbstractContactSetActivity.
 */
package com.galravan.android.subsystem.contact.activity;

public class ContactSetActivity extends AbstractContactSetActivity {

}
