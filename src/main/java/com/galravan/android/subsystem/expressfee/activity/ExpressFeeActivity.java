/*
 * Concrete single ExpressFee activity that uses the base behaviour unchanged.
 */
package com.galravan.android.subsystem.expressfee.activity;

public class ExpressFeeActivity extends AbstractExpressFeeActivity {

}
