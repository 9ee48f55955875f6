/*
 * Concrete single-contact activity whose behaviour all comes from AbstractContactActivity.
 */
package com.galravan.android.subsystem.contact.activity;

public class ContactActivity extends AbstractContactActivity {

}
