/*
 * Activity subclass adding nothing; it inherits the one-time embed in onStart.
 */
package com.galravan.android.shared.security;

public class SecurityExtActivity extends SecurityActivity {

}
