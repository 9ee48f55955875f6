/*
 * Concrete screen for an Identity list; all behaviour comes from its base class.
 */
package com.galravan.android.subsystem.identity.activity;

public class IdentitySetActivity extends AbstractIdentitySetActivity {

}
