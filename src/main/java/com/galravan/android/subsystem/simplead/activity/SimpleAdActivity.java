/*
 * Concrete SimpleAd activity that adds nothing; its behaviour comes from AbstractSimpleAdActivity.
 */
package com.galravan.android.subsystem.simplead.activity;

public class SimpleAdActivity extends AbstractSimpleAdActivity {

}
