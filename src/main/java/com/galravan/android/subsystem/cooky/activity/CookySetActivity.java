/*
 * Concrete activity for cooky sets that inherits the one-time embed on start unchanged.
 */
package com.galravan.android.subsystem.cooky.activity;

public class CookySetActivity extends AbstractCookySetActivity {

}
