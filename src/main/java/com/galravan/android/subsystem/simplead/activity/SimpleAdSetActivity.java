/*
 * Concrete SimpleAd set activity that adds nothing; its behaviour comes from
 * AbstractSimpleAdSetActivity.
 */
package com.galravan.android.subsystem.simplead.activity;

public class SimpleAdSetActivity extends AbstractSimpleAdSetActivity {

}
