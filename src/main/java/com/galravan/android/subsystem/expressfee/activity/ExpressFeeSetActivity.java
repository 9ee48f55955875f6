/*
 * Concrete ExpressFee set activity that uses the base behaviour unchanged.
 */
package com.galravan.android.subsystem.expressfee.activity;

public class ExpressFeeSetActivity extends AbstractExpressFeeSetActivity {

}
