/*
 * Concrete activity for a single cooky that inherits the one-time embed on start unchanged.
 */
package com.galravan.android.subsystem.cooky.activity;

public class CookyActivity extends AbstractCookyActivity {

}
