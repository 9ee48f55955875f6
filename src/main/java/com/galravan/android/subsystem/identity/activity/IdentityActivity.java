/*
 * Concrete screen for one Identity; all behaviour comes from its base class.
 */
package com.galravan.android.subsystem.identity.activity;

public class IdentityActivity extends AbstractIdentityActivity {

}
