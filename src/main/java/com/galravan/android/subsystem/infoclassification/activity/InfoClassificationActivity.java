/*
 * Concrete activity for one classification, with all behaviour taken from its base.
 */
package com.galravan.android.subsystem.infoclassification.activity;

public class InfoClassificationActivity extends AbstractInfoClassificationActivity {

}
