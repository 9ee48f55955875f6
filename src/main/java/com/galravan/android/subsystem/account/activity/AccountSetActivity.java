/*
 * Concrete account list screen; all of its behaviour comes from its base class.
 */
package com.galravan.android.subsystem.account.activity;

public class AccountSetActivity extends AbstractAccountSetActivity {

}
