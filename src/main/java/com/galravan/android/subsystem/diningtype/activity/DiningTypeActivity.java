/*
 * Concrete activity for one DiningType; all of its behaviour comes from its base class.
 */
package com.galravan.android.subsystem.diningtype.activity;

public class DiningTypeActivity extends AbstractDiningTypeActivity {

}
